/*
 * Holds typed references to the views of the route details layout, so callers need no lookups of
 * their own. Both inflate overloads create the layout and pass its root to bind, and bind can also
 * be called on a view that is already inflated. bind looks up twenty-three child views by ID in a
 * fixed order and builds the binding only when every one is found. The first ID not found ends the
 * search and is named in a NullPointerException. The layout root must be a CoordinatorLayout,
 * since bind casts it.
 */
package com.dalretia.module.lightrail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.lightrail.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LightrailRouteDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every other field refers to a view found
   * beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final MaterialButton btnOneCode;

  @NonNull
  public final MaterialButton btnReverse;

  @NonNull
  public final ExtendedFloatingActionButton btnShare;

  @NonNull
  public final FrameLayout cardBottom;

  /**
   * Guidelines only position other views, yet bind still requires both to be found, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView iconComingSignal;

  @NonNull
  public final AppCompatImageView iconNextSignal;

  @NonNull
  public final AppCompatImageView iconSignalStatus;

  @NonNull
  public final AppCompatImageButton ivArrow;

  @NonNull
  public final MaterialButton labelPrice;

  /**
   * The map widget from the com.baidu.mapapi library; this class only locates it and calls none of
   * its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLineStations;

  @NonNull
  public final TextView tvComingMetroToInfo;

  @NonNull
  public final TextView tvCurrentStation;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvNextMetroToInfo;

  @NonNull
  public final TextView tvSignalStatus;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvTotalDistance;

  /**
   * Stores the given views without checking them; only bind guarantees that each one is non-null,
   * so direct callers carry that duty themselves.
   */
  public LightrailRouteDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull MaterialButton btnOneCode,
      @NonNull MaterialButton btnReverse, @NonNull ExtendedFloatingActionButton btnShare,
      @NonNull FrameLayout cardBottom, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView iconComingSignal,
      @NonNull AppCompatImageView iconNextSignal, @NonNull AppCompatImageView iconSignalStatus,
      @NonNull AppCompatImageButton ivArrow, @NonNull MaterialButton labelPrice,
      @NonNull MapView mapView, @NonNull RecyclerView rvLineStations,
      @NonNull TextView tvComingMetroToInfo, @NonNull TextView tvCurrentStation,
      @NonNull TextView tvEndStation, @NonNull TextView tvIntervalTime,
      @NonNull TextView tvLineName, @NonNull TextView tvNextMetroToInfo,
      @NonNull TextView tvSignalStatus, @NonNull TextView tvStartStation,
      @NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOneCode = btnOneCode;
    this.btnReverse = btnReverse;
    this.btnShare = btnShare;
    this.cardBottom = cardBottom;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.iconComingSignal = iconComingSignal;
    this.iconNextSignal = iconNextSignal;
    this.iconSignalStatus = iconSignalStatus;
    this.ivArrow = ivArrow;
    this.labelPrice = labelPrice;
    this.mapView = mapView;
    this.rvLineStations = rvLineStations;
    this.tvComingMetroToInfo = tvComingMetroToInfo;
    this.tvCurrentStation = tvCurrentStation;
    this.tvEndStation = tvEndStation;
    this.tvIntervalTime = tvIntervalTime;
    this.tvLineName = tvLineName;
    this.tvNextMetroToInfo = tvNextMetroToInfo;
    this.tvSignalStatus = tvSignalStatus;
    this.tvStartStation = tvStartStation;
    this.tvTotalDistance = tvTotalDistance;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers can use it as one without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static LightrailRouteDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightrailRouteDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, because with true LayoutInflater would
    // return the parent rather than the layout root, and bind needs the root itself. The parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.lightrail_route_details_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightrailRouteDetailsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: any break jumps past the return to the throw below, so reaching the end of
    // the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has this ID. Its result is assigned to the declared type, so a view of another class
      // at this ID fails with ClassCastException.
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_one_code;
      MaterialButton btnOneCode = ViewBindings.findChildViewById(rootView, id);
      if (btnOneCode == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      MaterialButton btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ExtendedFloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      FrameLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.icon_coming_signal;
      AppCompatImageView iconComingSignal = ViewBindings.findChildViewById(rootView, id);
      if (iconComingSignal == null) {
        break missingId;
      }

      id = R.id.icon_next_signal;
      AppCompatImageView iconNextSignal = ViewBindings.findChildViewById(rootView, id);
      if (iconNextSignal == null) {
        break missingId;
      }

      id = R.id.icon_signal_status;
      AppCompatImageView iconSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconSignalStatus == null) {
        break missingId;
      }

      // Unlike most IDs here this one is camel case, so it must match the layout's spelling
      // exactly.
      id = R.id.ivArrow;
      AppCompatImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.label_price;
      MaterialButton labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_line_stations;
      // Only located here; nothing in this class gives the list an adapter or layout manager.
      RecyclerView rvLineStations = ViewBindings.findChildViewById(rootView, id);
      if (rvLineStations == null) {
        break missingId;
      }

      id = R.id.tv_coming_metro_to_info;
      TextView tvComingMetroToInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvComingMetroToInfo == null) {
        break missingId;
      }

      id = R.id.tv_current_station;
      TextView tvCurrentStation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStation == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_interval_time;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_next_metro_to_info;
      TextView tvNextMetroToInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMetroToInfo == null) {
        break missingId;
      }

      id = R.id.tv_signal_status;
      TextView tvSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LightrailRouteDetailsFragmentBinding((CoordinatorLayout) rootView, btnBack,
          btnOneCode, btnReverse, btnShare, cardBottom, guidelineHorizontal, guidelineVertical,
          iconComingSignal, iconNextSignal, iconSignalStatus, ivArrow, labelPrice, mapView,
          rvLineStations, tvComingMetroToInfo, tvCurrentStation, tvEndStation, tvIntervalTime,
          tvLineName, tvNextMetroToInfo, tvSignalStatus, tvStartStation, tvTotalDistance);
    }
    // Example: if btn_back is found but btn_one_code is not, id equals R.id.btn_one_code and
    // getResourceName returns the full name, in package:id/btn_one_code form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first view not found is reported; the later ones are never looked up, so fixing one
    // may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
