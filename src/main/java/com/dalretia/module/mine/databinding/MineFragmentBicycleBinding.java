/*
 * Binds the mine_fragment_bicycle layout, a RelativeLayout root with a FrameLayout container and a
 * map widget. bind requires both children, looking up flContainer first and then map_view, and
 * throws naming the first one missing. inflate creates the tree and passes its root to bind.
 */
package com.dalretia.module.mine.databinding;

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
import com.dalretia.module.mine.R;

public final class MineFragmentBicycleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Bound from id map_view; this class only holds the reference that bind found.
   */
  @NonNull
  public final MapView mapView;

  public MineFragmentBicycleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBicycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_bicycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBicycleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both children are missing, only flContainer is reported, because the block exits at the
    // first failed lookup.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MineFragmentBicycleBinding((RelativeLayout) rootView, flContainer, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
