/*
 * Binds the home_schema_bus_fragment layout to eleven typed fields. The root is a
 * CoordinatorLayout holding a MaterialButtonToggleGroup, four MaterialButtons, a RecyclerView, an
 * image, two layouts and two text views. Inflation hands the parsed root to bind, which looks up
 * each id in turn and builds the binding only when every one is found. The first absent id ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class HomeSchemaBusFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The toggle group has its own field; the four buttons below are looked up separately by their
   * own ids, so each button field is filled whatever its place in the tree.
   */
  @NonNull
  public final MaterialButtonToggleGroup btgBottomBar;

  @NonNull
  public final MaterialButton btnClock;

  @NonNull
  public final MaterialButton btnCost;

  @NonNull
  public final MaterialButton btnRecommend;

  @NonNull
  public final MaterialButton btnWalk;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout llTimeShow;

  @NonNull
  public final RecyclerView rvBus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Assigns the root and the eleven views in declaration order without checking them; bind is the
   * path that proves each one is present.
   */
  public HomeSchemaBusFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButtonToggleGroup btgBottomBar, @NonNull MaterialButton btnClock,
      @NonNull MaterialButton btnCost, @NonNull MaterialButton btnRecommend,
      @NonNull MaterialButton btnWalk, @NonNull ImageView ivCode,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout llTimeShow,
      @NonNull RecyclerView rvBus, @NonNull TextView tvDate, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.btgBottomBar = btgBottomBar;
    this.btnClock = btnClock;
    this.btnCost = btnCost;
    this.btnRecommend = btnRecommend;
    this.btnWalk = btnWalk;
    this.ivCode = ivCode;
    this.layoutBottom = layoutBottom;
    this.llTimeShow = llTimeShow;
    this.rvBus = rvBus;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchemaBusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaBusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the CoordinatorLayout root rather than parent, so
    // bind searches the right tree; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.home_schema_bus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchemaBusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id still set to the failing id, so the code after the
    // block can name it.
    missingId: {
      // Most ids here are underscore names, so btg_bottom_bar backs btgBottomBar; rvBus is the
      // only id that matches its field name as written.
      id = R.id.btg_bottom_bar;
      MaterialButtonToggleGroup btgBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (btgBottomBar == null) {
        break missingId;
      }

      id = R.id.btn_clock;
      MaterialButton btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_cost;
      MaterialButton btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      MaterialButton btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btn_walk;
      MaterialButton btnWalk = ViewBindings.findChildViewById(rootView, id);
      if (btnWalk == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_time_show;
      LinearLayout llTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (llTimeShow == null) {
        break missingId;
      }

      id = R.id.rvBus;
      RecyclerView rvBus = ViewBindings.findChildViewById(rootView, id);
      if (rvBus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      return new HomeSchemaBusFragmentBinding((CoordinatorLayout) rootView, btgBottomBar, btnClock,
          btnCost, btnRecommend, btnWalk, ivCode, layoutBottom, llTimeShow, rvBus, tvDate,
          tvDateTime);
    }
    // Example: if only tv_date_time is absent, the ten earlier lookups succeed first, and the
    // message ends with id/tv_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
