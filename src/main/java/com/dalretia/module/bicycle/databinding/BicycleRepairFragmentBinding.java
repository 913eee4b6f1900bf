/*
 * Gathers typed references to the 38 child views of the bicycle_repair_fragment layout and to its
 * RelativeLayout root into one immutable holder. A tree reaches bind either through an inflate
 * overload or by calling bind directly on an existing view, and bind resolves every ID before
 * constructing, so a returned instance has all 39 fields set. Lookups, constructor parameters and
 * fields share one order, which sorts the numbered text views as strings: tvDC1, tvDC10 through
 * tvDC14, then tvDC2. A layout that lacks any one of these IDs makes bind throw rather than
 * return.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class BicycleRepairFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; a layout whose top element is
   * another class throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout llDC;

  @NonNull
  public final LinearLayout lldd;

  @NonNull
  public final GridLayout photoTake;

  /**
   * Typed as the library's REditText, unlike editInput, which is a plain EditText; bind requires
   * the view under re_fixreason to be of that class.
   */
  @NonNull
  public final REditText reFixreason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * This field is a RecyclerView, matching the class that bind assigns from the rlDCList ID;
   * rlDDList is typed the same way.
   */
  @NonNull
  public final RecyclerView rlDCList;

  @NonNull
  public final RecyclerView rlDDList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RRelativeLayout rrScancode;

  @NonNull
  public final RTextView rtUpload;

  /**
   * Fourteen tvDC fields follow in string order, so tvDC10 to tvDC14 sit between tvDC1 and tvDC2.
   * Constructor arguments must keep this exact order, since every parameter has the same TextView
   * type and a swap would still compile.
   */
  @NonNull
  public final TextView tvDC1;

  @NonNull
  public final TextView tvDC10;

  @NonNull
  public final TextView tvDC11;

  @NonNull
  public final TextView tvDC12;

  @NonNull
  public final TextView tvDC13;

  @NonNull
  public final TextView tvDC14;

  @NonNull
  public final TextView tvDC2;

  @NonNull
  public final TextView tvDC3;

  @NonNull
  public final TextView tvDC4;

  @NonNull
  public final TextView tvDC5;

  @NonNull
  public final TextView tvDC6;

  @NonNull
  public final TextView tvDC7;

  @NonNull
  public final TextView tvDC8;

  @NonNull
  public final TextView tvDC9;

  /**
   * Twelve tvDD fields follow in the same order: tvDD1, tvDD10, tvDD11, tvDD12, then tvDD2 to
   * tvDD9.
   */
  @NonNull
  public final TextView tvDD1;

  @NonNull
  public final TextView tvDD10;

  @NonNull
  public final TextView tvDD11;

  @NonNull
  public final TextView tvDD12;

  @NonNull
  public final TextView tvDD2;

  @NonNull
  public final TextView tvDD3;

  @NonNull
  public final TextView tvDD4;

  @NonNull
  public final TextView tvDD5;

  @NonNull
  public final TextView tvDD6;

  @NonNull
  public final TextView tvDD7;

  @NonNull
  public final TextView tvDD8;

  @NonNull
  public final TextView tvDD9;

  public BicycleRepairFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editInput, @NonNull LinearLayout llDC, @NonNull LinearLayout lldd,
      @NonNull GridLayout photoTake, @NonNull REditText reFixreason,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rlDCList, @NonNull RecyclerView rlDDList,
      @NonNull RelativeLayout rlTitle, @NonNull RRelativeLayout rrScancode,
      @NonNull RTextView rtUpload, @NonNull TextView tvDC1, @NonNull TextView tvDC10,
      @NonNull TextView tvDC11, @NonNull TextView tvDC12, @NonNull TextView tvDC13,
      @NonNull TextView tvDC14, @NonNull TextView tvDC2, @NonNull TextView tvDC3,
      @NonNull TextView tvDC4, @NonNull TextView tvDC5, @NonNull TextView tvDC6,
      @NonNull TextView tvDC7, @NonNull TextView tvDC8, @NonNull TextView tvDC9,
      @NonNull TextView tvDD1, @NonNull TextView tvDD10, @NonNull TextView tvDD11,
      @NonNull TextView tvDD12, @NonNull TextView tvDD2, @NonNull TextView tvDD3,
      @NonNull TextView tvDD4, @NonNull TextView tvDD5, @NonNull TextView tvDD6,
      @NonNull TextView tvDD7, @NonNull TextView tvDD8, @NonNull TextView tvDD9) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.llDC = llDC;
    this.lldd = lldd;
    this.photoTake = photoTake;
    this.reFixreason = reFixreason;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlDCList = rlDCList;
    this.rlDDList = rlDDList;
    this.rlTitle = rlTitle;
    this.rrScancode = rrScancode;
    this.rtUpload = rtUpload;
    this.tvDC1 = tvDC1;
    this.tvDC10 = tvDC10;
    this.tvDC11 = tvDC11;
    this.tvDC12 = tvDC12;
    this.tvDC13 = tvDC13;
    this.tvDC14 = tvDC14;
    this.tvDC2 = tvDC2;
    this.tvDC3 = tvDC3;
    this.tvDC4 = tvDC4;
    this.tvDC5 = tvDC5;
    this.tvDC6 = tvDC6;
    this.tvDC7 = tvDC7;
    this.tvDC8 = tvDC8;
    this.tvDC9 = tvDC9;
    this.tvDD1 = tvDD1;
    this.tvDD10 = tvDD10;
    this.tvDD11 = tvDD11;
    this.tvDD12 = tvDD12;
    this.tvDD2 = tvDD2;
    this.tvDD3 = tvDD3;
    this.tvDD4 = tvDD4;
    this.tvDD5 = tvDD5;
    this.tvDD6 = tvDD6;
    this.tvDD7 = tvDD7;
    this.tvDD8 = tvDD8;
    this.tvDD9 = tvDD9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the same object the inflate overloads produced;
    // this is the view callers add to a parent or window.
    return rootView;
  }

  @NonNull
  public static BicycleRepairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are dropped and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleRepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new RelativeLayout itself rather than
    // the parent. The parent argument is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.bicycle_repair_fragment, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException. Attaching
    // happens before bind, so if bind then fails, the view is already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleRepairFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 38 checks below sets id before searching, so breaking out leaves id on the first
    // unresolved view. For example, if tvDC10 and tvDC2 are both absent, the message names tvDC10,
    // because it is searched first.
    missingId: {
      id = R.id.edit_input;
      // findChildViewById walks the root's children only, so an ID placed on the root element
      // itself is not matched. The generic result is cast to the declared local type at this
      // assignment.
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.llDC;
      LinearLayout llDC = ViewBindings.findChildViewById(rootView, id);
      if (llDC == null) {
        break missingId;
      }

      id = R.id.lldd;
      LinearLayout lldd = ViewBindings.findChildViewById(rootView, id);
      if (lldd == null) {
        break missingId;
      }

      id = R.id.photo_take;
      GridLayout photoTake = ViewBindings.findChildViewById(rootView, id);
      if (photoTake == null) {
        break missingId;
      }

      id = R.id.re_fixreason;
      REditText reFixreason = ViewBindings.findChildViewById(rootView, id);
      if (reFixreason == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlDCList;
      RecyclerView rlDCList = ViewBindings.findChildViewById(rootView, id);
      if (rlDCList == null) {
        break missingId;
      }

      id = R.id.rlDDList;
      RecyclerView rlDDList = ViewBindings.findChildViewById(rootView, id);
      if (rlDDList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rr_scancode;
      RRelativeLayout rrScancode = ViewBindings.findChildViewById(rootView, id);
      if (rrScancode == null) {
        break missingId;
      }

      // rt_upload must resolve to an RTextView; a plain TextView under that ID makes this
      // assignment throw ClassCastException.
      id = R.id.rt_upload;
      RTextView rtUpload = ViewBindings.findChildViewById(rootView, id);
      if (rtUpload == null) {
        break missingId;
      }

      id = R.id.tvDC1;
      TextView tvDC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC1 == null) {
        break missingId;
      }

      id = R.id.tvDC10;
      TextView tvDC10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC10 == null) {
        break missingId;
      }

      id = R.id.tvDC11;
      TextView tvDC11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC11 == null) {
        break missingId;
      }

      id = R.id.tvDC12;
      TextView tvDC12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC12 == null) {
        break missingId;
      }

      id = R.id.tvDC13;
      TextView tvDC13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC13 == null) {
        break missingId;
      }

      id = R.id.tvDC14;
      TextView tvDC14 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC14 == null) {
        break missingId;
      }

      id = R.id.tvDC2;
      TextView tvDC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC2 == null) {
        break missingId;
      }

      id = R.id.tvDC3;
      TextView tvDC3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC3 == null) {
        break missingId;
      }

      id = R.id.tvDC4;
      TextView tvDC4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC4 == null) {
        break missingId;
      }

      id = R.id.tvDC5;
      TextView tvDC5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC5 == null) {
        break missingId;
      }

      id = R.id.tvDC6;
      TextView tvDC6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC6 == null) {
        break missingId;
      }

      id = R.id.tvDC7;
      TextView tvDC7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC7 == null) {
        break missingId;
      }

      id = R.id.tvDC8;
      TextView tvDC8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC8 == null) {
        break missingId;
      }

      id = R.id.tvDC9;
      TextView tvDC9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDC9 == null) {
        break missingId;
      }

      id = R.id.tvDD1;
      TextView tvDD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD1 == null) {
        break missingId;
      }

      id = R.id.tvDD10;
      TextView tvDD10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD10 == null) {
        break missingId;
      }

      id = R.id.tvDD11;
      TextView tvDD11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD11 == null) {
        break missingId;
      }

      id = R.id.tvDD12;
      TextView tvDD12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD12 == null) {
        break missingId;
      }

      id = R.id.tvDD2;
      TextView tvDD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD2 == null) {
        break missingId;
      }

      id = R.id.tvDD3;
      TextView tvDD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD3 == null) {
        break missingId;
      }

      id = R.id.tvDD4;
      TextView tvDD4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD4 == null) {
        break missingId;
      }

      id = R.id.tvDD5;
      TextView tvDD5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD5 == null) {
        break missingId;
      }

      id = R.id.tvDD6;
      TextView tvDD6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD6 == null) {
        break missingId;
      }

      id = R.id.tvDD7;
      TextView tvDD7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD7 == null) {
        break missingId;
      }

      id = R.id.tvDD8;
      TextView tvDD8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD8 == null) {
        break missingId;
      }

      id = R.id.tvDD9;
      TextView tvDD9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDD9 == null) {
        break missingId;
      }

      // Arguments repeat the lookup and parameter order. Every view has been found by this point,
      // so the only failure left is the cast of rootView.
      return new BicycleRepairFragmentBinding((RelativeLayout) rootView, editInput, llDC, lldd,
          photoTake, reFixreason, recyclerView, rlBack, rlDCList, rlDDList, rlTitle, rrScancode,
          rtUpload, tvDC1, tvDC10, tvDC11, tvDC12, tvDC13, tvDC14, tvDC2, tvDC3, tvDC4, tvDC5,
          tvDC6, tvDC7, tvDC8, tvDC9, tvDD1, tvDD10, tvDD11, tvDD12, tvDD2, tvDD3, tvDD4, tvDD5,
          tvDD6, tvDD7, tvDD8, tvDD9);
    }
    // getResourceName gives the qualified package:type/entry name, so the message ends in id/tvDD9
    // when tvDD9 is the only view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
