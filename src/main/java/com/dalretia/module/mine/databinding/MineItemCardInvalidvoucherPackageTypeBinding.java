/*
 * Gives typed access to the mine_item_card_invalidvoucher_package_type layout, whose root is an
 * RLinearLayout. bind resolves eight views beneath the root by ID. The root itself is exposed
 * twice, as rootView and rlCardView, which bind sets to the same object. inflate builds the tree
 * and passes its root to bind, and bind throws a NullPointerException naming the first required
 * view it cannot find.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class MineItemCardInvalidvoucherPackageTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RRelativeLayout clBg;

  @NonNull
  public final LinearLayout llHoriScroll;

  @NonNull
  public final LinearLayout llIvs;

  @NonNull
  public final HorizontalScrollView mhorScrollView;

  /**
   * Always the same object as rootView when built by bind, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final RLinearLayout rlCardView;

  @NonNull
  public final RelativeLayout rvToptitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public MineItemCardInvalidvoucherPackageTypeBinding(@NonNull RLinearLayout rootView,
      @NonNull RRelativeLayout clBg, @NonNull LinearLayout llHoriScroll,
      @NonNull LinearLayout llIvs, @NonNull HorizontalScrollView mhorScrollView,
      @NonNull RLinearLayout rlCardView, @NonNull RelativeLayout rvToptitle,
      @NonNull TextView tvRule, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.llHoriScroll = llHoriScroll;
    this.llIvs = llIvs;
    this.mhorScrollView = mhorScrollView;
    this.rlCardView = rlCardView;
    this.rvToptitle = rvToptitle;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCardInvalidvoucherPackageTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCardInvalidvoucherPackageTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without attaching the root. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.mine_item_card_invalidvoucher_package_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCardInvalidvoucherPackageTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup writes its ID to id first, so after a break id names the view not found. Checks
    // run top to bottom, and only the first missing view is reported.
    missingId: {
      id = R.id.clBg;
      RRelativeLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ll_hori_scroll;
      LinearLayout llHoriScroll = ViewBindings.findChildViewById(rootView, id);
      if (llHoriScroll == null) {
        break missingId;
      }

      id = R.id.ll_ivs;
      LinearLayout llIvs = ViewBindings.findChildViewById(rootView, id);
      if (llIvs == null) {
        break missingId;
      }

      id = R.id.mhor_scroll_view;
      HorizontalScrollView mhorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mhorScrollView == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, and the view for this field is the root
      // itself, so it is taken by cast. No ID is stored in id here: if the root is not an
      // RLinearLayout, this throws ClassCastException, not the missing-view message.
      RLinearLayout rlCardView = (RLinearLayout) rootView;

      id = R.id.rv_toptitle;
      RelativeLayout rvToptitle = ViewBindings.findChildViewById(rootView, id);
      if (rvToptitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in rlCardView, so both
      // constructor arguments are one view.
      return new MineItemCardInvalidvoucherPackageTypeBinding((RLinearLayout) rootView, clBg,
          llHoriScroll, llIvs, mhorScrollView, rlCardView, rvToptitle, tvRule, tvTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the failing ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
