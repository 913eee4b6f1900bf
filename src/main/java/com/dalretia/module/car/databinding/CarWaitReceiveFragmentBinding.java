/*
 * Binds the car_wait_receive_fragment layout: a RelativeLayout root, nineteen child views found by
 * ID, and one included layout wrapped in its own binding. inflate creates the tree and passes the
 * root to bind, which resolves all twenty entries in a fixed order before building the instance.
 * The first entry that cannot be found ends bind with an exception, so a returned binding has
 * every field set. Views inside the included layout are reached through layoutGrowthValue rather
 * than through fields of this class.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.car.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the waiting-for-driver panel: wait timer, cancel dialogs and safety entries.
 */
public final class CarWaitReceiveFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EnergyAdView energyAdView;

  /**
   * Unlike the other fields this is a binding, not a view; its root and children come from the
   * CommonLayoutGrowthValueTipsBinding built in bind.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  @NonNull
  public final LinearLayout llWaitLayout;

  @NonNull
  public final LinearLayout llWaitLayoutReservation;

  @NonNull
  public final LinearLayout llWaitReceiveBottom;

  @NonNull
  public final RRelativeLayout rlBack;

  @NonNull
  public final RRelativeLayout rlCancelNoResponsibility;

  @NonNull
  public final RRelativeLayout rlCancelResponsibility;

  @NonNull
  public final RRelativeLayout rlOrderCenterMap;

  @NonNull
  public final RRelativeLayout rlOrderSafety;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelOrderReservation;

  @NonNull
  public final TextView tvCancelResponsibility;

  @NonNull
  public final RTextView tvConfirmCancelNoResponsibility;

  @NonNull
  public final RTextView tvConfirmCancelResponsibility;

  @NonNull
  public final RTextView tvContinueWaitNoResponsibility;

  @NonNull
  public final RTextView tvContinueWaitResponsibility;

  @NonNull
  public final TextView tvResultTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root followed by the twenty entries in the same order bind looks them up, so a new
   * entry has to be added to both lists in matching position.
   */
  public CarWaitReceiveFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EnergyAdView energyAdView, @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue, @NonNull LinearLayout llWaitLayout, @NonNull LinearLayout llWaitLayoutReservation, @NonNull LinearLayout llWaitReceiveBottom, @NonNull RRelativeLayout rlBack, @NonNull RRelativeLayout rlCancelNoResponsibility, @NonNull RRelativeLayout rlCancelResponsibility, @NonNull RRelativeLayout rlOrderCenterMap, @NonNull RRelativeLayout rlOrderSafety, @NonNull TextView tvCancelOrder, @NonNull TextView tvCancelOrderReservation, @NonNull TextView tvCancelResponsibility, @NonNull RTextView tvConfirmCancelNoResponsibility, @NonNull RTextView tvConfirmCancelResponsibility, @NonNull RTextView tvContinueWaitNoResponsibility, @NonNull RTextView tvContinueWaitResponsibility, @NonNull TextView tvResultTime, @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.energyAdView = energyAdView;
    this.layoutGrowthValue = layoutGrowthValue;
    this.llWaitLayout = llWaitLayout;
    this.llWaitLayoutReservation = llWaitLayoutReservation;
    this.llWaitReceiveBottom = llWaitReceiveBottom;
    this.rlBack = rlBack;
    this.rlCancelNoResponsibility = rlCancelNoResponsibility;
    this.rlCancelResponsibility = rlCancelResponsibility;
    this.rlOrderCenterMap = rlOrderCenterMap;
    this.rlOrderSafety = rlOrderSafety;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelOrderReservation = tvCancelOrderReservation;
    this.tvCancelResponsibility = tvCancelResponsibility;
    this.tvConfirmCancelNoResponsibility = tvConfirmCancelNoResponsibility;
    this.tvConfirmCancelResponsibility = tvConfirmCancelResponsibility;
    this.tvContinueWaitNoResponsibility = tvContinueWaitNoResponsibility;
    this.tvContinueWaitResponsibility = tvContinueWaitResponsibility;
    this.tvResultTime = tvResultTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same RelativeLayout handed to bind, not the parent it may have been attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarWaitReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarWaitReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root; attaching to parent
    // happens only when the flag is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.car_wait_receive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarWaitReceiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the ID that
    // was missing. The message then shows only that first failure, even if later views are absent
    // too.
    missingId: {
      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.layoutGrowthValue;
      // The include is fetched as a plain View and only checked for presence here; its own
      // children are checked by the nested bind below.
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out of this method, and the lookups after
      // this one are skipped.
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.llWaitLayout;
      LinearLayout llWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWaitLayout == null) {
        break missingId;
      }

      // Both the plain and the Reservation variants of the wait layout and the cancel text are
      // required, so a layout offering only one of them fails here.
      id = R.id.llWaitLayoutReservation;
      LinearLayout llWaitLayoutReservation = ViewBindings.findChildViewById(rootView, id);
      if (llWaitLayoutReservation == null) {
        break missingId;
      }

      id = R.id.llWaitReceiveBottom;
      LinearLayout llWaitReceiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWaitReceiveBottom == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RRelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The two cancel panels, with and without responsibility, are each typed as RRelativeLayout.
      // The generic lookup casts unchecked, so a view with this ID of another class fails with
      // ClassCastException at the assignment.
      id = R.id.rlCancelNoResponsibility;
      RRelativeLayout rlCancelNoResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelNoResponsibility == null) {
        break missingId;
      }

      id = R.id.rlCancelResponsibility;
      RRelativeLayout rlCancelResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelResponsibility == null) {
        break missingId;
      }

      id = R.id.rlOrderCenterMap;
      RRelativeLayout rlOrderCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCenterMap == null) {
        break missingId;
      }

      id = R.id.rlOrderSafety;
      RRelativeLayout rlOrderSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSafety == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderReservation;
      TextView tvCancelOrderReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderReservation == null) {
        break missingId;
      }

      id = R.id.tvCancelResponsibility;
      TextView tvCancelResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelResponsibility == null) {
        break missingId;
      }

      // Each cancel panel has its own confirm and continue-waiting RTextView, four lookups in all.
      // Each must exist even while its panel is hidden, since the lookup ignores visibility.
      id = R.id.tvConfirmCancelNoResponsibility;
      RTextView tvConfirmCancelNoResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancelNoResponsibility == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancelResponsibility;
      RTextView tvConfirmCancelResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancelResponsibility == null) {
        break missingId;
      }

      id = R.id.tvContinueWaitNoResponsibility;
      RTextView tvContinueWaitNoResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWaitNoResponsibility == null) {
        break missingId;
      }

      id = R.id.tvContinueWaitResponsibility;
      RTextView tvContinueWaitResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWaitResponsibility == null) {
        break missingId;
      }

      // The three time TextViews close the sequence; a missing tvTime is reported only after the
      // nineteen lookups before it succeed.
      id = R.id.tvResultTime;
      TextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot declares.
      return new CarWaitReceiveFragmentBinding((RelativeLayout) rootView, energyAdView, binding_layoutGrowthValue, llWaitLayout, llWaitLayoutReservation, llWaitReceiveBottom, rlBack, rlCancelNoResponsibility, rlCancelResponsibility, rlOrderCenterMap, rlOrderSafety, tvCancelOrder, tvCancelOrderReservation, tvCancelResponsibility, tvConfirmCancelNoResponsibility, tvConfirmCancelResponsibility, tvContinueWaitNoResponsibility, tvContinueWaitResponsibility, tvResultTime, tvStartTime, tvTime);
    }
    // getResourceName converts the numeric ID to its package:type/name form for the message; a
    // failure in the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
