/*
 * Binds the location choose screen: a constraint layout root holding back, location, zoom minus
 * and zoom plus floating action buttons, a bottom card, a center marker image, a map view and a
 * bottom recycler view. inflate reads R.layout.common_location_choose_fragment and passes the root
 * to bind, which looks up all eight children by ID and throws on the first one missing. Callers
 * reach the views through final fields, so each binding stays tied to the views of one inflation.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.maas.common.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommonLocationChooseFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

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
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvBottom;

  public CommonLocationChooseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull FloatingActionButton btnLocation,
      @NonNull FloatingActionButton btnMapZoomMinus,
      @NonNull FloatingActionButton btnMapZoomPlus, @NonNull MaterialCardView cardBottom,
      @NonNull ImageView ivCenterMarker, @NonNull MapView mapView, @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnMapZoomMinus = btnMapZoomMinus;
    this.btnMapZoomPlus = btnMapZoomPlus;
    this.cardBottom = cardBottom;
    this.ivCenterMarker = ivCenterMarker;
    this.mapView = mapView;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLocationChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLocationChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; with attachToParent true the root is added
    // afterwards, and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.common_location_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLocationChooseFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Lookups run btn_back, btn_location, btn_map_zoom_minus, btn_map_zoom_plus, card_bottom,
    // iv_center_marker, mapView, rv_bottom; the first absent one ends the block, so a layout
    // lacking both card_bottom and rv_bottom reports card_bottom.
    missingId: {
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

      id = R.id.mapView;
      // The map view is only found and stored here; bind makes no other calls on it, so any setup
      // of the map is left to the caller.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; the eight found views are passed in the order
      // of the constructor's parameters.
      return new CommonLocationChooseFragmentBinding((ConstraintLayout) rootView, btnBack,
          btnLocation, btnMapZoomMinus, btnMapZoomPlus, cardBottom, ivCenterMarker, mapView,
          rvBottom);
    }
    // This runs only after a break, so id always holds an ID that was looked up and not found;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
