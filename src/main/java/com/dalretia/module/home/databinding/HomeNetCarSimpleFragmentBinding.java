/*
 * Binds the home_net_car_simple_fragment layout to eighteen typed fields plus the root. The root
 * is a ConstraintLayout holding a MapView from the Baidu map library, four FloatingActionButtons,
 * and text, image and layout views. The inflate overloads parse the layout and pass its root to
 * bind. bind resolves each id in the order the fields are declared and calls the constructor only
 * after all eighteen are found. At the first absent id, bind throws a NullPointerException
 * carrying that id's resource name, so no binding is ever made with a null field.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.home.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeNetCarSimpleFragmentBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot; bind fills it by casting the passed view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four button fields come from ids written with underscores (btn_back, btn_location,
   * btn_safety, btn_scan), unlike the camel-case ids of the other fields, so searching the layout
   * by field name will not find them.
   */
  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final FloatingActionButton btnSafety;

  @NonNull
  public final FloatingActionButton btnScan;

  @NonNull
  public final TextView homeCarNow;

  @NonNull
  public final TextView homeCarYY;

  @NonNull
  public final ImageView ivHomeDestinationTips;

  @NonNull
  public final RLinearLayout llAddress;

  @NonNull
  public final LinearLayout llHomeCar;

  @NonNull
  public final RLinearLayout llHomeDestination;

  @NonNull
  public final LinearLayout llHomeDestinationTips;

  @NonNull
  public final LinearLayout llHomeStart;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RTextView rtYY;

  /**
   * Typed as a plain TextView, unlike rtYY, which is an RTextView; findChildViewById returns the
   * view as this declared type.
   */
  @NonNull
  public final TextView rtYY2;

  @NonNull
  public final TextView tvHomeDestinationAddress;

  @NonNull
  public final TextView tvHomeDestinationTips;

  @NonNull
  public final TextView tvHomeStartAddress;

  /**
   * Takes the root and all eighteen views in field order and only assigns them; nothing here
   * checks that they come from one inflated tree.
   */
  public HomeNetCarSimpleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull FloatingActionButton btnLocation,
      @NonNull FloatingActionButton btnSafety, @NonNull FloatingActionButton btnScan,
      @NonNull TextView homeCarNow, @NonNull TextView homeCarYY,
      @NonNull ImageView ivHomeDestinationTips, @NonNull RLinearLayout llAddress,
      @NonNull LinearLayout llHomeCar, @NonNull RLinearLayout llHomeDestination,
      @NonNull LinearLayout llHomeDestinationTips, @NonNull LinearLayout llHomeStart,
      @NonNull MapView mapView, @NonNull RTextView rtYY, @NonNull TextView rtYY2,
      @NonNull TextView tvHomeDestinationAddress, @NonNull TextView tvHomeDestinationTips,
      @NonNull TextView tvHomeStartAddress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnSafety = btnSafety;
    this.btnScan = btnScan;
    this.homeCarNow = homeCarNow;
    this.homeCarYY = homeCarYY;
    this.ivHomeDestinationTips = ivHomeDestinationTips;
    this.llAddress = llAddress;
    this.llHomeCar = llHomeCar;
    this.llHomeDestination = llHomeDestination;
    this.llHomeDestinationTips = llHomeDestinationTips;
    this.llHomeStart = llHomeStart;
    this.mapView = mapView;
    this.rtYY = rtYY;
    this.rtYY2 = rtYY2;
    this.tvHomeDestinationAddress = tvHomeDestinationAddress;
    this.tvHomeDestinationTips = tvHomeDestinationTips;
    this.tvHomeStartAddress = tvHomeStartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNetCarSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNetCarSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root rather than parent, which
    // is the view bind needs; parent still guides the root's layout params.
    View root = inflater.inflate(R.layout.home_net_car_simple_fragment, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its children, so if bind throws, the view is already
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNetCarSimpleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id, skipping the
    // constructor and every later lookup.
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

      id = R.id.btn_safety;
      FloatingActionButton btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      FloatingActionButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.homeCarNow;
      TextView homeCarNow = ViewBindings.findChildViewById(rootView, id);
      if (homeCarNow == null) {
        break missingId;
      }

      id = R.id.homeCarYY;
      TextView homeCarYY = ViewBindings.findChildViewById(rootView, id);
      if (homeCarYY == null) {
        break missingId;
      }

      id = R.id.ivHomeDestinationTips;
      ImageView ivHomeDestinationTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDestinationTips == null) {
        break missingId;
      }

      id = R.id.llAddress;
      RLinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llHomeCar;
      LinearLayout llHomeCar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCar == null) {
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

      id = R.id.llHomeStart;
      LinearLayout llHomeStart = ViewBindings.findChildViewById(rootView, id);
      if (llHomeStart == null) {
        break missingId;
      }

      // Example: with all twelve earlier views found but mapView absent, the break leaves id at
      // R.id.mapView, and the thrown message ends with its name.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rtYY;
      RTextView rtYY = ViewBindings.findChildViewById(rootView, id);
      if (rtYY == null) {
        break missingId;
      }

      id = R.id.rtYY2;
      TextView rtYY2 = ViewBindings.findChildViewById(rootView, id);
      if (rtYY2 == null) {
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

      id = R.id.tvHomeStartAddress;
      TextView tvHomeStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStartAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this can happen
      // only after every lookup has succeeded.
      return new HomeNetCarSimpleFragmentBinding((ConstraintLayout) rootView, btnBack, btnLocation,
          btnSafety, btnScan, homeCarNow, homeCarYY, ivHomeDestinationTips, llAddress, llHomeCar,
          llHomeDestination, llHomeDestinationTips, llHomeStart, mapView, rtYY, rtYY2,
          tvHomeDestinationAddress, tvHomeDestinationTips, tvHomeStartAddress);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name, for example id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
