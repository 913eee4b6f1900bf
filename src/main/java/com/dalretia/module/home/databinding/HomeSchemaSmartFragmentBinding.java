/*
 * Holds direct references to the views of the home_schema_smart_fragment layout, among them a
 * toggle group and five buttons. inflate builds the tree and hands it to bind, and bind can also
 * wrap a tree built elsewhere. bind looks up twelve ids in a fixed order and constructs the
 * instance only once all are found. The first missing id aborts with an exception that names it.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class HomeSchemaSmartFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to CoordinatorLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The toggle group and each button are looked up by their own ids, so every button field is set
   * directly rather than read from the group.
   */
  @NonNull
  public final MaterialButtonToggleGroup btgBottomBar;

  @NonNull
  public final MaterialButton btnClock;

  @NonNull
  public final MaterialButton btnCost;

  @NonNull
  public final MaterialButton btnCustomSetting;

  @NonNull
  public final MaterialButton btnRecommend;

  @NonNull
  public final MaterialButton btnWalk;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTimeShow;

  @NonNull
  public final RecyclerView rvSmart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Copies its arguments into the final fields without checks; bind is what ensures each one is
   * non-null.
   */
  public HomeSchemaSmartFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButtonToggleGroup btgBottomBar, @NonNull MaterialButton btnClock,
      @NonNull MaterialButton btnCost, @NonNull MaterialButton btnCustomSetting,
      @NonNull MaterialButton btnRecommend, @NonNull MaterialButton btnWalk,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llTimeShow, @NonNull RecyclerView rvSmart, @NonNull TextView tvDate,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.btgBottomBar = btgBottomBar;
    this.btnClock = btnClock;
    this.btnCost = btnCost;
    this.btnCustomSetting = btnCustomSetting;
    this.btnRecommend = btnRecommend;
    this.btnWalk = btnWalk;
    this.layoutBottom = layoutBottom;
    this.llFilter = llFilter;
    this.llTimeShow = llTimeShow;
    this.rvSmart = rvSmart;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchemaSmartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaSmartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says; the parent only supplies layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.home_schema_smart_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly;
    // attaching precedes bind, so a bind failure leaves the view in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all twelve ids resolve; with btn_cost and rvSmart both absent, for
   * instance, btn_cost is named because it is checked third.
   */
  @NonNull
  public static HomeSchemaSmartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out past the return to the one throw below, with id still set to
    // the id that failed.
    missingId: {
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

      id = R.id.btn_custom_setting;
      MaterialButton btnCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomSetting == null) {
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

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_time_show;
      LinearLayout llTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (llTimeShow == null) {
        break missingId;
      }

      id = R.id.rvSmart;
      RecyclerView rvSmart = ViewBindings.findChildViewById(rootView, id);
      if (rvSmart == null) {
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

      // Reached only when every lookup found a view, so no constructor argument is null.
      return new HomeSchemaSmartFragmentBinding((CoordinatorLayout) rootView, btgBottomBar,
          btnClock, btnCost, btnCustomSetting, btnRecommend, btnWalk, layoutBottom, llFilter,
          llTimeShow, rvSmart, tvDate, tvDateTime);
    }
    // Runs only after a break; the id's resource name makes the message readable, and the error
    // type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
