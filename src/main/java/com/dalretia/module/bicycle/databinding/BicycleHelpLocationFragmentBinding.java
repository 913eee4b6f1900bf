/*
 * Wraps the bicycle_help_location_fragment layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up
 * sixteen child views in a fixed order and then casts the root to RelativeLayout. The first lookup
 * that finds nothing stops the chain and throws an exception naming that id, so a binding that is
 * returned has every field filled.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class BicycleHelpLocationFragmentBinding implements ViewBinding {
  /**
   * The layout's root, taken from the view passed to bind; getRoot returns this same object, and
   * that is the view a host puts on screen.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RLinearLayout bottomList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llOrderFinishState;

  /**
   * Map widget from the layout; the binding only stores this reference and forwards no calls to
   * it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final GridLayout photoTake;

  @NonNull
  public final REditText reBackcarinfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RTextView rtUpload;

  /**
   * Typed as a RelativeLayout and found under R.id.rv_location.
   */
  @NonNull
  public final RelativeLayout rvLocation;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Stores each view as given, with no checks; only bind proves that all of them exist, so a
   * direct caller must pass real views itself.
   */
  public BicycleHelpLocationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RLinearLayout bottomList, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llOrderFinishState,
      @NonNull MapView mapView, @NonNull GridLayout photoTake, @NonNull REditText reBackcarinfo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMark,
      @NonNull RelativeLayout rlPhoto, @NonNull RTextView rtUpload,
      @NonNull RelativeLayout rvLocation, @NonNull TextView tvAddressDetail,
      @NonNull RTextView tvClose, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.llOrderFinishState = llOrderFinishState;
    this.mapView = mapView;
    this.photoTake = photoTake;
    this.reBackcarinfo = reBackcarinfo;
    this.recyclerView = recyclerView;
    this.rlMark = rlMark;
    this.rlPhoto = rlPhoto;
    this.rtUpload = rtUpload;
    this.rvLocation = rvLocation;
    this.tvAddressDetail = tvAddressDetail;
    this.tvClose = tvClose;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleHelpLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleHelpLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies layout params, and attaching is done by
    // hand below, so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.bicycle_help_location_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because a null one makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleHelpLocationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id; the
    // return inside is reached only when every view was found.
    missingId: {
      id = R.id.bottom_list;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so an id set on the root would not match.
      RLinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llOrderFinishState;
      LinearLayout llOrderFinishState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFinishState == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.photo_take;
      GridLayout photoTake = ViewBindings.findChildViewById(rootView, id);
      if (photoTake == null) {
        break missingId;
      }

      id = R.id.re_backcarinfo;
      REditText reBackcarinfo = ViewBindings.findChildViewById(rootView, id);
      if (reBackcarinfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMark;
      RelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rt_upload;
      RTextView rtUpload = ViewBindings.findChildViewById(rootView, id);
      if (rtUpload == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RelativeLayout rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvClose;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout, even
      // when all the ids are present.
      return new BicycleHelpLocationFragmentBinding((RelativeLayout) rootView, bottomList, ivBack,
          ivLocation, ivPhoto, llOrderFinishState, mapView, photoTake, reBackcarinfo, recyclerView,
          rlMark, rlPhoto, rtUpload, rvLocation, tvAddressDetail, tvClose, tvLocationName);
    }
    // Example: if ivLocation is absent, id is still R.id.ivLocation here, and getResourceName
    // turns it into a package:id/ivLocation style name for the message. Later lookups are never
    // tried, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
