/*
 * Binds the net_car_details_fragment layout: a FrameLayout root holding a map view, three floating
 * action buttons, an ad view, text views for date, time, price and progress, and two included
 * sub-layouts that get their own binding objects. bind looks up sixteen children in a fixed order,
 * building the holder only when all are present and throwing for the first ID that fails. The
 * included layouts are found as plain views and passed to their own binding classes, so their
 * inner views are reached through those nested objects.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.home.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RRelativeLayout;

public final class NetCarDetailsFragmentBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout below, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final FloatingActionButton btnReset;

  /**
   * Not a child view: bind fills this with the root itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final EnergyAdView energyAdView;

  /**
   * Holds a nested binding rather than a view; the included layout's views are read through it.
   */
  @NonNull
  public final CalendarSharingItemBinding includeCalendarSharing;

  /**
   * Nested binding from the common databinding package, built from the layoutGrowthValue include.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llTimeShow;

  @NonNull
  public final MapView mapNetCar;

  @NonNull
  public final RRelativeLayout rrSys;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrafficLight;

  public NetCarDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull FloatingActionButton btnLocation,
      @NonNull FloatingActionButton btnReset, @NonNull FrameLayout coordinatorLayout,
      @NonNull EnergyAdView energyAdView, @NonNull CalendarSharingItemBinding includeCalendarSharing,
      @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue,
      @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout llTimeShow,
      @NonNull MapView mapNetCar, @NonNull RRelativeLayout rrSys, @NonNull TextView tvDate,
      @NonNull TextView tvDateTime, @NonNull TextView tvPrice, @NonNull TextView tvProcess,
      @NonNull TextView tvTime, @NonNull TextView tvTrafficLight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnReset = btnReset;
    this.coordinatorLayout = coordinatorLayout;
    this.energyAdView = energyAdView;
    this.includeCalendarSharing = includeCalendarSharing;
    this.layoutGrowthValue = layoutGrowthValue;
    this.llBottomSheet = llBottomSheet;
    this.llTimeShow = llTimeShow;
    this.mapNetCar = mapNetCar;
    this.rrSys = rrSys;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvPrice = tvPrice;
    this.tvProcess = tvProcess;
    this.tvTime = tvTime;
    this.tvTrafficLight = tvTrafficLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetCarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetCarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attachment is done by the addView below, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.net_car_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetCarDetailsFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FloatingActionButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The root cast sits after the three button lookups, so a missing button is reported before
      // a root of the wrong type raises ClassCastException.
      FrameLayout coordinatorLayout = (FrameLayout) rootView;

      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.includeCalendarSharing;
      // Found as a plain View because it is an include; the check below only confirms it exists
      // before its own binding is built.
      View includeCalendarSharing = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarSharing == null) {
        break missingId;
      }
      // Any exception from this nested bind call leaves bind directly, before later IDs are
      // checked and without the missing-ID message.
      CalendarSharingItemBinding binding_includeCalendarSharing = CalendarSharingItemBinding.bind(includeCalendarSharing);

      id = R.id.layoutGrowthValue;
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      // Same pattern as the calendar include: the view must exist, then its own bind call builds
      // the nested binding, and a failure there propagates unchanged.
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_time_show;
      LinearLayout llTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (llTimeShow == null) {
        break missingId;
      }

      id = R.id.mapNetCar;
      MapView mapNetCar = ViewBindings.findChildViewById(rootView, id);
      if (mapNetCar == null) {
        break missingId;
      }

      id = R.id.rrSys;
      RRelativeLayout rrSys = ViewBindings.findChildViewById(rootView, id);
      if (rrSys == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      // Arguments must follow the constructor's order; six TextViews and two LinearLayouts are
      // adjacent, so a swap would still compile and bind the wrong views.
      return new NetCarDetailsFragmentBinding((FrameLayout) rootView, btnBack, btnLocation,
          btnReset, coordinatorLayout, energyAdView, binding_includeCalendarSharing,
          binding_layoutGrowthValue, llBottomSheet, llTimeShow, mapNetCar, rrSys, tvDate,
          tvDateTime, tvPrice, tvProcess, tvTime, tvTrafficLight);
    }
    // Example: if every view through tvPrice is found but tvProcess is absent, id equals
    // R.id.tvProcess and the message names tvProcess; tvTime and tvTrafficLight are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
