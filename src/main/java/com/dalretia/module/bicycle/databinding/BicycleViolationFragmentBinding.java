/*
 * Binds the bicycle_violation_fragment layout, whose RelativeLayout root holds text inputs, a
 * GridLayout, two RecyclerViews, header layouts and an RTextView. inflate builds the tree, and
 * bind finds each of the ten required children by id. bind fails fast on the first one that is
 * absent, then passes the found children and the cast root to the constructor. Afterwards the
 * public final fields give direct, typed access to the children, and getRoot returns the root so
 * it can be placed on screen.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class BicycleViolationFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout llDC;

  @NonNull
  public final GridLayout photoTake;

  @NonNull
  public final REditText reFixreason;

  /**
   * recyclerView and rlDCList are separate RecyclerViews found under different ids, so code that
   * fills one does not affect the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlDCList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RRelativeLayout rrScancode;

  @NonNull
  public final RTextView rtUpload;

  /**
   * The argument order must match the call in bind. Two RecyclerView and two RelativeLayout child
   * parameters sit side by side, so swapping same-typed arguments would still compile but bind the
   * wrong views.
   */
  public BicycleViolationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editInput, @NonNull LinearLayout llDC, @NonNull GridLayout photoTake,
      @NonNull REditText reFixreason, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rlDCList,
      @NonNull RelativeLayout rlTitle, @NonNull RRelativeLayout rrScancode,
      @NonNull RTextView rtUpload) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.llDC = llDC;
    this.photoTake = photoTake;
    this.reFixreason = reFixreason;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlDCList = rlDCList;
    this.rlTitle = rlTitle;
    this.rrScancode = rrScancode;
    this.rtUpload = rtUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleViolationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleViolationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done separately so
    // the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.bicycle_violation_fragment, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleViolationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Lookups run in a fixed order, and the first miss ends the block. For example, if edit_input
    // and llDC are found but photo_take is absent, id stays R.id.photo_take and that name goes
    // into the exception.
    missingId: {
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.llDC;
      LinearLayout llDC = ViewBindings.findChildViewById(rootView, id);
      if (llDC == null) {
        break missingId;
      }

      id = R.id.photo_take;
      GridLayout photoTake = ViewBindings.findChildViewById(rootView, id);
      if (photoTake == null) {
        break missingId;
      }

      id = R.id.reFixreason;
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

      id = R.id.rt_upload;
      RTextView rtUpload = ViewBindings.findChildViewById(rootView, id);
      if (rtUpload == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, and rootView must itself be a RelativeLayout
      // or the cast throws ClassCastException.
      return new BicycleViolationFragmentBinding((RelativeLayout) rootView, editInput, llDC,
          photoTake, reFixreason, recyclerView, rlBack, rlDCList, rlTitle, rrScancode, rtUpload);
    }
    // Converts the id left by the failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
