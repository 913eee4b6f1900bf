/*
 * Gives typed access to the site details layout: a map view, a bottom-sheet container, two
 * RecyclerViews, several labels and the included divider. inflate builds the layout and passes its
 * root to bind. bind casts the root, looks up each required child in a fixed order, and wraps the
 * divider include in a LayoutDividerBinding. The first absent child stops binding with a
 * NullPointerException naming its id, so a binding that is returned has every field set.
 */
package com.dalretia.module.bus.databinding;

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
import com.dalretia.module.bus.R;
import com.ruffian.library.widget.RLinearLayout;

public final class SiteDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The same object as root. bind fills it by casting rootView rather than by a child lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout cdSite;

  /**
   * This is a nested binding. Its root and vDivider are the single included view found under
   * include_line.
   */
  @NonNull
  public final LayoutDividerBinding includeLine;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivSiteArrow;

  @NonNull
  public final ImageView ivSiteStation;

  @NonNull
  public final RLinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RLinearLayout llLocation;

  @NonNull
  public final LinearLayout llSite;

  /**
   * Held only as a reference; nothing in this binding passes lifecycle calls on to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final RecyclerView tagSite;

  @NonNull
  public final TextView tvSameNumber;

  @NonNull
  public final TextView tvSiteDistance;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Stores each reference as given, with no checks. bind supplies non-null values only after all
   * fifteen lookups succeed, and it passes the same object for both root and cdSite.
   */
  public SiteDetailsFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout cdSite, @NonNull LayoutDividerBinding includeLine,
      @NonNull ImageView ivCode, @NonNull ImageView ivSiteArrow, @NonNull ImageView ivSiteStation,
      @NonNull RLinearLayout llBack, @NonNull LinearLayout llBottomSheet,
      @NonNull RLinearLayout llLocation, @NonNull LinearLayout llSite, @NonNull MapView mapView,
      @NonNull RelativeLayout rlLocation, @NonNull RecyclerView rvSite,
      @NonNull RecyclerView tagSite, @NonNull TextView tvSameNumber,
      @NonNull TextView tvSiteDistance, @NonNull TextView tvSiteName) {
    this.root = root;
    this.cdSite = cdSite;
    this.includeLine = includeLine;
    this.ivCode = ivCode;
    this.ivSiteArrow = ivSiteArrow;
    this.ivSiteStation = ivSiteStation;
    this.llBack = llBack;
    this.llBottomSheet = llBottomSheet;
    this.llLocation = llLocation;
    this.llSite = llSite;
    this.mapView = mapView;
    this.rlLocation = rlLocation;
    this.rvSite = rvSite;
    this.tagSite = tagSite;
    this.tvSameNumber = tvSameNumber;
    this.tvSiteDistance = tvSiteDistance;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static SiteDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, never attaching here. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.site_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the site_details_fragment root, and its type is checked before anything else.
   */
  @NonNull
  public static SiteDetailsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing child is checked.
      CoordinatorLayout cdSite = (CoordinatorLayout) rootView;

      // id is set before each search, so a break leaves it naming the absent view. Because the
      // include is checked first, a layout missing both the include and tvSiteName reports only
      // include_line.
      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Wrapping happens only after the include is found, so it never sees null. It does no
      // lookups of its own, so it cannot raise a missing-view error.
      LayoutDividerBinding binding_includeLine = LayoutDividerBinding.bind(includeLine);

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_site_arrow;
      ImageView ivSiteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteArrow == null) {
        break missingId;
      }

      id = R.id.iv_site_station;
      ImageView ivSiteStation = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteStation == null) {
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

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The found view is cast to MapView when assigned, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rvSite;
      RecyclerView rvSite = ViewBindings.findChildViewById(rootView, id);
      if (rvSite == null) {
        break missingId;
      }

      id = R.id.tag_site;
      RecyclerView tagSite = ViewBindings.findChildViewById(rootView, id);
      if (tagSite == null) {
        break missingId;
      }

      id = R.id.tvSameNumber;
      TextView tvSameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSameNumber == null) {
        break missingId;
      }

      id = R.id.tv_site_distance;
      TextView tvSiteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDistance == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again here, so root and
      // cdSite hold the same CoordinatorLayout.
      return new SiteDetailsFragmentBinding((CoordinatorLayout) rootView, cdSite,
          binding_includeLine, ivCode, ivSiteArrow, ivSiteStation, llBack, llBottomSheet,
          llLocation, llSite, mapView, rlLocation, rvSite, tagSite, tvSameNumber, tvSiteDistance,
          tvSiteName);
    }
    // Converts the id into its resource name, so the NullPointerException names the first child
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
