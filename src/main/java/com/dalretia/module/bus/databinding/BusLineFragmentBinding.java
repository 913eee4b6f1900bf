/*
 * Wraps one inflated bus_line_fragment layout in an object with typed references to its views.
 * inflate builds the tree, bind finds thirty children by ID, and the constructor stores them,
 * together with the root, in final public fields. The root must be a CoordinatorLayout, and it
 * fills two fields, rootView and cdSite. Lookups follow a fixed order and stop at the first
 * missing view. bind reports that view by resource name in a NullPointerException, so a returned
 * binding never holds a null view. Besides platform widgets and RecyclerViews, the tree holds a
 * BusLineView, a MapView and R-prefixed layout and text widgets, each of which must have the
 * declared class.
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
import com.dalretia.maas.common.ui.view.BusLineView;
import com.dalretia.module.bus.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Fields are final, so one binding always refers to the views of one inflated tree; inflating the
 * layout again needs a new binding.
 */
public final class BusLineFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BusLineView busLineView;

  /**
   * Exposed exactly as found; nothing in this type configures the map or forwards calls to it.
   */
  @NonNull
  public final MapView busMap;

  /**
   * Never looked up by ID. bind fills it with the root, so it is the same object that rootView and
   * getRoot return, and changes made through either reach the same view.
   */
  @NonNull
  public final CoordinatorLayout cdSite;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivSiteArrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RLinearLayout llBack;

  /**
   * Declared as a plain LinearLayout, so the layout may use LinearLayout or any subclass for this
   * ID.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RLinearLayout llLocation;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNoSignal;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RRelativeLayout rlOme;

  @NonNull
  public final RLinearLayout rlTtt;

  @NonNull
  public final RecyclerView rvBusLine;

  @NonNull
  public final RecyclerView rvRealTime;

  @NonNull
  public final RTextView specialTicketDesc;

  @NonNull
  public final TextView tvBoardingRemind;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvGetOffRemind;

  @NonNull
  public final TextView tvLineChange;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPlanTimetable;

  @NonNull
  public final RTextView tvRefresh;

  @NonNull
  public final TextView tvSelectedSite;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvStartStation;

  /**
   * Assigns each argument to the field of the same name without checks or copies. Only bind
   * guarantees that the views are non-null and come from one tree, so code that calls this
   * constructor directly must guarantee both.
   */
  public BusLineFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BusLineView busLineView, @NonNull MapView busMap, @NonNull CoordinatorLayout cdSite,
      @NonNull ImageView ivCode, @NonNull ImageView ivCollect, @NonNull ImageView ivSignal,
      @NonNull ImageView ivSiteArrow, @NonNull ImageView ivTitle, @NonNull RLinearLayout llBack,
      @NonNull LinearLayout llBottomSheet, @NonNull RLinearLayout llLocation,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llNoSignal,
      @NonNull RelativeLayout rlLocation, @NonNull RRelativeLayout rlOme,
      @NonNull RLinearLayout rlTtt, @NonNull RecyclerView rvBusLine,
      @NonNull RecyclerView rvRealTime, @NonNull RTextView specialTicketDesc,
      @NonNull TextView tvBoardingRemind, @NonNull TextView tvBusTime,
      @NonNull TextView tvEndStation, @NonNull TextView tvFare, @NonNull TextView tvGetOffRemind,
      @NonNull TextView tvLineChange, @NonNull TextView tvLineName,
      @NonNull TextView tvPlanTimetable, @NonNull RTextView tvRefresh,
      @NonNull TextView tvSelectedSite, @NonNull TextView tvSignal,
      @NonNull TextView tvStartStation) {
    this.rootView = rootView;
    this.busLineView = busLineView;
    this.busMap = busMap;
    this.cdSite = cdSite;
    this.ivCode = ivCode;
    this.ivCollect = ivCollect;
    this.ivSignal = ivSignal;
    this.ivSiteArrow = ivSiteArrow;
    this.ivTitle = ivTitle;
    this.llBack = llBack;
    this.llBottomSheet = llBottomSheet;
    this.llLocation = llLocation;
    this.llMore = llMore;
    this.llNoSignal = llNoSignal;
    this.rlLocation = rlLocation;
    this.rlOme = rlOme;
    this.rlTtt = rlTtt;
    this.rvBusLine = rvBusLine;
    this.rvRealTime = rvRealTime;
    this.specialTicketDesc = specialTicketDesc;
    this.tvBoardingRemind = tvBoardingRemind;
    this.tvBusTime = tvBusTime;
    this.tvEndStation = tvEndStation;
    this.tvFare = tvFare;
    this.tvGetOffRemind = tvGetOffRemind;
    this.tvLineChange = tvLineChange;
    this.tvLineName = tvLineName;
    this.tvPlanTimetable = tvPlanTimetable;
    this.tvRefresh = tvRefresh;
    this.tvSelectedSite = tvSelectedSite;
    this.tvSignal = tvSignal;
    this.tvStartStation = tvStartStation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // the caller has to attach the root, for example by returning it from a fragment's view
    // creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a requested attach happens below through addView; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bus_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind searches only the root's own subtree, the result is the same whether or not the
    // root was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static BusLineFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // A lookup that finds nothing breaks out of this block; when all lookups succeed, the block
    // returns from inside. For example, if busLineView and bus_map are found but ivCode is not,
    // the block is left with id equal to R.id.ivCode, and no later view is searched.
    missingId: {
      id = R.id.busLineView;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when no view has the ID.
      BusLineView busLineView = ViewBindings.findChildViewById(rootView, id);
      if (busLineView == null) {
        break missingId;
      }

      id = R.id.bus_map;
      // The result is cast to the declared type when it is assigned, so a view with this ID but an
      // unrelated class throws ClassCastException rather than reaching the null check.
      MapView busMap = ViewBindings.findChildViewById(rootView, id);
      if (busMap == null) {
        break missingId;
      }

      // The root view itself serves as cdSite
      CoordinatorLayout cdSite = (CoordinatorLayout) rootView;

      // The cast just above has already run, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before this point, never with the missing-view message.
      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivSiteArrow;
      ImageView ivSiteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // This and the other R-prefixed fields are declared with the library's widget classes, so
      // the layout must use those classes or subclasses of them for these IDs.
      id = R.id.llBack;
      RLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.llLocation;
      RLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llNoSignal;
      LinearLayout llNoSignal = ViewBindings.findChildViewById(rootView, id);
      if (llNoSignal == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      // IDs are looked up exactly as named in the layout, whatever their spelling, so renaming an
      // ID in the layout requires changing the matching R.id reference here.
      id = R.id.rl_ome;
      RRelativeLayout rlOme = ViewBindings.findChildViewById(rootView, id);
      if (rlOme == null) {
        break missingId;
      }

      id = R.id.rl_ttt;
      RLinearLayout rlTtt = ViewBindings.findChildViewById(rootView, id);
      if (rlTtt == null) {
        break missingId;
      }

      // Only the RecyclerView itself is found here. Its adapter and layout manager are not set
      // anywhere in this type.
      id = R.id.rvBusLine;
      RecyclerView rvBusLine = ViewBindings.findChildViewById(rootView, id);
      if (rvBusLine == null) {
        break missingId;
      }

      id = R.id.rvRealTime;
      RecyclerView rvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rvRealTime == null) {
        break missingId;
      }

      id = R.id.specialTicketDesc;
      RTextView specialTicketDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialTicketDesc == null) {
        break missingId;
      }

      id = R.id.tvBoardingRemind;
      TextView tvBoardingRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingRemind == null) {
        break missingId;
      }

      id = R.id.tvBusTime;
      TextView tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvGetOffRemind;
      TextView tvGetOffRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOffRemind == null) {
        break missingId;
      }

      id = R.id.tvLineChange;
      TextView tvLineChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLineChange == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvPlanTimetable;
      TextView tvPlanTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimetable == null) {
        break missingId;
      }

      // Declared as RTextView, not TextView, so the layout's view for this ID must be that class
      // or a subclass of it, or the assignment throws.
      id = R.id.tvRefresh;
      RTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_selected_site;
      TextView tvSelectedSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSite == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Many of them are TextViews, so
      // swapping two would compile and bind the wrong views. The root cast here cannot fail,
      // because it already succeeded when cdSite was assigned.
      return new BusLineFragmentBinding((CoordinatorLayout) rootView, busLineView, busMap,
          cdSite, ivCode, ivCollect, ivSignal, ivSiteArrow, ivTitle, llBack, llBottomSheet,
          llLocation, llMore, llNoSignal, rlLocation, rlOme, rlTtt, rvBusLine, rvRealTime,
          specialTicketDesc, tvBoardingRemind, tvBusTime, tvEndStation, tvFare, tvGetOffRemind,
          tvLineChange, tvLineName, tvPlanTimetable, tvRefresh, tvSelectedSite, tvSignal,
          tvStartStation);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name. If the ID has no
    // resource entry, this call throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
