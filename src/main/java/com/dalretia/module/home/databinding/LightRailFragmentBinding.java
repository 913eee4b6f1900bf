/*
 * Binds the light_rail_fragment layout, whose CoordinatorLayout root holds a map view, a
 * bottom-sheet layout, a RecyclerView, price, time and content text, two images and a back
 * control. bind resolves eleven children by ID in a fixed order and builds the holder only when
 * every one is found, otherwise it throws for the first ID that failed. Both inflate overloads end
 * in bind, so an inflated instance always has every field set.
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
import com.ruffian.library.widget.RTextView;

public final class LightRailFragmentBinding implements ViewBinding {
  /**
   * rootView and coordinatorLayout both hold the same object, because bind passes the one cast
   * root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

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
  public final MapView mapLightDetails;

  /**
   * Typed as RelativeLayout; rvPlanDetails below is the only RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvBanner;

  @NonNull
  public final RecyclerView rvPlanDetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class carrying this ID binds.
   */
  @NonNull
  public final View viewLine;

  public LightRailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCode, @NonNull RLinearLayout llBack,
      @NonNull LinearLayout llBottomSheet, @NonNull MapView mapLightDetails,
      @NonNull RelativeLayout rvBanner, @NonNull RecyclerView rvPlanDetails,
      @NonNull TextView tvContent, @NonNull RTextView tvPrice, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivArrow = ivArrow;
    this.ivCode = ivCode;
    this.llBack = llBack;
    this.llBottomSheet = llBottomSheet;
    this.mapLightDetails = mapLightDetails;
    this.rvBanner = rvBanner;
    this.rvPlanDetails = rvPlanDetails;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightRailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightRailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the addView below
    // attaches, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.light_rail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightRailFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-ID exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_arrow;
      // findChildViewById searches the views below rootView, so every ID here has to sit on a
      // descendant rather than on the root itself.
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

      id = R.id.mapLightDetails;
      MapView mapLightDetails = ViewBindings.findChildViewById(rootView, id);
      if (mapLightDetails == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RelativeLayout rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvPlanDetails;
      RecyclerView rvPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanDetails == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters: two ImageViews and several
      // TextView-compatible fields sit side by side, and a swap would still compile.
      return new LightRailFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout, ivArrow,
          ivCode, llBack, llBottomSheet, mapLightDetails, rvBanner, rvPlanDetails, tvContent,
          tvPrice, tvTime, viewLine);
    }
    // Example: if iv_arrow and iv_code are found but ll_back is absent, id holds R.id.ll_back and
    // the message names ll_back; later IDs such as tv_time are never checked, even if they are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
