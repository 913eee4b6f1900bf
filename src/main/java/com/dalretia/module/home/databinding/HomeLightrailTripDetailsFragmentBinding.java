/*
 * Holds final references to the views of the home_lightrail_trip_details_fragment layout, whose
 * root is a CoordinatorLayout, so calling code can reach its buttons, text fields and map without
 * repeated lookups. The inflate overloads build the tree and pass it to bind. bind resolves each
 * id beneath the root in a fixed order and wraps the layoutGrowthValue subtree in its own
 * CommonLayoutGrowthValueTipsBinding. It calls the constructor only once every lookup has
 * succeeded. A missing view stops bind at the first absent id in that order, and a
 * NullPointerException carrying the resource name is raised, so no half-filled instance is ever
 * returned. Every field is final and set once, so the binding reflects the tree as bind found it.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeLightrailTripDetailsFragmentBinding implements ViewBinding {
  /**
   * The view that bind received, narrowed to CoordinatorLayout by the cast in bind; getRoot
   * returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final MaterialButton btnOneCode;

  /**
   * Typed as the Material extended floating action button, so its own API is usable without a
   * cast.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnShare;

  @NonNull
  public final MaterialButton btnWalkEndNavigationMap;

  @NonNull
  public final MaterialButton btnWalkStartNavigationMap;

  /**
   * A project widget that bind treats like every other field: a layout without energy_ad_view
   * cannot be bound at all.
   */
  @NonNull
  public final EnergyAdView energyAdView;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final AppCompatImageButton iconExpandState;

  @NonNull
  public final LinearLayout layoutExpandWayStations;

  /**
   * Holds a nested binding, not a View. The included layout's views are reached through this
   * object, and its root is the view found under the layoutGrowthValue id.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  @NonNull
  public final LinearLayout layoutLineStep;

  @NonNull
  public final LinearLayout layoutRunTime;

  @NonNull
  public final LinearLayout layoutStarting;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final LinearLayout layoutTerminus;

  @NonNull
  public final LinearLayout layoutWalkStepEnd;

  @NonNull
  public final LinearLayout layoutWalkStepStart;

  @NonNull
  public final RLinearLayout llLocation;

  /**
   * Only the reference to the map widget found in the tree is kept here; this class neither
   * creates nor configures the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton mbLightRailLineName;

  @NonNull
  public final RelativeLayout rlLightRailTime;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvEndRunTime;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvEndWalk;

  @NonNull
  public final TextView tvFirstRunTime;

  @NonNull
  public final TextView tvLightRailDistance;

  @NonNull
  public final TextView tvLightRailTime;

  @NonNull
  public final TextView tvLineDirection;

  @NonNull
  public final RTextView tvPrice;

  @NonNull
  public final TextView tvRidingInfo;

  @NonNull
  public final TextView tvRunInterval;

  @NonNull
  public final TextView tvSimpleDes;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvStartWalk;

  @NonNull
  public final TextView tvTerminus;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments still compiles but binds the wrong views. bind passes them in exactly this order.
   * Nothing is checked here, so direct callers must supply the views themselves.
   */
  public HomeLightrailTripDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull MaterialButton btnOneCode,
      @NonNull ExtendedFloatingActionButton btnShare,
      @NonNull MaterialButton btnWalkEndNavigationMap,
      @NonNull MaterialButton btnWalkStartNavigationMap, @NonNull EnergyAdView energyAdView,
      @NonNull ImageView iconExpand, @NonNull AppCompatImageButton iconExpandState,
      @NonNull LinearLayout layoutExpandWayStations,
      @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue,
      @NonNull LinearLayout layoutLineStep, @NonNull LinearLayout layoutRunTime,
      @NonNull LinearLayout layoutStarting, @NonNull LinearLayout layoutSteps,
      @NonNull LinearLayout layoutTerminus, @NonNull LinearLayout layoutWalkStepEnd,
      @NonNull LinearLayout layoutWalkStepStart, @NonNull RLinearLayout llLocation,
      @NonNull MapView mapView, @NonNull MaterialButton mbLightRailLineName,
      @NonNull RelativeLayout rlLightRailTime, @NonNull FrameLayout standardBottomSheet,
      @NonNull TextView tvEndRunTime, @NonNull TextView tvEndStation, @NonNull TextView tvEndWalk,
      @NonNull TextView tvFirstRunTime, @NonNull TextView tvLightRailDistance,
      @NonNull TextView tvLightRailTime, @NonNull TextView tvLineDirection,
      @NonNull RTextView tvPrice, @NonNull TextView tvRidingInfo, @NonNull TextView tvRunInterval,
      @NonNull TextView tvSimpleDes, @NonNull TextView tvStartStation, @NonNull TextView tvStartWalk,
      @NonNull TextView tvTerminus, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOneCode = btnOneCode;
    this.btnShare = btnShare;
    this.btnWalkEndNavigationMap = btnWalkEndNavigationMap;
    this.btnWalkStartNavigationMap = btnWalkStartNavigationMap;
    this.energyAdView = energyAdView;
    this.iconExpand = iconExpand;
    this.iconExpandState = iconExpandState;
    this.layoutExpandWayStations = layoutExpandWayStations;
    this.layoutGrowthValue = layoutGrowthValue;
    this.layoutLineStep = layoutLineStep;
    this.layoutRunTime = layoutRunTime;
    this.layoutStarting = layoutStarting;
    this.layoutSteps = layoutSteps;
    this.layoutTerminus = layoutTerminus;
    this.layoutWalkStepEnd = layoutWalkStepEnd;
    this.layoutWalkStepStart = layoutWalkStepStart;
    this.llLocation = llLocation;
    this.mapView = mapView;
    this.mbLightRailLineName = mbLightRailLineName;
    this.rlLightRailTime = rlLightRailTime;
    this.standardBottomSheet = standardBottomSheet;
    this.tvEndRunTime = tvEndRunTime;
    this.tvEndStation = tvEndStation;
    this.tvEndWalk = tvEndWalk;
    this.tvFirstRunTime = tvFirstRunTime;
    this.tvLightRailDistance = tvLightRailDistance;
    this.tvLightRailTime = tvLightRailTime;
    this.tvLineDirection = tvLineDirection;
    this.tvPrice = tvPrice;
    this.tvRidingInfo = tvRidingInfo;
    this.tvRunInterval = tvRunInterval;
    this.tvSimpleDes = tvSimpleDes;
    this.tvStartStation = tvStartStation;
    this.tvStartWalk = tvStartWalk;
    this.tvTerminus = tvTerminus;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the root under its narrow CoordinatorLayout type, which still satisfies ViewBinding's
   * View-returning getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root has no parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static HomeLightrailTripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLightrailTripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params while the root is added by
    // hand below. This way the value passed to bind is always the layout root, not the parent.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_lightrail_trip_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that has these ids, whether or not it came from inflate. The result is either
   * a binding with every field non-null or an exception; a partial binding never escapes.
   */
  @NonNull
  public static HomeLightrailTripDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each block assigns id before searching, so when the search comes back null the failure
      // path after the labelled block reads the id that was actually being looked for.
      id = R.id.btn_back;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_one_code;
      MaterialButton btnOneCode = ViewBindings.findChildViewById(rootView, id);
      if (btnOneCode == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ExtendedFloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_walk_end_navigation_map;
      MaterialButton btnWalkEndNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkEndNavigationMap == null) {
        break missingId;
      }

      id = R.id.btn_walk_start_navigation_map;
      MaterialButton btnWalkStartNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkStartNavigationMap == null) {
        break missingId;
      }

      id = R.id.energy_ad_view;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.icon_expand_state;
      AppCompatImageButton iconExpandState = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandState == null) {
        break missingId;
      }

      id = R.id.layout_expand_way_stations;
      LinearLayout layoutExpandWayStations = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandWayStations == null) {
        break missingId;
      }

      // Looked up as a plain View because the included subtree is handed whole to its own binding
      // on the next line rather than stored directly.
      id = R.id.layoutGrowthValue;
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      // This nested bind runs before the lookups that follow. Any exception it raises therefore
      // surfaces ahead of a later missing id in this layout, and this class's own
      // NullPointerException is not reached.
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.layout_line_step;
      LinearLayout layoutLineStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineStep == null) {
        break missingId;
      }

      id = R.id.layout_run_time;
      LinearLayout layoutRunTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunTime == null) {
        break missingId;
      }

      id = R.id.layout_starting;
      LinearLayout layoutStarting = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarting == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.layout_terminus;
      LinearLayout layoutTerminus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerminus == null) {
        break missingId;
      }

      id = R.id.layout_walk_step_end;
      LinearLayout layoutWalkStepEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalkStepEnd == null) {
        break missingId;
      }

      id = R.id.layout_walk_step_start;
      LinearLayout layoutWalkStepStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalkStepStart == null) {
        break missingId;
      }

      id = R.id.ll_location;
      RLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mbLightRailLineName;
      MaterialButton mbLightRailLineName = ViewBindings.findChildViewById(rootView, id);
      if (mbLightRailLineName == null) {
        break missingId;
      }

      id = R.id.rlLightRailTime;
      RelativeLayout rlLightRailTime = ViewBindings.findChildViewById(rootView, id);
      if (rlLightRailTime == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // The text-view lookups from here on follow the same pattern. Reordering these blocks
      // changes only which missing id is reported first, never the result when every view is
      // present.
      id = R.id.tv_end_run_time;
      TextView tvEndRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRunTime == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_end_walk;
      TextView tvEndWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWalk == null) {
        break missingId;
      }

      id = R.id.tv_first_run_time;
      TextView tvFirstRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRunTime == null) {
        break missingId;
      }

      id = R.id.tvLightRailDistance;
      TextView tvLightRailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailDistance == null) {
        break missingId;
      }

      id = R.id.tvLightRailTime;
      TextView tvLightRailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailTime == null) {
        break missingId;
      }

      id = R.id.tv_line_direction;
      TextView tvLineDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDirection == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_riding_info;
      TextView tvRidingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingInfo == null) {
        break missingId;
      }

      id = R.id.tv_run_interval;
      TextView tvRunInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRunInterval == null) {
        break missingId;
      }

      id = R.id.tv_simple_des;
      TextView tvSimpleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDes == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_start_walk;
      TextView tvStartWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWalk == null) {
        break missingId;
      }

      id = R.id.tv_terminus;
      TextView tvTerminus = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminus == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast requires the root to be a
      // CoordinatorLayout, otherwise a ClassCastException is thrown even though all children were
      // found. The argument order must match the constructor's parameter order.
      return new HomeLightrailTripDetailsFragmentBinding((CoordinatorLayout) rootView, btnBack,
          btnOneCode, btnShare, btnWalkEndNavigationMap, btnWalkStartNavigationMap, energyAdView,
          iconExpand, iconExpandState, layoutExpandWayStations, binding_layoutGrowthValue,
          layoutLineStep, layoutRunTime, layoutStarting, layoutSteps, layoutTerminus,
          layoutWalkStepEnd, layoutWalkStepStart, llLocation, mapView, mbLightRailLineName,
          rlLightRailTime, standardBottomSheet, tvEndRunTime, tvEndStation, tvEndWalk,
          tvFirstRunTime, tvLightRailDistance, tvLightRailTime, tvLineDirection, tvPrice,
          tvRidingInfo, tvRunInterval, tvSimpleDes, tvStartStation, tvStartWalk, tvTerminus,
          tvTotalTime);
    }
    // Reports only the first missing id in lookup order. For example, if tv_price and
    // tv_total_time are both absent, the block exits at tv_price, and the message names that id in
    // the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
