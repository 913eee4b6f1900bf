/*
 * Holds typed references to the views of the home_fragment layout so callers can reach them
 * without repeated id lookups. Each inflate overload inflates that layout and passes the result to
 * bind. bind looks up 83 child views by resource id in a fixed sequence, stops at the first one it
 * cannot find, and throws a NullPointerException naming that id. When every lookup succeeds, bind
 * casts the layout root to CoordinatorLayout and passes it, with the found views, to the
 * constructor, which stores them in final fields. getRoot then hands back that root for the caller
 * to place in its view hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.dalretia.module.home.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once, so a binding keeps pointing at the same view objects for its
 * whole life; reaching a newly inflated copy of the layout needs a fresh inflate or bind. The
 * public constructor accepts whatever it is given, while the static bind checks that each view
 * exists before building an instance.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * This is the layout root itself. bind does not look it up by id but casts the view it was
   * handed, and getRoot returns this field.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final Banner bannerHomeUnfinishedOrder;

  @NonNull
  public final ExtendedFloatingActionButton btnCarManager;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final FloatingActionButton btnSafety;

  @NonNull
  public final TextView eLookTitle;

  @NonNull
  public final RImageView ervPhoto;

  @NonNull
  public final TextView etvTypeAndTime;

  @NonNull
  public final TextView homeCarNow;

  @NonNull
  public final TextView homeCarYY;

  /**
   * This is the map library's TextureMapView, found like any other view. Nothing in this class
   * calls methods on it, so any setup or lifecycle handling happens in the code that uses the
   * binding.
   */
  @NonNull
  public final TextureMapView homeMapview;

  /**
   * Despite its prefix, this is declared and looked up as a TextView, so code using it gets
   * TextView methods. The layout must keep a TextView, or a subclass, under iv_bus_line_arrow.
   */
  @NonNull
  public final TextView ivBusLineArrow;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final ImageView ivHomeDestinationTips;

  @NonNull
  public final ImageView ivLightRailStation;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final ImageView ivUnfinishedOrderArrow;

  @NonNull
  public final RLinearLayout llAddress;

  @NonNull
  public final LinearLayout llBicycle;

  @NonNull
  public final RLinearLayout llEInformation;

  @NonNull
  public final LinearLayout llEMessage;

  @NonNull
  public final LinearLayout llGg;

  @NonNull
  public final LinearLayout llHomeCar;

  @NonNull
  public final RLinearLayout llHomeDestination;

  @NonNull
  public final LinearLayout llHomeDestinationTips;

  @NonNull
  public final LinearLayout llHomeScan;

  @NonNull
  public final LinearLayout llHomeStart;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RLinearLayout llMushRoom;

  @NonNull
  public final RLinearLayout llTabLayout;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final RLinearLayout rlBus;

  @NonNull
  public final RelativeLayout rlBusTitle;

  /**
   * This is held as a RecyclerView, and its id in the layout is rl_card rather than a name
   * matching the field.
   */
  @NonNull
  public final RecyclerView rlCard;

  @NonNull
  public final RLinearLayout rlChoose;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlHomeMessage;

  @NonNull
  public final RLinearLayout rlLightRail;

  @NonNull
  public final RelativeLayout rlLightRailTitle;

  @NonNull
  public final RRelativeLayout rlMapBorder;

  @NonNull
  public final RelativeLayout rlUnFinishOrder;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RRelativeLayout rrCarRepair;

  @NonNull
  public final RRelativeLayout rrSQ;

  @NonNull
  public final RelativeLayout rrStopLocation;

  /**
   * This is declared as an RTextView, unlike the rr-prefixed layout containers declared around it,
   * so it exposes text methods rather than container ones.
   */
  @NonNull
  public final RTextView rrSure;

  @NonNull
  public final RRelativeLayout rrWG;

  @NonNull
  public final TextView rtChooseDC;

  @NonNull
  public final TextView rtChooseDDC;

  @NonNull
  public final RTextView rtCount;

  @NonNull
  public final RTextView rtDown;

  @NonNull
  public final RTextView rtUp;

  @NonNull
  public final RTextView rtYY;

  @NonNull
  public final TextView rtYY2;

  @NonNull
  public final RecyclerView rvBus;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final CommonTabLayout tlHome;

  @NonNull
  public final TextView tvBusBound;

  @NonNull
  public final TextView tvBusDestination;

  @NonNull
  public final TextView tvBusEndBound;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvConnectorNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFirstChe;

  @NonNull
  public final TextView tvFirstDistance;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvHomeDestinationAddress;

  @NonNull
  public final TextView tvHomeDestinationTips;

  @NonNull
  public final TextView tvHomeLineName;

  @NonNull
  public final TextView tvHomeStartAddress;

  @NonNull
  public final TextView tvHomeWeather;

  @NonNull
  public final TextView tvLightRailDistance;

  @NonNull
  public final TextView tvLightRailEndDestination;

  @NonNull
  public final RTextView tvLightRailMyDistance;

  @NonNull
  public final TextView tvLightRailName;

  @NonNull
  public final TextView tvLightRailStartDestination;

  @NonNull
  public final TextView tvMoreE;

  @NonNull
  public final RTextView tvMyDistance;

  @NonNull
  public final TextView tvSecondChe;

  @NonNull
  public final TextView tvSecondDistance;

  @NonNull
  public final TextView tvTitleGongGao;

  public HomeFragmentBinding(@NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull Banner bannerHome, @NonNull Banner bannerHomeUnfinishedOrder,
      @NonNull ExtendedFloatingActionButton btnCarManager, @NonNull FloatingActionButton btnLocation,
      @NonNull FloatingActionButton btnSafety, @NonNull TextView eLookTitle,
      @NonNull RImageView ervPhoto, @NonNull TextView etvTypeAndTime, @NonNull TextView homeCarNow,
      @NonNull TextView homeCarYY, @NonNull TextureMapView homeMapview,
      @NonNull TextView ivBusLineArrow, @NonNull ImageView ivHomeArrow,
      @NonNull ImageView ivHomeDestinationTips, @NonNull ImageView ivLightRailStation,
      @NonNull ImageView ivStation, @NonNull ImageView ivStop, @NonNull ImageView ivTopBackground,
      @NonNull ImageView ivUnfinishedOrderArrow, @NonNull RLinearLayout llAddress,
      @NonNull LinearLayout llBicycle, @NonNull RLinearLayout llEInformation,
      @NonNull LinearLayout llEMessage, @NonNull LinearLayout llGg, @NonNull LinearLayout llHomeCar,
      @NonNull RLinearLayout llHomeDestination, @NonNull LinearLayout llHomeDestinationTips,
      @NonNull LinearLayout llHomeScan, @NonNull LinearLayout llHomeStart,
      @NonNull LinearLayout llMore, @NonNull RLinearLayout llMushRoom,
      @NonNull RLinearLayout llTabLayout, @NonNull RecyclerView rcvMenu,
      @NonNull RLinearLayout rlBus, @NonNull RelativeLayout rlBusTitle,
      @NonNull RecyclerView rlCard, @NonNull RLinearLayout rlChoose, @NonNull RelativeLayout rlDown,
      @NonNull RelativeLayout rlHomeMessage, @NonNull RLinearLayout rlLightRail,
      @NonNull RelativeLayout rlLightRailTitle, @NonNull RRelativeLayout rlMapBorder,
      @NonNull RelativeLayout rlUnFinishOrder, @NonNull RelativeLayout rlUp,
      @NonNull RRelativeLayout rrCarRepair, @NonNull RRelativeLayout rrSQ,
      @NonNull RelativeLayout rrStopLocation, @NonNull RTextView rrSure,
      @NonNull RRelativeLayout rrWG, @NonNull TextView rtChooseDC, @NonNull TextView rtChooseDDC,
      @NonNull RTextView rtCount, @NonNull RTextView rtDown, @NonNull RTextView rtUp,
      @NonNull RTextView rtYY, @NonNull TextView rtYY2, @NonNull RecyclerView rvBus,
      @NonNull NestedScrollView scrollHome, @NonNull CommonTabLayout tlHome,
      @NonNull TextView tvBusBound, @NonNull TextView tvBusDestination,
      @NonNull TextView tvBusEndBound, @NonNull TextView tvBusTime, @NonNull TextView tvConnectorNum,
      @NonNull TextView tvDistance, @NonNull TextView tvFirstChe, @NonNull TextView tvFirstDistance,
      @NonNull TextView tvHomeCity, @NonNull TextView tvHomeDestinationAddress,
      @NonNull TextView tvHomeDestinationTips, @NonNull TextView tvHomeLineName,
      @NonNull TextView tvHomeStartAddress, @NonNull TextView tvHomeWeather,
      @NonNull TextView tvLightRailDistance, @NonNull TextView tvLightRailEndDestination,
      @NonNull RTextView tvLightRailMyDistance, @NonNull TextView tvLightRailName,
      @NonNull TextView tvLightRailStartDestination, @NonNull TextView tvMoreE,
      @NonNull RTextView tvMyDistance, @NonNull TextView tvSecondChe,
      @NonNull TextView tvSecondDistance, @NonNull TextView tvTitleGongGao) {
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.bannerHome = bannerHome;
    this.bannerHomeUnfinishedOrder = bannerHomeUnfinishedOrder;
    this.btnCarManager = btnCarManager;
    this.btnLocation = btnLocation;
    this.btnSafety = btnSafety;
    this.eLookTitle = eLookTitle;
    this.ervPhoto = ervPhoto;
    this.etvTypeAndTime = etvTypeAndTime;
    this.homeCarNow = homeCarNow;
    this.homeCarYY = homeCarYY;
    this.homeMapview = homeMapview;
    this.ivBusLineArrow = ivBusLineArrow;
    this.ivHomeArrow = ivHomeArrow;
    this.ivHomeDestinationTips = ivHomeDestinationTips;
    this.ivLightRailStation = ivLightRailStation;
    this.ivStation = ivStation;
    this.ivStop = ivStop;
    this.ivTopBackground = ivTopBackground;
    this.ivUnfinishedOrderArrow = ivUnfinishedOrderArrow;
    this.llAddress = llAddress;
    this.llBicycle = llBicycle;
    this.llEInformation = llEInformation;
    this.llEMessage = llEMessage;
    this.llGg = llGg;
    this.llHomeCar = llHomeCar;
    this.llHomeDestination = llHomeDestination;
    this.llHomeDestinationTips = llHomeDestinationTips;
    this.llHomeScan = llHomeScan;
    this.llHomeStart = llHomeStart;
    this.llMore = llMore;
    this.llMushRoom = llMushRoom;
    this.llTabLayout = llTabLayout;
    this.rcvMenu = rcvMenu;
    this.rlBus = rlBus;
    this.rlBusTitle = rlBusTitle;
    this.rlCard = rlCard;
    this.rlChoose = rlChoose;
    this.rlDown = rlDown;
    this.rlHomeMessage = rlHomeMessage;
    this.rlLightRail = rlLightRail;
    this.rlLightRailTitle = rlLightRailTitle;
    this.rlMapBorder = rlMapBorder;
    this.rlUnFinishOrder = rlUnFinishOrder;
    this.rlUp = rlUp;
    this.rrCarRepair = rrCarRepair;
    this.rrSQ = rrSQ;
    this.rrStopLocation = rrStopLocation;
    this.rrSure = rrSure;
    this.rrWG = rrWG;
    this.rtChooseDC = rtChooseDC;
    this.rtChooseDDC = rtChooseDDC;
    this.rtCount = rtCount;
    this.rtDown = rtDown;
    this.rtUp = rtUp;
    this.rtYY = rtYY;
    this.rtYY2 = rtYY2;
    this.rvBus = rvBus;
    this.scrollHome = scrollHome;
    this.tlHome = tlHome;
    this.tvBusBound = tvBusBound;
    this.tvBusDestination = tvBusDestination;
    this.tvBusEndBound = tvBusEndBound;
    this.tvBusTime = tvBusTime;
    this.tvConnectorNum = tvConnectorNum;
    this.tvDistance = tvDistance;
    this.tvFirstChe = tvFirstChe;
    this.tvFirstDistance = tvFirstDistance;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeDestinationAddress = tvHomeDestinationAddress;
    this.tvHomeDestinationTips = tvHomeDestinationTips;
    this.tvHomeLineName = tvHomeLineName;
    this.tvHomeStartAddress = tvHomeStartAddress;
    this.tvHomeWeather = tvHomeWeather;
    this.tvLightRailDistance = tvLightRailDistance;
    this.tvLightRailEndDestination = tvLightRailEndDestination;
    this.tvLightRailMyDistance = tvLightRailMyDistance;
    this.tvLightRailName = tvLightRailName;
    this.tvLightRailStartDestination = tvLightRailStartDestination;
    this.tvMoreE = tvMoreE;
    this.tvMyDistance = tvMyDistance;
    this.tvSecondChe = tvSecondChe;
    this.tvSecondDistance = tvSecondDistance;
    this.tvTitleGongGao = tvTitleGongGao;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the root's
   * own type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootCoordinatorLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build layout
   * params from. The caller must attach the returned root itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it even when
   * attachToParent is false. parent must be non-null whenever attachToParent is true, because it
   * is dereferenced at the addView call below.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attach set to true LayoutInflater.inflate returns the
    // parent instead of the layout root. This way the returned view is always the layout root,
    // which bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is false, the root stays detached even though parent was passed above;
    // in that case parent only shaped the root's layout params.
    if (attachToParent) {
      // Adds the root as the last child of parent, and this happens before bind runs. If bind then
      // throws for a missing view, the root is still left attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one inflated by the methods above. rootView must be a
   * CoordinatorLayout that contains a view for every required id, or this method throws instead of
   * returning.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup is still in scope for
    // building the error message after a break.
    int id;
    // Each lookup assigns id before searching and breaks out of this block when the result is
    // null. The only normal way out of the block is the return at its end, so reaching the code
    // after it always means one lookup failed.
    missingId: {
      id = R.id.bannerHome;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // It returns the first match in child order, so if two views share an id, the earlier one is
      // bound.
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.bannerHomeUnfinishedOrder;
      // Each failed check breaks out immediately, so no later lookups run. Their locals never
      // escape the block, and no binding object exists yet to be half filled.
      Banner bannerHomeUnfinishedOrder = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeUnfinishedOrder == null) {
        break missingId;
      }

      // This id is snake_case (btn_car_manager) while the local and the field are camelCase.
      // Renaming the id in the layout or the field here must keep the R.id constant and the field
      // in step.
      id = R.id.btn_car_manager;
      // The found view is cast to the declared type at this assignment. A view with this id but an
      // unrelated class throws ClassCastException here instead of taking the missing-id path
      // below.
      ExtendedFloatingActionButton btnCarManager = ViewBindings.findChildViewById(rootView, id);
      if (btnCarManager == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      // Worked case: if the layout has no btn_safety view, the first four lookups succeed and id
      // holds R.id.btn_safety when this check breaks. The thrown message then ends with that id's
      // full resource name, the package followed by :id/btn_safety.
      id = R.id.btn_safety;
      FloatingActionButton btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.eLookTitle;
      TextView eLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (eLookTitle == null) {
        break missingId;
      }

      id = R.id.ervPhoto;
      RImageView ervPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ervPhoto == null) {
        break missingId;
      }

      id = R.id.etvTypeAndTime;
      TextView etvTypeAndTime = ViewBindings.findChildViewById(rootView, id);
      if (etvTypeAndTime == null) {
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

      id = R.id.homeMapview;
      TextureMapView homeMapview = ViewBindings.findChildViewById(rootView, id);
      if (homeMapview == null) {
        break missingId;
      }

      id = R.id.iv_bus_line_arrow;
      TextView ivBusLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusLineArrow == null) {
        break missingId;
      }

      // Lookups follow the field order used throughout this class. When several views are missing,
      // only the first in this sequence is reported, and fixing it may expose the next one on the
      // following run.
      id = R.id.ivHomeArrow;
      ImageView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.ivHomeDestinationTips;
      ImageView ivHomeDestinationTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDestinationTips == null) {
        break missingId;
      }

      id = R.id.ivLightRailStation;
      ImageView ivLightRailStation = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRailStation == null) {
        break missingId;
      }

      id = R.id.iv_station;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.ivUnfinishedOrderArrow;
      ImageView ivUnfinishedOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfinishedOrderArrow == null) {
        break missingId;
      }

      id = R.id.llAddress;
      RLinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBicycle;
      LinearLayout llBicycle = ViewBindings.findChildViewById(rootView, id);
      if (llBicycle == null) {
        break missingId;
      }

      id = R.id.llEInformation;
      RLinearLayout llEInformation = ViewBindings.findChildViewById(rootView, id);
      if (llEInformation == null) {
        break missingId;
      }

      id = R.id.llEMessage;
      LinearLayout llEMessage = ViewBindings.findChildViewById(rootView, id);
      if (llEMessage == null) {
        break missingId;
      }

      id = R.id.llGg;
      LinearLayout llGg = ViewBindings.findChildViewById(rootView, id);
      if (llGg == null) {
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

      id = R.id.llHomeScan;
      LinearLayout llHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScan == null) {
        break missingId;
      }

      id = R.id.llHomeStart;
      LinearLayout llHomeStart = ViewBindings.findChildViewById(rootView, id);
      if (llHomeStart == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llMushRoom;
      RLinearLayout llMushRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMushRoom == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      RLinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.rcvMenu;
      // This class sets no adapter or layout manager on the RecyclerViews it binds (rcvMenu,
      // rl_card and rvBus). Callers must set both before those lists can show items.
      RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenu == null) {
        break missingId;
      }

      id = R.id.rlBus;
      RLinearLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rlBusTitle;
      RelativeLayout rlBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBusTitle == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RecyclerView rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlChoose;
      RLinearLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rlDown;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rlHomeMessage;
      RelativeLayout rlHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMessage == null) {
        break missingId;
      }

      id = R.id.rlLightRail;
      RLinearLayout rlLightRail = ViewBindings.findChildViewById(rootView, id);
      if (rlLightRail == null) {
        break missingId;
      }

      id = R.id.rlLightRailTitle;
      RelativeLayout rlLightRailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlLightRailTitle == null) {
        break missingId;
      }

      // Views of the widget library's R-prefixed classes are found the same way as platform views.
      // The class declared in the layout must be this one or a subclass, or the assignment throws.
      id = R.id.rlMapBorder;
      RRelativeLayout rlMapBorder = ViewBindings.findChildViewById(rootView, id);
      if (rlMapBorder == null) {
        break missingId;
      }

      id = R.id.rlUnFinishOrder;
      RelativeLayout rlUnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlUnFinishOrder == null) {
        break missingId;
      }

      id = R.id.rlUp;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rrCarRepair;
      RRelativeLayout rrCarRepair = ViewBindings.findChildViewById(rootView, id);
      if (rrCarRepair == null) {
        break missingId;
      }

      id = R.id.rrSQ;
      RRelativeLayout rrSQ = ViewBindings.findChildViewById(rootView, id);
      if (rrSQ == null) {
        break missingId;
      }

      id = R.id.rrStopLocation;
      RelativeLayout rrStopLocation = ViewBindings.findChildViewById(rootView, id);
      if (rrStopLocation == null) {
        break missingId;
      }

      id = R.id.rrSure;
      RTextView rrSure = ViewBindings.findChildViewById(rootView, id);
      if (rrSure == null) {
        break missingId;
      }

      id = R.id.rrWG;
      RRelativeLayout rrWG = ViewBindings.findChildViewById(rootView, id);
      if (rrWG == null) {
        break missingId;
      }

      id = R.id.rtChooseDC;
      TextView rtChooseDC = ViewBindings.findChildViewById(rootView, id);
      if (rtChooseDC == null) {
        break missingId;
      }

      id = R.id.rtChooseDDC;
      TextView rtChooseDDC = ViewBindings.findChildViewById(rootView, id);
      if (rtChooseDDC == null) {
        break missingId;
      }

      id = R.id.rtCount;
      RTextView rtCount = ViewBindings.findChildViewById(rootView, id);
      if (rtCount == null) {
        break missingId;
      }

      id = R.id.rtDown;
      RTextView rtDown = ViewBindings.findChildViewById(rootView, id);
      if (rtDown == null) {
        break missingId;
      }

      id = R.id.rtUp;
      RTextView rtUp = ViewBindings.findChildViewById(rootView, id);
      if (rtUp == null) {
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

      id = R.id.rvBus;
      RecyclerView rvBus = ViewBindings.findChildViewById(rootView, id);
      if (rvBus == null) {
        break missingId;
      }

      id = R.id.scrollHome;
      // findChildViewById descends through nested containers such as this scroll view. A required
      // view may therefore sit at any depth below rootView and still be found.
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.tlHome;
      CommonTabLayout tlHome = ViewBindings.findChildViewById(rootView, id);
      if (tlHome == null) {
        break missingId;
      }

      // Ids in this group mix styles (tv_bus_bound beside tvBusDestination), with each R.id
      // constant spelled as the layout declares it. Searching the layout by field name alone will
      // miss the snake_case ones.
      id = R.id.tv_bus_bound;
      TextView tvBusBound = ViewBindings.findChildViewById(rootView, id);
      if (tvBusBound == null) {
        break missingId;
      }

      id = R.id.tvBusDestination;
      TextView tvBusDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvBusDestination == null) {
        break missingId;
      }

      id = R.id.tv_bus_end_bound;
      TextView tvBusEndBound = ViewBindings.findChildViewById(rootView, id);
      if (tvBusEndBound == null) {
        break missingId;
      }

      id = R.id.tvBusTime;
      TextView tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      id = R.id.tvConnectorNum;
      TextView tvConnectorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectorNum == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFirstChe;
      TextView tvFirstChe = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChe == null) {
        break missingId;
      }

      id = R.id.tvFirstDistance;
      TextView tvFirstDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDistance == null) {
        break missingId;
      }

      id = R.id.tvHomeCity;
      TextView tvHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCity == null) {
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

      id = R.id.tvHomeLineName;
      TextView tvHomeLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLineName == null) {
        break missingId;
      }

      id = R.id.tvHomeStartAddress;
      TextView tvHomeStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStartAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeWeather;
      TextView tvHomeWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWeather == null) {
        break missingId;
      }

      id = R.id.tvLightRailDistance;
      TextView tvLightRailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailDistance == null) {
        break missingId;
      }

      id = R.id.tvLightRailEndDestination;
      TextView tvLightRailEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailEndDestination == null) {
        break missingId;
      }

      id = R.id.tvLightRailMyDistance;
      RTextView tvLightRailMyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailMyDistance == null) {
        break missingId;
      }

      id = R.id.tvLightRailName;
      TextView tvLightRailName = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailName == null) {
        break missingId;
      }

      id = R.id.tvLightRailStartDestination;
      TextView tvLightRailStartDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailStartDestination == null) {
        break missingId;
      }

      id = R.id.tvMoreE;
      TextView tvMoreE = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreE == null) {
        break missingId;
      }

      id = R.id.tvMyDistance;
      RTextView tvMyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDistance == null) {
        break missingId;
      }

      id = R.id.tvSecondChe;
      TextView tvSecondChe = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondChe == null) {
        break missingId;
      }

      id = R.id.tvSecondDistance;
      TextView tvSecondDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDistance == null) {
        break missingId;
      }

      // This is the last required view. Only after it succeeds is a binding built, so a layout
      // that is only partly valid never yields a binding with some fields unset.
      id = R.id.tvTitleGongGao;
      TextView tvTitleGongGao = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGongGao == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout, and any other root throws
      // ClassCastException here even though every child was found. The argument list mirrors the
      // constructor's parameter order one for one.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, bannerHome,
          bannerHomeUnfinishedOrder, btnCarManager, btnLocation, btnSafety, eLookTitle, ervPhoto,
          etvTypeAndTime, homeCarNow, homeCarYY, homeMapview, ivBusLineArrow, ivHomeArrow,
          ivHomeDestinationTips, ivLightRailStation, ivStation, ivStop, ivTopBackground,
          ivUnfinishedOrderArrow, llAddress, llBicycle, llEInformation, llEMessage, llGg, llHomeCar,
          llHomeDestination, llHomeDestinationTips, llHomeScan, llHomeStart, llMore, llMushRoom,
          llTabLayout, rcvMenu, rlBus, rlBusTitle, rlCard, rlChoose, rlDown, rlHomeMessage,
          rlLightRail, rlLightRailTitle, rlMapBorder, rlUnFinishOrder, rlUp, rrCarRepair, rrSQ,
          rrStopLocation, rrSure, rrWG, rtChooseDC, rtChooseDDC, rtCount, rtDown, rtUp, rtYY,
          rtYY2, rvBus, scrollHome, tlHome, tvBusBound, tvBusDestination, tvBusEndBound, tvBusTime,
          tvConnectorNum, tvDistance, tvFirstChe, tvFirstDistance, tvHomeCity,
          tvHomeDestinationAddress, tvHomeDestinationTips, tvHomeLineName, tvHomeStartAddress,
          tvHomeWeather, tvLightRailDistance, tvLightRailEndDestination, tvLightRailMyDistance,
          tvLightRailName, tvLightRailStartDestination, tvMoreE, tvMyDistance, tvSecondChe,
          tvSecondDistance, tvTitleGongGao);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or either inflate never receive a
    // binding with a missing view. When thrown from the attaching inflate, the root has already
    // been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
