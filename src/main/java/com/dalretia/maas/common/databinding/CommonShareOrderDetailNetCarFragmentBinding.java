/*
 * Binds common_share_order_detail_net_car_fragment, a RelativeLayout root holding a MapView,
 * ImageViews, TextViews, a LinearLayout, an RRelativeLayout and a plain View. bind finds thirteen
 * children in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws with the resource name of the first missing id. There are no nested bindings, so each
 * field comes from a direct lookup under the root. The MapView is handed out as is, with no
 * lifecycle calls made on it here.
 */
package com.dalretia.maas.common.databinding;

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
import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class CommonShareOrderDetailNetCarFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llDriverInfo;

  /**
   * Only a reference is kept here; this class does not start, pause or release anything on the
   * MapView.
   */
  @NonNull
  public final MapView netCarMap;

  @NonNull
  public final RRelativeLayout rlBottom;

  @NonNull
  public final ImageView startPhoto;

  @NonNull
  public final TextView tvCarPeopleName;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateTips;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View view;

  public CommonShareOrderDetailNetCarFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNumber, @NonNull ImageView headImage, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llDriverInfo, @NonNull MapView netCarMap,
      @NonNull RRelativeLayout rlBottom, @NonNull ImageView startPhoto,
      @NonNull TextView tvCarPeopleName, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderStateTips, @NonNull TextView tvStart, @NonNull TextView tvTips,
      @NonNull View view) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.headImage = headImage;
    this.ivPhoto = ivPhoto;
    this.llDriverInfo = llDriverInfo;
    this.netCarMap = netCarMap;
    this.rlBottom = rlBottom;
    this.startPhoto = startPhoto;
    this.tvCarPeopleName = tvCarPeopleName;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateTips = tvOrderStateTips;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareOrderDetailNetCarFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShareOrderDetailNetCarFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_share_order_detail_net_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShareOrderDetailNetCarFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use camelCase resource names, so a failure message shows entries such as
      // carNumber. The lookup order decides which id is reported when several are absent.
      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llDriverInfo;
      LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.netCarMap;
      // If the view with this id is not a MapView or a subclass, this fails with a
      // ClassCastException rather than the missing-id message.
      MapView netCarMap = ViewBindings.findChildViewById(rootView, id);
      if (netCarMap == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.startPhoto;
      ImageView startPhoto = ViewBindings.findChildViewById(rootView, id);
      if (startPhoto == null) {
        break missingId;
      }

      id = R.id.tvCarPeopleName;
      TextView tvCarPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPeopleName == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStateTips;
      TextView tvOrderStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateTips == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last required id, so a layout lacking only this one still runs all twelve
      // earlier lookups before failing.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast, which the declared return type of getRoot
      // relies on.
      return new CommonShareOrderDetailNetCarFragmentBinding((RelativeLayout) rootView, carNumber,
          headImage, ivPhoto, llDriverInfo, netCarMap, rlBottom, startPhoto, tvCarPeopleName,
          tvOrderState, tvOrderStateTips, tvStart, tvTips, view);
    }
    // Reached only through break missingId, with id holding the first absent view's id, for
    // example R.id.tvStart if every earlier lookup succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
