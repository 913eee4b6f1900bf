/*
 * Wraps the car_net_fragment layout: a RelativeLayout root holding a Baidu MapView and a
 * FrameLayout. inflate creates the view tree and bind pulls out both children by ID. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.car.R;

/**
 * Binds the ride-hailing order map and the container of its status panels.
 */
public final class CarNetFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MapView netCarMap;

  public CarNetFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer, @NonNull MapView netCarMap) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.netCarMap = netCarMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarNetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarNetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must then not be null.
    View root = inflater.inflate(R.layout.car_net_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarNetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // flContainer is checked before netCarMap, so if both are absent the message names
    // flContainer.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.netCarMap;
      MapView netCarMap = ViewBindings.findChildViewById(rootView, id);
      if (netCarMap == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new CarNetFragmentBinding((RelativeLayout) rootView, flContainer, netCarMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
