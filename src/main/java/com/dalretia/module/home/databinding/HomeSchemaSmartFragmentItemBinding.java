/*
 * Binds the views of the home_schema_smart_fragment_item layout, whose root is a MaterialCardView,
 * to typed final fields. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order. It either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find. Callers then reach views through the
 * fields and the card through getRoot.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.widget.TrafficConditionView;
import com.dalretia.module.home.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ruffian.library.widget.RTextView;

/**
 * The fields are final and assigned only in the constructor, so a binding never switches to a
 * different view tree after it is created.
 */
public final class HomeSchemaSmartFragmentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the value getRoot returns.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDetailsChecked;

  @NonNull
  public final MaterialButton btnDetailsNormal;

  /**
   * bind passes the same root object here as for rootView, so both fields point at one card view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RTextView labelDirect;

  @NonNull
  public final FlexboxLayout layoutFlexbox;

  @NonNull
  public final LinearLayout layoutLinearIndicator;

  @NonNull
  public final RTextView rtvCornerMark;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TrafficConditionView trafficConditionView;

  @NonNull
  public final RTextView tvCarbonEmissions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RTextView tvTips;

  public HomeSchemaSmartFragmentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetailsChecked, @NonNull MaterialButton btnDetailsNormal,
      @NonNull MaterialCardView cardView, @NonNull RTextView labelDirect,
      @NonNull FlexboxLayout layoutFlexbox, @NonNull LinearLayout layoutLinearIndicator,
      @NonNull RTextView rtvCornerMark, @NonNull Space spaceTop,
      @NonNull TrafficConditionView trafficConditionView, @NonNull RTextView tvCarbonEmissions,
      @NonNull TextView tvDescription, @NonNull TextView tvPlan, @NonNull TextView tvTime,
      @NonNull RTextView tvTips) {
    this.rootView = rootView;
    this.btnDetailsChecked = btnDetailsChecked;
    this.btnDetailsNormal = btnDetailsNormal;
    this.cardView = cardView;
    this.labelDirect = labelDirect;
    this.layoutFlexbox = layoutFlexbox;
    this.layoutLinearIndicator = layoutLinearIndicator;
    this.rtvCornerMark = rtvCornerMark;
    this.spaceTop = spaceTop;
    this.trafficConditionView = trafficConditionView;
    this.tvCarbonEmissions = tvCarbonEmissions;
    this.tvDescription = tvDescription;
    this.tvPlan = tvPlan;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static HomeSchemaSmartFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaSmartFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without attaching it;
    // attachment, if asked for, happens in the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_schema_smart_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so inflate and bind fail in the same
    // way.
    return bind(root);
  }

  @NonNull
  public static HomeSchemaSmartFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed; e.g. if btn_details_checked is found but
    // btn_details_normal is not, the message names btn_details_normal and no later id is tried.
    missingId: {
      id = R.id.btn_details_checked;
      MaterialButton btnDetailsChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailsChecked == null) {
        break missingId;
      }

      id = R.id.btn_details_normal;
      MaterialButton btnDetailsNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailsNormal == null) {
        break missingId;
      }

      // The root itself is the card, so it is cast rather than looked up; a root of another type
      // throws ClassCastException here, not the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.label_direct;
      RTextView labelDirect = ViewBindings.findChildViewById(rootView, id);
      if (labelDirect == null) {
        break missingId;
      }

      id = R.id.layout_flexbox;
      FlexboxLayout layoutFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexbox == null) {
        break missingId;
      }

      id = R.id.layout_linear_indicator;
      LinearLayout layoutLinearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinearIndicator == null) {
        break missingId;
      }

      id = R.id.rtv_corner_mark;
      RTextView rtvCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (rtvCornerMark == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.trafficConditionView;
      TrafficConditionView trafficConditionView = ViewBindings.findChildViewById(rootView, id);
      if (trafficConditionView == null) {
        break missingId;
      }

      id = R.id.tv_carbon_emissions;
      RTextView tvCarbonEmissions = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonEmissions == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; rootView goes in twice, once as
      // the root and once as cardView.
      return new HomeSchemaSmartFragmentItemBinding((MaterialCardView) rootView, btnDetailsChecked,
          btnDetailsNormal, cardView, labelDirect, layoutFlexbox, layoutLinearIndicator,
          rtvCornerMark, spaceTop, trafficConditionView, tvCarbonEmissions, tvDescription, tvPlan,
          tvTime, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the view's resource name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
