/*
 * Binds the bicycle_navigation_adapter layout, a LinearLayout root holding two image views.
 * inflate builds the tree and passes it to bind, which looks up ivPhoto and then ivPhoto1. If
 * either is missing, binding stops with an exception naming that id.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;

public final class BicycleNavigationAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto1;

  public BicycleNavigationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto1) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleNavigationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleNavigationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes layout params from the parent while
    // attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.bicycle_navigation_adapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleNavigationAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      // Reached only when both images exist; the cast fails if the root is not a LinearLayout.
      return new BicycleNavigationAdapterBinding((LinearLayout) rootView, ivPhoto, ivPhoto1);
    }
    // If ivPhoto is missing, ivPhoto1 is never looked up and the message names ivPhoto alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
