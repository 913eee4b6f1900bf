/*
 * Binds the destination search layout to typed fields: back and location floating buttons, a
 * go-here image button, a bottom card, a Baidu map view, and name, address and distance text
 * views, all under a ConstraintLayout root. The inflate overloads inflate the layout and end in
 * bind, which resolves all eight children in a fixed order. The first absent child stops the
 * lookups and raises a NullPointerException naming it. Otherwise one instance is returned, holding
 * final references to every view.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.maas.common.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommonSearchDestinationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final AppCompatImageButton btnGoHere;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  public CommonSearchDestinationFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull FloatingActionButton btnBack, @NonNull AppCompatImageButton btnGoHere,
      @NonNull FloatingActionButton btnLocation, @NonNull MaterialCardView cardBottom,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnGoHere = btnGoHere;
    this.btnLocation = btnLocation;
    this.cardBottom = cardBottom;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSearchDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root and
    // must place it into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_search_destination_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchDestinationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_back, btn_go_here, btn_location, card_bottom, mapView,
    // tv_address, tv_distance, tv_name. For example, if the first four are found but mapView is
    // absent, id holds R.id.mapView when the block is left, and none of the three text views are
    // searched.
    missingId: {
      id = R.id.btn_back;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_here;
      AppCompatImageButton btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      // The MapView is only looked up and stored here; this class makes no lifecycle calls on it.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException before construction.
      return new CommonSearchDestinationFragmentBinding((ConstraintLayout) rootView, btnBack,
          btnGoHere, btnLocation, cardBottom, mapView, tvAddress, tvDistance, tvName);
    }
    // Only a failed child lookup leads here, and id names the first of the eight children that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
