/*
 * Binds the cycling details layout to typed references, so callers reach its three buttons, map,
 * list, text views and two included sub-layouts through fields instead of repeated ID lookups.
 * Callers either inflate the layout through one of the inflate overloads, which hands the new tree
 * to bind, or pass an existing tree straight to bind. bind checks each required child in a fixed
 * order and throws, naming the first ID it cannot find, so a binding it returns has every field
 * set. An instance holds only final references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsCornersBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.home.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RRelativeLayout;

public final class CyclingDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to FrameLayout, so a layout whose root is another
   * type fails with ClassCastException.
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
   * Not looked up by ID: bind fills it with the same root view as rootView, so both fields point
   * to one object.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final EnergyAdView energyAdView;

  /**
   * Binding for the included layout found under R.id.includeCalendarSharing; that layout's own
   * children are reached through this object, not through fields here.
   */
  @NonNull
  public final CalendarSharingItemBinding includeCalendarSharing;

  /**
   * Binding for the view found under R.id.layoutGrowth, built with the common module's binding
   * class.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsCornersBinding layoutGrowth;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final MapView mapCycling;

  @NonNull
  public final RRelativeLayout rlRide;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvCycling;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvElectricBicycle;

  /**
   * Stores the references as given, without checks; bind is the path that has verified each one
   * was found.
   */
  public CyclingDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull FloatingActionButton btnLocation,
      @NonNull FloatingActionButton btnReset, @NonNull FrameLayout coordinatorLayout,
      @NonNull EnergyAdView energyAdView, @NonNull CalendarSharingItemBinding includeCalendarSharing,
      @NonNull CommonLayoutGrowthValueTipsCornersBinding layoutGrowth,
      @NonNull LinearLayout llBottomSheet, @NonNull MapView mapCycling,
      @NonNull RRelativeLayout rlRide, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvCycling, @NonNull TextView tvBicycle, @NonNull TextView tvDistance,
      @NonNull TextView tvElectricBicycle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnReset = btnReset;
    this.coordinatorLayout = coordinatorLayout;
    this.energyAdView = energyAdView;
    this.includeCalendarSharing = includeCalendarSharing;
    this.layoutGrowth = layoutGrowth;
    this.llBottomSheet = llBottomSheet;
    this.mapCycling = mapCycling;
    this.rlRide = rlRide;
    this.rlTitle = rlTitle;
    this.rvCycling = rvCycling;
    this.tvBicycle = tvBicycle;
    this.tvDistance = tvDistance;
    this.tvElectricBicycle = tvElectricBicycle;
  }

  /**
   * Returns the same object held in rootView and coordinatorLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CyclingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.cycling_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child and reports only that ID. For example, if btn_location is
   * absent, id holds R.id.btn_location when the block is left, and btn_reset and every later view
   * are never searched.
   */
  @NonNull
  public static CyclingDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks among the views below rootView and returns null when none has the
      // ID.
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

      // The root doubles as coordinatorLayout, so this step needs no lookup and no null check.
      FrameLayout coordinatorLayout = (FrameLayout) rootView;

      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.includeCalendarSharing;
      View includeCalendarSharing = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarSharing == null) {
        break missingId;
      }
      // Binding the include can throw on its own if the included layout lacks one of its required
      // children; the remaining lookups here are then never run.
      CalendarSharingItemBinding binding_includeCalendarSharing = CalendarSharingItemBinding.bind(includeCalendarSharing);

      id = R.id.layoutGrowth;
      View layoutGrowth = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowth == null) {
        break missingId;
      }
      // Same pattern as the calendar sharing include, using the binding class from the common
      // module.
      CommonLayoutGrowthValueTipsCornersBinding binding_layoutGrowth = CommonLayoutGrowthValueTipsCornersBinding.bind(layoutGrowth);

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.mapCycling;
      MapView mapCycling = ViewBindings.findChildViewById(rootView, id);
      if (mapCycling == null) {
        break missingId;
      }

      id = R.id.rlRide;
      RRelativeLayout rlRide = ViewBindings.findChildViewById(rootView, id);
      if (rlRide == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvCycling;
      RecyclerView rvCycling = ViewBindings.findChildViewById(rootView, id);
      if (rvCycling == null) {
        break missingId;
      }

      id = R.id.tvBicycle;
      TextView tvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicycle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvElectricBicycle;
      TextView tvElectricBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricBicycle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new CyclingDetailsFragmentBinding((FrameLayout) rootView, btnBack, btnLocation,
          btnReset, coordinatorLayout, energyAdView, binding_includeCalendarSharing,
          binding_layoutGrowth, llBottomSheet, mapCycling, rlRide, rlTitle, rvCycling, tvBicycle,
          tvDistance, tvElectricBicycle);
    }
    // getResourceName turns the numeric ID held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
