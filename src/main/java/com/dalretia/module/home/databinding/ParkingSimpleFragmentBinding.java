/*
 * Holds typed references to the views of the parking_simple_fragment layout. The inflate overloads
 * build the view tree from that layout and pass it to bind. bind finds each required child by id,
 * stops with an exception at the first one that is absent, and otherwise hands every view to the
 * constructor. getRoot then returns the CoordinatorLayout at the top. All fields are final and set
 * once, so an instance stays tied to the single tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.home.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ParkingSimpleFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts it to CoordinatorLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under the id bottom_list, so the field name and the resource id differ in form.
   */
  @NonNull
  public final RRelativeLayout bottomList;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeDestinationTips;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RLinearLayout llHomeDestination;

  @NonNull
  public final LinearLayout llHomeDestinationTips;

  /**
   * Map widget from the Baidu map SDK, found under the id map_view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlStop;

  @NonNull
  public final TextView tvHomeDestinationAddress;

  @NonNull
  public final TextView tvHomeDestinationTips;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that verifies every
   * view exists before calling it.
   */
  public ParkingSimpleFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RRelativeLayout bottomList, @NonNull RelativeLayout bottomSheet,
      @NonNull ImageView ivBack, @NonNull ImageView ivHomeDestinationTips,
      @NonNull ImageView ivLocation, @NonNull RLinearLayout llHomeDestination,
      @NonNull LinearLayout llHomeDestinationTips, @NonNull MapView mapView,
      @NonNull ImageView mark, @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlStop,
      @NonNull TextView tvHomeDestinationAddress, @NonNull TextView tvHomeDestinationTips) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.ivHomeDestinationTips = ivHomeDestinationTips;
    this.ivLocation = ivLocation;
    this.llHomeDestination = llHomeDestination;
    this.llHomeDestinationTips = llHomeDestinationTips;
    this.mapView = mapView;
    this.mark = mark;
    this.rlLocation = rlLocation;
    this.rlStop = rlStop;
    this.tvHomeDestinationAddress = tvHomeDestinationAddress;
    this.tvHomeDestinationTips = tvHomeDestinationTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element have no container to produce layout
    // params for, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; passing parent still lets the
    // inflater build layout params suited to it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.parking_simple_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ParkingSimpleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed; when several are absent, the order of these checks decides which one is reported.
    missingId: {
      id = R.id.bottom_list;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      RRelativeLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHomeDestinationTips;
      ImageView ivHomeDestinationTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDestinationTips == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llHomeDestination;
      RLinearLayout llHomeDestination = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDestination == null) {
        break missingId;
      }

      id = R.id.llHomeDestinationTips;
      LinearLayout llHomeDestinationTips = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDestinationTips == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlStop;
      RelativeLayout rlStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStop == null) {
        break missingId;
      }

      id = R.id.tvHomeDestinationAddress;
      TextView tvHomeDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeDestinationTips;
      TextView tvHomeDestinationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDestinationTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ParkingSimpleFragmentBinding((CoordinatorLayout) rootView, bottomList, bottomSheet,
          ivBack, ivHomeDestinationTips, ivLocation, llHomeDestination, llHomeDestinationTips,
          mapView, mark, rlLocation, rlStop, tvHomeDestinationAddress, tvHomeDestinationTips);
    }
    // getResourceName returns the full name in package:type/entry form; for example, if
    // bottom_list is found but bottomSheet is not, id is R.id.bottomSheet and the message ends in
    // ":id/bottomSheet".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling this failure must expect a NullPointerException carrying that name, not a
    // resource-lookup exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
