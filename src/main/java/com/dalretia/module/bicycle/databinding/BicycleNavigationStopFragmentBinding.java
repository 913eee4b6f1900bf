/*
 * Binds the bicycle_navigation_stop_fragment layout, whose RelativeLayout root holds a map widget
 * and several text, image and layout views, to typed final fields. inflate builds the tree and
 * hands it to bind. bind resolves fifteen child ids in a fixed order and casts the root. Several
 * ids are snake_case and map to camelCase fields, for example bottom_list to bottomList and
 * rtv_bike_num to rtvBikeNum. The first id that resolves to nothing ends binding with an exception
 * naming it, so a returned object has every field set.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class BicycleNavigationStopFragmentBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it comes from the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomList;

  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Held as a plain TextView, the type used for the R.id.et_search lookup.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Map widget reference only; the binding forwards no calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RRelativeLayout rrCenter;

  @NonNull
  public final RRelativeLayout rrSearch;

  @NonNull
  public final RRelativeLayout rrStop;

  @NonNull
  public final RRelativeLayout rrSure;

  @NonNull
  public final RTextView rtvBikeNum;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvAddressStop;

  /**
   * Keeps each view exactly as passed; unlike bind, it does not check for null.
   */
  public BicycleNavigationStopFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomList, @NonNull RelativeLayout bottomSheet,
      @NonNull TextView etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull MapView mapView, @NonNull ImageView mark, @NonNull RelativeLayout rlLocation,
      @NonNull RRelativeLayout rrCenter, @NonNull RRelativeLayout rrSearch,
      @NonNull RRelativeLayout rrStop, @NonNull RRelativeLayout rrSure,
      @NonNull RTextView rtvBikeNum, @NonNull TextView tvAddressDes,
      @NonNull TextView tvAddressStop) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.bottomSheet = bottomSheet;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.mark = mark;
    this.rlLocation = rlLocation;
    this.rrCenter = rrCenter;
    this.rrSearch = rrSearch;
    this.rrStop = rrStop;
    this.rrSure = rrSure;
    this.rtvBikeNum = rtvBikeNum;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressStop = tvAddressStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleNavigationStopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied through any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleNavigationStopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value returned is always the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.bicycle_navigation_stop_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleNavigationStopFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id left at the failing lookup; the return below runs
    // only after all fifteen succeed.
    missingId: {
      id = R.id.bottom_list;
      // Only the root's children and their descendants are searched, so an id on the root itself
      // is not found.
      LinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.rrCenter;
      RRelativeLayout rrCenter = ViewBindings.findChildViewById(rootView, id);
      if (rrCenter == null) {
        break missingId;
      }

      id = R.id.rrSearch;
      RRelativeLayout rrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rrSearch == null) {
        break missingId;
      }

      id = R.id.rrStop;
      RRelativeLayout rrStop = ViewBindings.findChildViewById(rootView, id);
      if (rrStop == null) {
        break missingId;
      }

      id = R.id.rrSure;
      RRelativeLayout rrSure = ViewBindings.findChildViewById(rootView, id);
      if (rrSure == null) {
        break missingId;
      }

      id = R.id.rtv_bike_num;
      RTextView rtvBikeNum = ViewBindings.findChildViewById(rootView, id);
      if (rtvBikeNum == null) {
        break missingId;
      }

      id = R.id.tv_address_des;
      TextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tv_address_stop;
      TextView tvAddressStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStop == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a RelativeLayout.
      return new BicycleNavigationStopFragmentBinding((RelativeLayout) rootView, bottomList,
          bottomSheet, etSearch, ivBack, ivSearch, mapView, mark, rlLocation, rrCenter, rrSearch,
          rrStop, rrSure, rtvBikeNum, tvAddressDes, tvAddressStop);
    }
    // Example: if R.id.mark is missing, the seven lookups before it have succeeded, the rest are
    // skipped, and the message carries the resource name of the mark id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
