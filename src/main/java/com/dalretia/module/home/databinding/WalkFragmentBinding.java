/*
 * Binds the walk_fragment layout to typed fields: the root, the root again as coordinatorLayout,
 * and nine required child views. inflate creates the tree and calls bind. bind casts the root
 * first, then looks up each id in a fixed order and throws on the first one missing; otherwise the
 * constructor stores the views and getRoot returns the root. All fields are final, so an instance
 * stays tied to one inflated tree.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.home.R;
import com.ruffian.library.widget.RLinearLayout;

public final class WalkFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Taken from the cast root rather than from a lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RLinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RLinearLayout llLocation;

  /**
   * Map widget from the Baidu map SDK, found under the id mapWalk.
   */
  @NonNull
  public final MapView mapWalk;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvBusWalk;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Stores the references as given, with no checks; bind is the path that verifies each view
   * exists.
   */
  public WalkFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCode, @NonNull RLinearLayout llBack, @NonNull LinearLayout llBottomSheet,
      @NonNull RLinearLayout llLocation, @NonNull MapView mapWalk, @NonNull RelativeLayout rlLocation,
      @NonNull RecyclerView rvBusWalk, @NonNull TextView tvCountTime) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivArrow = ivArrow;
    this.ivCode = ivCode;
    this.llBack = llBack;
    this.llBottomSheet = llBottomSheet;
    this.llLocation = llLocation;
    this.mapWalk = mapWalk;
    this.rlLocation = rlLocation;
    this.rvBusWalk = rvBusWalk;
    this.tvCountTime = tvCountTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is left unattached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case; the addView below does any attaching.
    View root = inflater.inflate(R.layout.walk_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast is the first step, before any lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when child views are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Each step assigns id before its lookup, so after a break id names exactly the view that
      // failed.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_location;
      RLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mapWalk;
      MapView mapWalk = ViewBindings.findChildViewById(rootView, id);
      if (mapWalk == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rv_bus_walk;
      RecyclerView rvBusWalk = ViewBindings.findChildViewById(rootView, id);
      if (rvBusWalk == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new WalkFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout, ivArrow,
          ivCode, llBack, llBottomSheet, llLocation, mapWalk, rlLocation, rvBusWalk, tvCountTime);
    }
    // For example, if every view up to ll_location is present but mapWalk is not, id is
    // R.id.mapWalk and the message ends in ":id/mapWalk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
