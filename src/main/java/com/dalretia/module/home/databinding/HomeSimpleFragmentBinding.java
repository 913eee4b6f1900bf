/*
 * Binds the home_simple_fragment layout, rooted in a ConstraintLayout, to typed final fields for
 * its banner, lists, refresh layout, images and text views. It also holds a nested binding for an
 * included no-data view. inflate builds the layout and hands the root to bind, which finds each
 * required child by id in a fixed order. The first miss stops the sequence and raises a
 * NullPointerException naming that id. Only after every lookup succeeds is the included view
 * wrapped by BaseMainNoDataBinding.bind and the whole set passed to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.databinding.BaseMainNoDataBinding;
import com.dalretia.module.home.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

/**
 * The twenty-two child fields and rootView are final, so they are fixed once the constructor runs.
 */
public final class HomeSimpleFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final TextView ivBusLineArrow;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final RLinearLayout layoutMenuButtons;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeMessage;

  @NonNull
  public final RRelativeLayout rlLightRail;

  @NonNull
  public final RLinearLayout rllGonggao;

  @NonNull
  public final RLinearLayout rllSearch;

  @NonNull
  public final RTextView rtCount;

  @NonNull
  public final RecyclerView rvLightRail;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final TextView tvGjk;

  @NonNull
  public final TextView tvMgqx;

  @NonNull
  public final TextView tvMgtc;

  @NonNull
  public final TextView tvMgwy;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleGongGao;

  /**
   * A nested binding over the included view with id view_stub_no_data, not the view itself; that
   * view's own children are reached through it.
   */
  @NonNull
  public final BaseMainNoDataBinding viewStubNoData;

  /**
   * Assigns the arguments unchanged; the nested binding arrives here already built by bind.
   */
  public HomeSimpleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHome, @NonNull TextView ivBusLineArrow,
      @NonNull ImageView ivTopBackground, @NonNull RLinearLayout layoutMenuButtons,
      @NonNull TextView line, @NonNull LinearLayout llTop, @NonNull ImageView photo,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlHomeMessage,
      @NonNull RRelativeLayout rlLightRail, @NonNull RLinearLayout rllGonggao,
      @NonNull RLinearLayout rllSearch, @NonNull RTextView rtCount,
      @NonNull RecyclerView rvLightRail, @NonNull RecyclerView rvLine, @NonNull TextView tvGjk,
      @NonNull TextView tvMgqx, @NonNull TextView tvMgtc, @NonNull TextView tvMgwy,
      @NonNull TextView tvSearch, @NonNull TextView tvTitleGongGao,
      @NonNull BaseMainNoDataBinding viewStubNoData) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ivBusLineArrow = ivBusLineArrow;
    this.ivTopBackground = ivTopBackground;
    this.layoutMenuButtons = layoutMenuButtons;
    this.line = line;
    this.llTop = llTop;
    this.photo = photo;
    this.refreshLayout = refreshLayout;
    this.rlHomeMessage = rlHomeMessage;
    this.rlLightRail = rlLightRail;
    this.rllGonggao = rllGonggao;
    this.rllSearch = rllSearch;
    this.rtCount = rtCount;
    this.rvLightRail = rvLightRail;
    this.rvLine = rvLine;
    this.tvGjk = tvGjk;
    this.tvMgqx = tvMgqx;
    this.tvMgtc = tvMgtc;
    this.tvMgwy = tvMgwy;
    this.tvSearch = tvSearch;
    this.tvTitleGongGao = tvTitleGongGao;
    this.viewStubNoData = viewStubNoData;
  }

  /**
   * Returns the same ConstraintLayout stored at construction, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, when given, only shapes its layout
    // params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_simple_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so inflating never yields a binding with a missing required view.
    return bind(root);
  }

  @NonNull
  public static HomeSimpleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and each miss breaks to the throw with id left at the failing
    // view; e.g. if bannerHome through refresh_layout are found but rlHomeMessage is absent, the
    // message names rlHomeMessage and no later id is tried.
    missingId: {
      id = R.id.bannerHome;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.ivBusLineArrow;
      TextView ivBusLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusLineArrow == null) {
        break missingId;
      }

      id = R.id.iv_top_background;
      ImageView ivTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.layout_menu_buttons;
      RLinearLayout layoutMenuButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuButtons == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlHomeMessage;
      RelativeLayout rlHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMessage == null) {
        break missingId;
      }

      id = R.id.rlLightRail;
      RRelativeLayout rlLightRail = ViewBindings.findChildViewById(rootView, id);
      if (rlLightRail == null) {
        break missingId;
      }

      id = R.id.rll_gonggao;
      RLinearLayout rllGonggao = ViewBindings.findChildViewById(rootView, id);
      if (rllGonggao == null) {
        break missingId;
      }

      id = R.id.rll_search;
      RLinearLayout rllSearch = ViewBindings.findChildViewById(rootView, id);
      if (rllSearch == null) {
        break missingId;
      }

      id = R.id.rtCount;
      RTextView rtCount = ViewBindings.findChildViewById(rootView, id);
      if (rtCount == null) {
        break missingId;
      }

      id = R.id.rvLightRail;
      RecyclerView rvLightRail = ViewBindings.findChildViewById(rootView, id);
      if (rvLightRail == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.tv_gjk;
      TextView tvGjk = ViewBindings.findChildViewById(rootView, id);
      if (tvGjk == null) {
        break missingId;
      }

      id = R.id.tv_mgqx;
      TextView tvMgqx = ViewBindings.findChildViewById(rootView, id);
      if (tvMgqx == null) {
        break missingId;
      }

      id = R.id.tv_mgtc;
      TextView tvMgtc = ViewBindings.findChildViewById(rootView, id);
      if (tvMgtc == null) {
        break missingId;
      }

      id = R.id.tv_mgwy;
      TextView tvMgwy = ViewBindings.findChildViewById(rootView, id);
      if (tvMgwy == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleGongGao;
      TextView tvTitleGongGao = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGongGao == null) {
        break missingId;
      }

      id = R.id.view_stub_no_data;
      // Looked up as a plain View because the field holds a binding of its contents rather than a
      // typed widget.
      View viewStubNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNoData == null) {
        break missingId;
      }
      // Wraps the found view so the included layout's children get their own typed fields; this
      // runs only after every other lookup has passed.
      BaseMainNoDataBinding binding_viewStubNoData = BaseMainNoDataBinding.bind(viewStubNoData);

      // Reached only when all twenty-two lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeSimpleFragmentBinding((ConstraintLayout) rootView, bannerHome, ivBusLineArrow,
          ivTopBackground, layoutMenuButtons, line, llTop, photo, refreshLayout, rlHomeMessage,
          rlLightRail, rllGonggao, rllSearch, rtCount, rvLightRail, rvLine, tvGjk, tvMgqx, tvMgtc,
          tvMgwy, tvSearch, tvTitleGongGao, binding_viewStubNoData);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
