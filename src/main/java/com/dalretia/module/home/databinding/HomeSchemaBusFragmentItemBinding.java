/*
 * Holds typed references to the views of the home_schema_bus_fragment_item layout, a card whose
 * children include two buttons, several text views, an icon, a flexbox and a spacer. Both inflate
 * overloads end in bind, and callers can also call bind directly on an already inflated view. bind
 * resolves every child once and throws if any is absent, so a constructed binding always holds
 * every view, and its fields never change afterwards.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ruffian.library.widget.RTextView;

public final class HomeSchemaBusFragmentItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind passes the same object here and as cardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDetailsChecked;

  @NonNull
  public final MaterialButton btnDetailsNormal;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconWalking;

  @NonNull
  public final RTextView labelDirect;

  @NonNull
  public final FlexboxLayout layoutFlexbox;

  @NonNull
  public final RTextView rtvCornerMark;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final RTextView tvCarbonEmissions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RTextView tvTips;

  @NonNull
  public final TextView tvWalking;

  public HomeSchemaBusFragmentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetailsChecked, @NonNull MaterialButton btnDetailsNormal,
      @NonNull MaterialCardView cardView, @NonNull ImageView iconWalking,
      @NonNull RTextView labelDirect, @NonNull FlexboxLayout layoutFlexbox,
      @NonNull RTextView rtvCornerMark, @NonNull Space spaceTop,
      @NonNull RTextView tvCarbonEmissions, @NonNull TextView tvDescription,
      @NonNull TextView tvTime, @NonNull RTextView tvTips, @NonNull TextView tvWalking) {
    this.rootView = rootView;
    this.btnDetailsChecked = btnDetailsChecked;
    this.btnDetailsNormal = btnDetailsNormal;
    this.cardView = cardView;
    this.iconWalking = iconWalking;
    this.labelDirect = labelDirect;
    this.layoutFlexbox = layoutFlexbox;
    this.rtvCornerMark = rtvCornerMark;
    this.spaceTop = spaceTop;
    this.tvCarbonEmissions = tvCarbonEmissions;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWalking = tvWalking;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static HomeSchemaBusFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for that container even when not
   * attaching; attachToParent set to true needs a non-null parent, because addView is then called
   * on it.
   */
  @NonNull
  public static HomeSchemaBusFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by hand below, so the same root reaches bind
    // in both cases.
    View root = inflater.inflate(R.layout.home_schema_bus_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchemaBusFragmentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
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

      // The card is the root itself rather than a descendant, so it is taken by cast instead of
      // being searched for; a root of another type raises ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.icon_walking;
      ImageView iconWalking = ViewBindings.findChildViewById(rootView, id);
      if (iconWalking == null) {
        break missingId;
      }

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

      id = R.id.tv_walking;
      TextView tvWalking = ViewBindings.findChildViewById(rootView, id);
      if (tvWalking == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new HomeSchemaBusFragmentItemBinding((MaterialCardView) rootView, btnDetailsChecked,
          btnDetailsNormal, cardView, iconWalking, labelDirect, layoutFlexbox, rtvCornerMark,
          spaceTop, tvCarbonEmissions, tvDescription, tvTime, tvTips, tvWalking);
    }
    // The block is left only by a break, so id still holds the lookup that failed; getResourceName
    // turns it into package:type/name form, so a missing tv_time gives a name ending in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
