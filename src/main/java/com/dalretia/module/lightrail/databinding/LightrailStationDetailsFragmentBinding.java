/*
 * Holds typed references to every view of the light-rail station details layout, so callers reach
 * them through fields instead of repeated ID lookups. Callers get an instance from an inflate
 * method, which inflates the layout and passes its root to bind, or they call bind on a view they
 * already inflated. bind looks up each required child by ID in a fixed order and fails on the
 * first one absent, so a layout edit that drops or renames an ID breaks at binding time rather
 * than later. getRoot returns the CoordinatorLayout that is the layout root.
 */
package com.dalretia.module.lightrail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.lightrail.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Each field is final and set once in the constructor, and each view field is non-null when built
 * through bind, because bind constructs only after all lookups succeed.
 */
public final class LightrailStationDetailsFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not found by ID; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final MaterialButton btnNavigationMap;

  @NonNull
  public final ExtendedFloatingActionButton btnShare;

  @NonNull
  public final MaterialButton btnViewMap;

  @NonNull
  public final MaterialButton labelPrice;

  /**
   * MapView from the Baidu map SDK; this class makes no lifecycle calls on it and only holds the
   * reference.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The four arrival-time views come from IDs tv_arrival_time1_1 through tv_arrival_time2_2, and
   * the two digits in each field name follow the two numbers in its ID.
   */
  @NonNull
  public final TextView tvArrivalTime11;

  @NonNull
  public final TextView tvArrivalTime12;

  @NonNull
  public final TextView tvArrivalTime21;

  @NonNull
  public final TextView tvArrivalTime22;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndStation1;

  @NonNull
  public final TextView tvEndStation2;

  @NonNull
  public final TextView tvEndTime1;

  @NonNull
  public final TextView tvEndTime2;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStartTime1;

  @NonNull
  public final TextView tvStartTime2;

  @NonNull
  public final TextView tvStationName;

  /**
   * Stores the views without any checks; bind is the path that makes sure each argument was found,
   * so a direct caller must supply non-null views itself.
   */
  public LightrailStationDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FloatingActionButton btnBack,
      @NonNull FloatingActionButton btnLocation, @NonNull MaterialButton btnNavigationMap,
      @NonNull ExtendedFloatingActionButton btnShare, @NonNull MaterialButton btnViewMap,
      @NonNull MaterialButton labelPrice, @NonNull MapView mapView,
      @NonNull TextView tvArrivalTime11, @NonNull TextView tvArrivalTime12,
      @NonNull TextView tvArrivalTime21, @NonNull TextView tvArrivalTime22,
      @NonNull TextView tvDistance, @NonNull TextView tvEndStation1,
      @NonNull TextView tvEndStation2, @NonNull TextView tvEndTime1, @NonNull TextView tvEndTime2,
      @NonNull TextView tvLineName, @NonNull TextView tvStartTime1, @NonNull TextView tvStartTime2,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnNavigationMap = btnNavigationMap;
    this.btnShare = btnShare;
    this.btnViewMap = btnViewMap;
    this.labelPrice = labelPrice;
    this.mapView = mapView;
    this.tvArrivalTime11 = tvArrivalTime11;
    this.tvArrivalTime12 = tvArrivalTime12;
    this.tvArrivalTime21 = tvArrivalTime21;
    this.tvArrivalTime22 = tvArrivalTime22;
    this.tvDistance = tvDistance;
    this.tvEndStation1 = tvEndStation1;
    this.tvEndStation2 = tvEndStation2;
    this.tvEndTime1 = tvEndTime1;
    this.tvEndTime2 = tvEndTime2;
    this.tvLineName = tvLineName;
    this.tvStartTime1 = tvStartTime1;
    this.tvStartTime2 = tvStartTime2;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LightrailStationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so it can supply layout params for the root; attaching
   * is done by hand afterwards, so the view handed to bind is the inflated root rather than the
   * parent.
   */
  @NonNull
  public static LightrailStationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lightrail_station_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children of rootView and reports the first one missing; rootView must be
   * a CoordinatorLayout, since the final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static LightrailStationDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this labelled block
    // so the code after it can name that ID; the checks run in field order, so if bottom_sheet and
    // btn_back are both missing, only bottom_sheet is reported.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type, so a view with this ID but another class fails with ClassCastException
      // instead of the missing-view error.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_back;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_navigation_map;
      MaterialButton btnNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationMap == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ExtendedFloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view_map;
      MaterialButton btnViewMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMap == null) {
        break missingId;
      }

      id = R.id.label_price;
      MaterialButton labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      // This ID is written mapView in camel case, unlike the snake-case IDs around it, and the
      // layout must keep exactly that spelling.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time1_1;
      TextView tvArrivalTime11 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime11 == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time1_2;
      TextView tvArrivalTime12 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime12 == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time2_1;
      TextView tvArrivalTime21 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime21 == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time2_2;
      TextView tvArrivalTime22 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime22 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_station1;
      TextView tvEndStation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation1 == null) {
        break missingId;
      }

      id = R.id.tv_end_station2;
      TextView tvEndStation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time1;
      TextView tvEndTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime1 == null) {
        break missingId;
      }

      id = R.id.tv_end_time2;
      TextView tvEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime2 == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_start_time1;
      TextView tvStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime1 == null) {
        break missingId;
      }

      id = R.id.tv_start_time2;
      TextView tvStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView happens here, after
      // all children were found.
      return new LightrailStationDetailsFragmentBinding((CoordinatorLayout) rootView, bottomSheet,
          btnBack, btnLocation, btnNavigationMap, btnShare, btnViewMap, labelPrice, mapView,
          tvArrivalTime11, tvArrivalTime12, tvArrivalTime21, tvArrivalTime22, tvDistance,
          tvEndStation1, tvEndStation2, tvEndTime1, tvEndTime2, tvLineName, tvStartTime1,
          tvStartTime2, tvStationName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; if the ID
    // has no name in these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
