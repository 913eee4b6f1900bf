/*
 * Binds the onsdk_activity_light_navi layout, holding its RelativeLayout root and two FrameLayout
 * containers, map_container and view_container. Both inflate overloads route through bind. bind
 * looks up the containers by id in that order and either builds the holder or throws a
 * NullPointerException carrying the resource name of the first missing id. The field names are
 * camel-case forms of the underscored ids.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;

public final class OnsdkActivityLightNaviBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout viewContainer;

  public OnsdkActivityLightNaviBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsdkActivityLightNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsdkActivityLightNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching manually keeps the parent's layout parameters on the
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.onsdk_activity_light_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsdkActivityLightNaviBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // This id is checked first, so when both containers are absent the message names
      // map_container.
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new OnsdkActivityLightNaviBinding((RelativeLayout) rootView, mapContainer,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
