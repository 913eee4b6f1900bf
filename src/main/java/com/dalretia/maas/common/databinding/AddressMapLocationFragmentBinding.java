/*
 * Binds the map-location layout: a root FrameLayout holding a Compose view and a Baidu map view.
 * bind finds both by id with View.findViewById and throws a NullPointerException naming the first
 * one missing. Unlike the other bindings here, its constructor is public, so an instance can also
 * be built from views already in hand without any lookup or check.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.dalretia.maas.common.R;

public final class AddressMapLocationFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MapView mapView;

  public AddressMapLocationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressMapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressMapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.address_map_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressMapLocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      // View.findViewById also checks the root itself, so a root carrying this id would match,
      // unlike ViewBindings.findChildViewById.
      ComposeView composeView = rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException.
      return new AddressMapLocationFragmentBinding((FrameLayout) rootView, composeView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
