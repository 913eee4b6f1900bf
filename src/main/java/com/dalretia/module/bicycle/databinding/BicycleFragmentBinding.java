/*
 * Keeps typed references to the views of bicycle_fragment. bind finds six child views by id, among
 * them a Baidu MapView and an RTextView, and builds the object only when all are present. The
 * inflate overloads inflate the layout and pass its root to bind. getRoot returns that root, which
 * must be a RelativeLayout.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the bike ride map: the map, the child panel container and the service-area mark.
 */
public final class BicycleFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only held here. This class calls none of the MapView's own methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlHelpCenter;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RTextView rtMark;

  public BicycleFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull MapView mapView, @NonNull RelativeLayout rlHelpCenter, @NonNull RelativeLayout rlMark, @NonNull RTextView rtMark) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.rlHelpCenter = rlHelpCenter;
    this.rlMark = rlMark;
    this.rtMark = rtMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed on as false, so inflate returns the layout root rather than parent.
    // Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.bicycle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports the right view. The order,
    // flContainer through rtMark, decides which view is named when several are missing.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlHelpCenter;
      RelativeLayout rlHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpCenter == null) {
        break missingId;
      }

      id = R.id.rlMark;
      RelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.rtMark;
      RTextView rtMark = ViewBindings.findChildViewById(rootView, id);
      if (rtMark == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all six children were
      // found.
      return new BicycleFragmentBinding((RelativeLayout) rootView, flContainer, ivBack, mapView, rlHelpCenter, rlMark, rtMark);
    }
    // Turns the missing id into its resource name for the NullPointerException message below, so
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
