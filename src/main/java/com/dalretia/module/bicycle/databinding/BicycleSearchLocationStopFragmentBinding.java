/*
 * Holds typed references to the views of the bicycle_search_location_stop_fragment layout, whose
 * root is a RelativeLayout holding a Baidu MapView along with image, text and RRelativeLayout
 * views. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and hands them all to the constructor in one call. Callers reach the tree
 * through getRoot and reach the children through the public final fields, which are set once. If
 * any listed id is missing from the layout, bind throws instead of returning a partly filled
 * object.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Implementing ViewBinding lets code written against that interface fetch the root through getRoot
 * without knowing this layout.
 */
public final class BicycleSearchLocationStopFragmentBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind sets it by casting the view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final RRelativeLayout rlSys;

  @NonNull
  public final RRelativeLayout rrStop;

  @NonNull
  public final RRelativeLayout rrStop1;

  @NonNull
  public final RTextView rtvBikeNum;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvAddressStop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocatinAddress;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvYn;

  /**
   * Stores each reference as given and checks none of them; bind is the path that ensures every
   * argument was found in the layout.
   */
  public BicycleSearchLocationStopFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull MapView mapView,
      @NonNull RelativeLayout r1, @NonNull RRelativeLayout rlSearch, @NonNull RRelativeLayout rlSys,
      @NonNull RRelativeLayout rrStop, @NonNull RRelativeLayout rrStop1,
      @NonNull RTextView rtvBikeNum, @NonNull TextView tvAddressDes,
      @NonNull TextView tvAddressStop, @NonNull TextView tvCancel, @NonNull TextView tvLocatinAddress,
      @NonNull TextView tvSearchLocation, @NonNull TextView tvSys, @NonNull TextView tvYn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.r1 = r1;
    this.rlSearch = rlSearch;
    this.rlSys = rlSys;
    this.rrStop = rrStop;
    this.rrStop1 = rrStop1;
    this.rtvBikeNum = rtvBikeNum;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressStop = tvAddressStop;
    this.tvCancel = tvCancel;
    this.tvLocatinAddress = tvLocatinAddress;
    this.tvSearchLocation = tvSearchLocation;
    this.tvSys = tvSys;
    this.tvYn = tvYn;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root's
   * layout_ attributes.
   */
  @NonNull
  public static BicycleSearchLocationStopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleSearchLocationStopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // the root from the parent. Attaching by hand below means bind always gets the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.bicycle_search_location_stop_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleSearchLocationStopFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A break from any lookup skips the return and lands on the error code after the block, with
    // id still holding the id that failed. For example, if ivBack is found but ivSearch is not, id
    // stays R.id.ivSearch and that name is reported.
    missingId: {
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

      // The field is mapView but the layout id is map_view, so renaming the id in the layout means
      // changing this lookup as well.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSys;
      RRelativeLayout rlSys = ViewBindings.findChildViewById(rootView, id);
      if (rlSys == null) {
        break missingId;
      }

      id = R.id.rrStop;
      RRelativeLayout rrStop = ViewBindings.findChildViewById(rootView, id);
      if (rrStop == null) {
        break missingId;
      }

      id = R.id.rrStop1;
      RRelativeLayout rrStop1 = ViewBindings.findChildViewById(rootView, id);
      if (rrStop1 == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLocatinAddress;
      TextView tvLocatinAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatinAddress == null) {
        break missingId;
      }

      id = R.id.tvSearchLocation;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.tvSys;
      TextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tvYn;
      TextView tvYn = ViewBindings.findChildViewById(rootView, id);
      if (tvYn == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view error.
      return new BicycleSearchLocationStopFragmentBinding((RelativeLayout) rootView, ivBack,
          ivSearch, mapView, r1, rlSearch, rlSys, rrStop, rrStop1, rtvBikeNum, tvAddressDes,
          tvAddressStop, tvCancel, tvLocatinAddress, tvSearchLocation, tvSys, tvYn);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
