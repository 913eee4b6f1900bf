/*
 * Gives typed, non-null access to the views of layout common__ltineary_car_dialog. inflate builds
 * the view tree and passes its root to bind, and bind finds each required child by id before
 * calling the constructor. The child set differs from the bicycle dialog binding in one place:
 * tvPrice takes the place of tvAllTime, and the lookup order changes to match. Each field is final
 * and refers to the single tree the binding was created from. Any missing child id, or a top
 * element that is not an RLinearLayout, makes bind throw instead of returning a binding.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class CommonLtinearyCarDialogBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot; callers attach or display this one view.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemindMode;

  @NonNull
  public final TextView tvEndStation;

  /**
   * Found and required like every other child, so a layout without the tvPrice id cannot be bound
   * by this class.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRemindMode;

  @NonNull
  public final TextView tvRemindType;

  /**
   * tvStartCalling and tvSubmit are RTextView; their lookups in bind assume that widget class, so
   * changing the widget in the layout must be matched here.
   */
  @NonNull
  public final RTextView tvStartCalling;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrafficLight;

  @NonNull
  public final TextView tvTravelTime;

  /**
   * Assigns the views as given and does no checking, so only bind guarantees that all sixteen
   * views are present and come from one tree.
   */
  public CommonLtinearyCarDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llRemindMode, @NonNull TextView tvEndStation, @NonNull TextView tvPrice,
      @NonNull TextView tvProcess, @NonNull TextView tvRemindMode, @NonNull TextView tvRemindType,
      @NonNull RTextView tvStartCalling, @NonNull TextView tvStartStation,
      @NonNull RTextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTrafficLight,
      @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llRemind = llRemind;
    this.llRemindMode = llRemindMode;
    this.tvEndStation = tvEndStation;
    this.tvPrice = tvPrice;
    this.tvProcess = tvProcess;
    this.tvRemindMode = tvRemindMode;
    this.tvRemindType = tvRemindType;
    this.tvStartCalling = tvStartCalling;
    this.tvStartStation = tvStartStation;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTrafficLight = tvTrafficLight;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLtinearyCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when attachToParent is set,
   * which needs a non-null parent in that case.
   */
  @NonNull
  public static CommonLtinearyCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build LayoutParams that suit that container type,
    // even though nothing is attached yet.
    View root = inflater.inflate(R.layout.common__ltineary_car_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the layout's own root, not on parent, because attachToRoot was false.
    return bind(root);
  }

  @NonNull
  public static CommonLtinearyCarDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first writes its id into id, so a break carries the failing id out; if the tree
    // lacks tvPrice but holds the four layouts and tvEndStation, id ends as R.id.tvPrice.
    missingId: {
      id = R.id.ll1;
      // The search covers descendants of rootView, so an id on the root element itself is not
      // found here.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llRemindMode;
      LinearLayout llRemindMode = ViewBindings.findChildViewById(rootView, id);
      if (llRemindMode == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tvRemindMode;
      TextView tvRemindMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMode == null) {
        break missingId;
      }

      id = R.id.tvRemindType;
      TextView tvRemindType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindType == null) {
        break missingId;
      }

      id = R.id.tvStartCalling;
      RTextView tvStartCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCalling == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrafficLight;
      TextView tvTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLight == null) {
        break missingId;
      }

      id = R.id.tvTravelTime;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      // The RLinearLayout cast runs only once every child is found, and it throws
      // ClassCastException for any other root type.
      return new CommonLtinearyCarDialogBinding((RLinearLayout) rootView, ll1, ll2, llRemind,
          llRemindMode, tvEndStation, tvPrice, tvProcess, tvRemindMode, tvRemindType, tvStartCalling,
          tvStartStation, tvSubmit, tvTime, tvTrafficLight, tvTravelTime);
    }
    // Turns the id into a readable package:type/name string, so the exception text names the
    // missing view, for example ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is used instead of a null result so that no caller ever holds a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
