/*
 * Holds direct references to the views of the home_schema_net_car_recommend_stop_fragment layout,
 * including a map view and several buttons. inflate builds the tree from that layout and passes it
 * to bind, which can also be called on an existing tree. bind looks up twelve ids in a fixed order
 * and builds the instance only when all are present. A missing id ends the lookup with an
 * exception naming it, and the final fields keep pointing at the views found at that moment.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RLinearLayout;

public final class HomeSchemaNetCarRecommendStopFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final FloatingActionButton btnMapZoomMinus;

  @NonNull
  public final FloatingActionButton btnMapZoomPlus;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final ImageView ivCenterMarker;

  @NonNull
  public final RLinearLayout layoutSearch;

  /**
   * Held only as a reference; this binding calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvStopAddress;

  @NonNull
  public final TextView tvStopPosition;

  @NonNull
  public final TextView tvStopPositionTips;

  /**
   * Assigns each argument to its field unchecked; bind is the path that ensures none is null.
   */
  public HomeSchemaNetCarRecommendStopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull MaterialButton btnConfirm,
      @NonNull FloatingActionButton btnLocation, @NonNull FloatingActionButton btnMapZoomMinus,
      @NonNull FloatingActionButton btnMapZoomPlus, @NonNull MaterialCardView cardBottom,
      @NonNull ImageView ivCenterMarker, @NonNull RLinearLayout layoutSearch,
      @NonNull MapView mapView, @NonNull TextView tvStopAddress, @NonNull TextView tvStopPosition,
      @NonNull TextView tvStopPositionTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnLocation = btnLocation;
    this.btnMapZoomMinus = btnMapZoomMinus;
    this.btnMapZoomPlus = btnMapZoomPlus;
    this.cardBottom = cardBottom;
    this.ivCenterMarker = ivCenterMarker;
    this.layoutSearch = layoutSearch;
    this.mapView = mapView;
    this.tvStopAddress = tvStopAddress;
    this.tvStopPosition = tvStopPosition;
    this.tvStopPositionTips = tvStopPositionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchemaNetCarRecommendStopFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaNetCarRecommendStopFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says, letting the parent supply
    // layout params while adding is done by hand below.
    View root = inflater.inflate(R.layout.home_schema_net_car_recommend_stop_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all twelve ids resolve; if btn_confirm and mapView are both absent, for
   * instance, btn_confirm is reported since it is checked second.
   */
  @NonNull
  public static HomeSchemaNetCarRecommendStopFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the single throw below,
    // with id left at the id that failed.
    missingId: {
      id = R.id.btn_back;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_map_zoom_minus;
      FloatingActionButton btnMapZoomMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMapZoomMinus == null) {
        break missingId;
      }

      id = R.id.btn_map_zoom_plus;
      FloatingActionButton btnMapZoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnMapZoomPlus == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.iv_center_marker;
      ImageView ivCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarker == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RLinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Like the other lookups, this searches below rootView only and gives null, not an
      // exception, when the id is absent.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_stop_address;
      TextView tvStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStopAddress == null) {
        break missingId;
      }

      id = R.id.tvStopPosition;
      TextView tvStopPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPosition == null) {
        break missingId;
      }

      id = R.id.tvStopPositionTips;
      TextView tvStopPositionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPositionTips == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no constructor argument is null.
      return new HomeSchemaNetCarRecommendStopFragmentBinding((ConstraintLayout) rootView, btnBack,
          btnConfirm, btnLocation, btnMapZoomMinus, btnMapZoomPlus, cardBottom, ivCenterMarker,
          layoutSearch, mapView, tvStopAddress, tvStopPosition, tvStopPositionTips);
    }
    // Runs only after a break and turns the id into its resource name for the message; the failure
    // surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
