/*
 * Holds direct references to the views of the car_accept_order_fragment layout, whose root is a
 * RelativeLayout, so callers reach them as fields instead of repeated id lookups. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one absent. A successful bind
 * yields an instance whose fields are all set once in the constructor and never reassigned; a
 * missing child ends in a NullPointerException naming the absent id.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class CarAcceptOrderFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the given view to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.btn_copy; like tvOrderNo from R.id.tv_order_no, its field name differs from
   * the id spelling, which matters when searching the layout for the view.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final EnergyAdView energyAdView;

  @NonNull
  public final ImageView ivCancelResponsibility;

  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final ImageView ivContractedArrow;

  @NonNull
  public final ImageView ivDriverAvatar;

  @NonNull
  public final ImageView ivOrderMapZoomIn;

  @NonNull
  public final ImageView ivOrderMapZoomOut;

  /**
   * Not a view but the binding object of a nested layout: bind finds the container with id
   * layoutGrowthValue and passes it to CommonLayoutGrowthValueTipsBinding.bind, so the views under
   * it are reached through that object rather than through this class.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  @NonNull
  public final RLinearLayout llAcceptOrder;

  @NonNull
  public final LinearLayout llOrderMenu;

  @NonNull
  public final LinearLayout llOrderTips;

  @NonNull
  public final RLinearLayout llZoom;

  @NonNull
  public final RRelativeLayout rlBack;

  @NonNull
  public final RRelativeLayout rlCancelResponsibility;

  @NonNull
  public final RRelativeLayout rlOrderCenterMap;

  @NonNull
  public final RRelativeLayout rlOrderSafety;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvCallPolice;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelResponsibility;

  @NonNull
  public final TextView tvChangeDestination;

  @NonNull
  public final RTextView tvConfirmCancelResponsibility;

  @NonNull
  public final RTextView tvContinueWaitResponsibility;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDriverCarInfo;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvDriverStar;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateTips;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvShareTrip;

  /**
   * Assigns each argument to the same-named field; the parameter order must match the call in bind
   * exactly, since many arguments share a type and a swap would compile yet wire the wrong view.
   */
  public CarAcceptOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull EnergyAdView energyAdView,
      @NonNull ImageView ivCancelResponsibility, @NonNull ImageView ivCarCover,
      @NonNull ImageView ivContractedArrow, @NonNull ImageView ivDriverAvatar,
      @NonNull ImageView ivOrderMapZoomIn, @NonNull ImageView ivOrderMapZoomOut,
      @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue,
      @NonNull RLinearLayout llAcceptOrder, @NonNull LinearLayout llOrderMenu,
      @NonNull LinearLayout llOrderTips, @NonNull RLinearLayout llZoom,
      @NonNull RRelativeLayout rlBack, @NonNull RRelativeLayout rlCancelResponsibility,
      @NonNull RRelativeLayout rlOrderCenterMap, @NonNull RRelativeLayout rlOrderSafety,
      @NonNull TextView tvCallDriver, @NonNull TextView tvCallPolice,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCancelResponsibility,
      @NonNull TextView tvChangeDestination,
      @NonNull RTextView tvConfirmCancelResponsibility,
      @NonNull RTextView tvContinueWaitResponsibility, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDriverCarInfo, @NonNull TextView tvDriverInfo,
      @NonNull TextView tvDriverStar, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderStateTips, @NonNull TextView tvOrderTime,
      @NonNull TextView tvShareTrip) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.energyAdView = energyAdView;
    this.ivCancelResponsibility = ivCancelResponsibility;
    this.ivCarCover = ivCarCover;
    this.ivContractedArrow = ivContractedArrow;
    this.ivDriverAvatar = ivDriverAvatar;
    this.ivOrderMapZoomIn = ivOrderMapZoomIn;
    this.ivOrderMapZoomOut = ivOrderMapZoomOut;
    this.layoutGrowthValue = layoutGrowthValue;
    this.llAcceptOrder = llAcceptOrder;
    this.llOrderMenu = llOrderMenu;
    this.llOrderTips = llOrderTips;
    this.llZoom = llZoom;
    this.rlBack = rlBack;
    this.rlCancelResponsibility = rlCancelResponsibility;
    this.rlOrderCenterMap = rlOrderCenterMap;
    this.rlOrderSafety = rlOrderSafety;
    this.tvCallDriver = tvCallDriver;
    this.tvCallPolice = tvCallPolice;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelResponsibility = tvCancelResponsibility;
    this.tvChangeDestination = tvChangeDestination;
    this.tvConfirmCancelResponsibility = tvConfirmCancelResponsibility;
    this.tvContinueWaitResponsibility = tvContinueWaitResponsibility;
    this.tvCustomerService = tvCustomerService;
    this.tvDriverCarInfo = tvDriverCarInfo;
    this.tvDriverInfo = tvDriverInfo;
    this.tvDriverStar = tvDriverStar;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateTips = tvOrderStateTips;
    this.tvOrderTime = tvOrderTime;
    this.tvShareTrip = tvShareTrip;
  }

  /**
   * Returns the top view to hand to the framework, for example as a fragment's onCreateView result
   * or the argument of setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent, the root's layout_
   * attributes in the XML are not turned into LayoutParams.
   */
  @NonNull
  public static CarAcceptOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; a
   * non-null parent with false only supplies LayoutParams for the root.
   */
  @NonNull
  public static CarAcceptOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.car_accept_order_fragment, parent, false);
    // Attaching after inflation adds the root as the last child of parent, the same placement
    // inflate with attachToRoot true would give.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Returns a fully wired instance or throws on the first absent id; views found before that point
   * are dropped along with the failed attempt.
   */
  @NonNull
  public static CarAcceptOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every null check jump to one shared error path below, with id still
    // holding the constant of the view just searched for; returning from inside the block skips
    // that path.
    missingId: {
      id = R.id.btn_copy;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id; its
      // generic result is cast on assignment, so a view of an incompatible type under this id
      // throws ClassCastException instead of reaching the null check.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.ivCancelResponsibility;
      ImageView ivCancelResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelResponsibility == null) {
        break missingId;
      }

      id = R.id.ivCarCover;
      ImageView ivCarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCover == null) {
        break missingId;
      }

      id = R.id.ivContractedArrow;
      ImageView ivContractedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContractedArrow == null) {
        break missingId;
      }

      id = R.id.ivDriverAvatar;
      ImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.ivOrderMapZoomIn;
      ImageView ivOrderMapZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMapZoomIn == null) {
        break missingId;
      }

      id = R.id.ivOrderMapZoomOut;
      ImageView ivOrderMapZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMapZoomOut == null) {
        break missingId;
      }

      id = R.id.layoutGrowthValue;
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      // Runs the nested layout's bind at once, before the later lookups, so any exception from
      // that call propagates out of this method without reaching the missing-id message below.
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.llAcceptOrder;
      RLinearLayout llAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptOrder == null) {
        break missingId;
      }

      id = R.id.llOrderMenu;
      LinearLayout llOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMenu == null) {
        break missingId;
      }

      id = R.id.llOrderTips;
      LinearLayout llOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTips == null) {
        break missingId;
      }

      id = R.id.llZoom;
      RLinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RRelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      id = R.id.tvCallDriver;
      TextView tvCallDriver = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacked tvCallDriver but held every view searched before it, all
      // earlier checks would pass, id would equal R.id.tvCallDriver at this break, and the message
      // would name that entry.
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tvCallPolice;
      TextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelResponsibility;
      TextView tvCancelResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelResponsibility == null) {
        break missingId;
      }

      id = R.id.tvChangeDestination;
      TextView tvChangeDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDestination == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancelResponsibility;
      RTextView tvConfirmCancelResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancelResponsibility == null) {
        break missingId;
      }

      id = R.id.tvContinueWaitResponsibility;
      RTextView tvContinueWaitResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWaitResponsibility == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDriverCarInfo;
      TextView tvDriverCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCarInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverInfo;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverStar;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      // The field tvOrderNo is filled from the id written tv_order_no; renaming that id in the
      // layout changes this R constant and must be matched here.
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStateTips;
      TextView tvOrderStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateTips == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvShareTrip;
      TextView tvShareTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTrip == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null; the cast assumes the layout root is
      // a RelativeLayout, matching the rootView field's type.
      return new CarAcceptOrderFragmentBinding((RelativeLayout) rootView, btnCopy, energyAdView,
          ivCancelResponsibility, ivCarCover, ivContractedArrow, ivDriverAvatar, ivOrderMapZoomIn,
          ivOrderMapZoomOut, binding_layoutGrowthValue, llAcceptOrder, llOrderMenu, llOrderTips,
          llZoom, rlBack, rlCancelResponsibility, rlOrderCenterMap, rlOrderSafety, tvCallDriver,
          tvCallPolice, tvCancelOrder, tvCancelResponsibility, tvChangeDestination,
          tvConfirmCancelResponsibility, tvContinueWaitResponsibility, tvCustomerService,
          tvDriverCarInfo, tvDriverInfo, tvDriverStar, tvOrderNo, tvOrderState, tvOrderStateTips,
          tvOrderTime, tvShareTrip);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With tvCallDriver as the first absent view, the message would end in id/tvCallDriver.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
