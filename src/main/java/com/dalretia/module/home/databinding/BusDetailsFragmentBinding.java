/*
 * Holds typed references to the views of the bus_details_fragment layout. The inflate overloads
 * build the layout and then call bind, which looks up each required child by id in a fixed order.
 * bind throws, naming the first id it cannot find, so a layout edit that drops or renames a view
 * fails at bind time. The root view is stored twice, once as rootView and once as
 * coordinatorLayout.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.home.R;
import com.ruffian.library.widget.RLinearLayout;
import com.zhpan.indicator.IndicatorView;

/**
 * A view binding class for the layout file `bus_details_fragment.xml`.
 */
public final class BusDetailsFragmentBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The coordinator layout view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The indicator view transfer view.
   */
  @NonNull
  public final IndicatorView indViewTransfer;

  /**
   * The arrow icon view.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * The code icon view.
   */
  @NonNull
  public final ImageView ivCode;

  /**
   * The back linear layout.
   */
  @NonNull
  public final RLinearLayout llBack;

  /**
   * The bottom sheet linear layout.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  /**
   * The location linear layout.
   */
  @NonNull
  public final RLinearLayout llLocation;

  /**
   * The map view for plan details.
   */
  @NonNull
  public final MapView mapPlanDetails;

  /**
   * The location relative layout.
   */
  @NonNull
  public final RelativeLayout rlLocation;

  /**
   * The banner view container.
   */
  @NonNull
  public final RelativeLayout rvBanner;

  /**
   * The recycler view for plan details.
   */
  @NonNull
  public final RecyclerView rvPlanDetails;

  /**
   * The line view.
   */
  @NonNull
  public final View viewLine;

  /**
   * The ViewPager2 for transfer.
   */
  @NonNull
  public final ViewPager2 vpTransfer;

  /**
   * Takes the views in the same order as the fields; bind is the usual caller.
   */
  public BusDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull IndicatorView indViewTransfer,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCode, @NonNull RLinearLayout llBack,
      @NonNull LinearLayout llBottomSheet, @NonNull RLinearLayout llLocation,
      @NonNull MapView mapPlanDetails, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rvBanner, @NonNull RecyclerView rvPlanDetails,
      @NonNull View viewLine, @NonNull ViewPager2 vpTransfer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.indViewTransfer = indViewTransfer;
    this.ivArrow = ivArrow;
    this.ivCode = ivCode;
    this.llBack = llBack;
    this.llBottomSheet = llBottomSheet;
    this.llLocation = llLocation;
    this.mapPlanDetails = mapPlanDetails;
    this.rlLocation = rlLocation;
    this.rvBanner = rvBanner;
    this.rvPlanDetails = rvPlanDetails;
    this.viewLine = viewLine;
    this.vpTransfer = vpTransfer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent, so root layout params from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; it is added below only
    // when asked. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bus_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here; the same object fills both root fields.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // findChildViewById searches the root's descendants, not the root itself. The lookup order
      // decides which id is reported: if both iv_arrow and vp_transfer are missing, iv_arrow is
      // named.
      id = R.id.ind_view_transfer;
      IndicatorView indViewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (indViewTransfer == null) {
        break missingId;
      }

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

      // Some ids in this layout are camelCase and others snake_case; each must match the XML
      // exactly.
      id = R.id.mapPlanDetails;
      MapView mapPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (mapPlanDetails == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_transfer;
      ViewPager2 vpTransfer = ViewBindings.findChildViewById(rootView, id);
      if (vpTransfer == null) {
        break missingId;
      }

      // rootView is passed twice because the coordinator layout field and the root are the same
      // view.
      return new BusDetailsFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          indViewTransfer, ivArrow, ivCode, llBack, llBottomSheet, llLocation, mapPlanDetails,
          rlLocation, rvBanner, rvPlanDetails, viewLine, vpTransfer);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives a
    // package:type/entry name, such as one ending in id/iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
