/*
 * Binds the plan_details_fragment layout to typed fields, including two nested bindings for
 * included sub-layouts. inflate builds the view tree and passes it to bind. bind walks the
 * required ids in a fixed order and throws at the first absent view; otherwise it builds the
 * instance through the constructor. For each include, bind finds the include's root as a plain
 * View and then calls that sub-layout's own bind, so the sub-layout's checks run in the middle of
 * this layout's checks. The root is held twice, as rootView and as coordinatorLayout, and both
 * refer to the same object.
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
import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.home.R;
import com.google.android.flexbox.FlexboxLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class PlanDetailsFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts it, so the layout's root element must be a
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * bind fills this from the cast root rather than from a lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EnergyAdView energyAdView;

  /**
   * Nested binding over the included calendar-sharing layout; the views inside that include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final CalendarSharingItemBinding includeCalendarSharing;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  /**
   * Nested binding from the common module over the included growth-value tips layout, built the
   * same way as includeCalendarSharing.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RLinearLayout llLocation;

  /**
   * Map widget from the Baidu map SDK, found under the id mapPlanDetails.
   */
  @NonNull
  public final MapView mapPlanDetails;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RRelativeLayout rlShare;

  @NonNull
  public final LinearLayout rvBanner;

  @NonNull
  public final RecyclerView rvPlanDetails;

  @NonNull
  public final RTextView tvBusCarbonEmissions;

  @NonNull
  public final TextView tvBusTitleName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final View viewLine;

  /**
   * Both nested bindings arrive already bound; the constructor only stores references and performs
   * no lookups or checks.
   */
  public PlanDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EnergyAdView energyAdView,
      @NonNull CalendarSharingItemBinding includeCalendarSharing, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCode, @NonNull ImageView ivHelpCenter,
      @NonNull FlexboxLayout layoutFlexBox,
      @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue,
      @NonNull LinearLayout llBottomSheet, @NonNull RLinearLayout llLocation,
      @NonNull MapView mapPlanDetails, @NonNull RelativeLayout rlLocation,
      @NonNull RRelativeLayout rlShare, @NonNull LinearLayout rvBanner,
      @NonNull RecyclerView rvPlanDetails, @NonNull RTextView tvBusCarbonEmissions,
      @NonNull TextView tvBusTitleName, @NonNull TextView tvContent, @NonNull TextView tvDetailTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.coordinatorLayout = coordinatorLayout;
    this.energyAdView = energyAdView;
    this.includeCalendarSharing = includeCalendarSharing;
    this.ivArrow = ivArrow;
    this.ivCode = ivCode;
    this.ivHelpCenter = ivHelpCenter;
    this.layoutFlexBox = layoutFlexBox;
    this.layoutGrowthValue = layoutGrowthValue;
    this.llBottomSheet = llBottomSheet;
    this.llLocation = llLocation;
    this.mapPlanDetails = mapPlanDetails;
    this.rlLocation = rlLocation;
    this.rlShare = rlShare;
    this.rvBanner = rvBanner;
    this.rvPlanDetails = rvPlanDetails;
    this.tvBusCarbonEmissions = tvBusCarbonEmissions;
    this.tvBusTitleName = tvBusTitleName;
    this.tvContent = tvContent;
    this.tvDetailTime = tvDetailTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element have no container to produce layout
    // params for, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case; passing parent still shapes the layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.plan_details_fragment, parent, false);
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
  public static PlanDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed; the order of checks decides which missing view is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast comes after btn_back is found but before the other lookups. If btn_back is
      // missing, the missing-id error wins; if btn_back is present and the root is not a
      // CoordinatorLayout, this line throws ClassCastException instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.includeCalendarSharing;
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children come from the nested bind below.
      View includeCalendarSharing = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendarSharing == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before iv_arrow and every later
      // id in this layout are checked.
      CalendarSharingItemBinding binding_includeCalendarSharing = CalendarSharingItemBinding.bind(includeCalendarSharing);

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

      id = R.id.ivHelpCenter;
      ImageView ivHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCenter == null) {
        break missingId;
      }

      id = R.id.layoutFlexBox;
      FlexboxLayout layoutFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexBox == null) {
        break missingId;
      }

      id = R.id.layoutGrowthValue;
      // The growth-value include follows the same two steps: find its root as a View, then bind
      // it.
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      // This nested bind runs between the layoutFlexBox and llBottomSheet checks, so its failures
      // take precedence over any missing view from llBottomSheet on.
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.llBottomSheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_location;
      RLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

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

      id = R.id.rlShare;
      RRelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      LinearLayout rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvPlanDetails;
      RecyclerView rvPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanDetails == null) {
        break missingId;
      }

      id = R.id.tvBusCarbonEmissions;
      RTextView tvBusCarbonEmissions = ViewBindings.findChildViewById(rootView, id);
      if (tvBusCarbonEmissions == null) {
        break missingId;
      }

      id = R.id.tvBusTitleName;
      TextView tvBusTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTitleName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty lookups passed; rootView is cast again here and is the same
      // object already held in coordinatorLayout.
      return new PlanDetailsFragmentBinding((CoordinatorLayout) rootView, btnBack, coordinatorLayout,
          energyAdView, binding_includeCalendarSharing, ivArrow, ivCode, ivHelpCenter,
          layoutFlexBox, binding_layoutGrowthValue, llBottomSheet, llLocation, mapPlanDetails,
          rlLocation, rlShare, rvBanner, rvPlanDetails, tvBusCarbonEmissions, tvBusTitleName,
          tvContent, tvDetailTime, viewLine);
    }
    // For example, if btn_back and energyAdView exist but the includeCalendarSharing view does
    // not, id is R.id.includeCalendarSharing and the message ends in ":id/includeCalendarSharing".
    // An exception from a nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling this failure must expect a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
