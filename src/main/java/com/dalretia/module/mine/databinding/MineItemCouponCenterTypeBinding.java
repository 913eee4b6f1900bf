/*
 * Binds the coupon center item layout, rooted at an `RLinearLayout`, to five child views.
 * `inflate` builds the views from the layout resource and passes the root to `bind`. `bind` finds
 * `clBg`, `tvBt`, `tvMoney`, `tvRule` and `tvTitle` in that order and calls the constructor only
 * when every one is present. A missing child stops `bind` with a `NullPointerException` naming its
 * id.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemCouponCenterTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * The id name `clBg` is held as a `ConstraintLayout` here but as an `RRelativeLayout` in the
   * card voucher binding, so code working with both cannot treat the two fields as one type.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Declared `RTextView`, so the view at `R.id.tvBt` must be that type or the cast of the lookup
   * result fails.
   */
  @NonNull
  public final RTextView tvBt;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  public MineItemCouponCenterTypeBinding(@NonNull RLinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RTextView tvBt, @NonNull TextView tvMoney,
      @NonNull TextView tvRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvBt = tvBt;
    this.tvMoney = tvMoney;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the `RLinearLayout` root, narrowing `ViewBinding`'s `View` return type so callers
   * reach its methods without a cast.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCouponCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` feeds layout params to the inflater, and attaching is left to `addView` below. That
    // call needs a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.mine_item_coupon_center_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponCenterTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With `clBg` and `tvBt` present but `tvMoney` absent, `id` is `R.id.tvMoney` when the break
    // fires, and `tvRule` and `tvTitle` are never searched.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.tvBt;
      RTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be an `RLinearLayout`; any other root type throws
      // `ClassCastException` after all the children were found.
      return new MineItemCouponCenterTypeBinding((RLinearLayout) rootView, clBg, tvBt, tvMoney,
          tvRule, tvTitle);
    }
    // Reached only through a break, so the name reported is that of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
