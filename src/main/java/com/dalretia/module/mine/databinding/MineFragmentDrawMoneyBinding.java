/*
 * Binds the mine_fragment_draw_money layout, whose top view must be a RelativeLayout, to eleven
 * descendant views, among them an AppBarLayout, a CoordinatorLayout, a MagicIndicator and a
 * ViewPager2. The inflate pair creates the root and hands it to bind. bind resolves the ids one by
 * one and either returns a fully filled binding or throws for the first id it cannot find. No
 * pager, indicator or app-bar setup happens here; the fields are plain references for callers to
 * configure.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalretia.module.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineFragmentDrawMoneyBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout. The final cast in bind throws ClassCastException if the
   * layout's top view is of another class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout condview;

  @NonNull
  public final LinearLayout layoutWithdrawalInstructions;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppBarLayout mainAppbarLayout;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final TextView tvBalance;

  /**
   * tvCanWithdraw and tvSubmit are typed as RTextView, so the layout must declare that class, or a
   * subclass, for both ids, while tvBalance and tvUnit may be any TextView.
   */
  @NonNull
  public final RTextView tvCanWithdraw;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawalInstructionsContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the twelve references without checking them. bind is the path that guarantees each one
   * was found.
   */
  public MineFragmentDrawMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout condview, @NonNull LinearLayout layoutWithdrawalInstructions,
      @NonNull MagicIndicator magicIndicator, @NonNull AppBarLayout mainAppbarLayout,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull TextView tvBalance,
      @NonNull RTextView tvCanWithdraw, @NonNull RTextView tvSubmit, @NonNull TextView tvUnit,
      @NonNull TextView tvWithdrawalInstructionsContent, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.condview = condview;
    this.layoutWithdrawalInstructions = layoutWithdrawalInstructions;
    this.magicIndicator = magicIndicator;
    this.mainAppbarLayout = mainAppbarLayout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.tvBalance = tvBalance;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
    this.tvWithdrawalInstructionsContent = tvWithdrawalInstructionsContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentDrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentDrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own RelativeLayout rather than parent, which
    // bind needs for its cast. A non-null parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.mine_fragment_draw_money, parent, false);
    // If attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentDrawMoneyBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, from condview to view_pager, and stop at the first failure.
      // Example: if main_appbar_layout is missing, id stays R.id.main_appbar_layout, and
      // tv_balance and the later ids are never searched.
      id = R.id.condview;
      ConstraintLayout condview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (condview == null) {
        break missingId;
      }

      id = R.id.layout_withdrawal_instructions;
      LinearLayout layoutWithdrawalInstructions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawalInstructions == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.main_appbar_layout;
      // The search covers the whole subtree below the root, so a view nested inside another bound
      // container is still found directly by its id.
      AppBarLayout mainAppbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAppbarLayout == null) {
        break missingId;
      }

      id = R.id.main_coordinator_layout;
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      RTextView tvCanWithdraw = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_instructions_content;
      TextView tvWithdrawalInstructionsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalInstructionsContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new MineFragmentDrawMoneyBinding((RelativeLayout) rootView, condview,
          layoutWithdrawalInstructions, magicIndicator, mainAppbarLayout, mainCoordinatorLayout,
          tvBalance, tvCanWithdraw, tvSubmit, tvUnit, tvWithdrawalInstructionsContent, viewPager);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/view_pager, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
