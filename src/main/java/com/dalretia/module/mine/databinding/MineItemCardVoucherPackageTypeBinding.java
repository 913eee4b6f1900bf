/*
 * Binds the card-voucher package item layout to typed fields. `inflate` turns the layout resource
 * into a view tree, and `bind` then looks up fourteen required child views by id and passes them,
 * with the root, to the constructor. The object only holds these final view references and keeps
 * no other state. If a child is missing from the tree, `bind` stops with a `NullPointerException`
 * naming that id. A layout edit that drops one of these ids therefore fails at bind time, not at
 * first use of the field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Implements `ViewBinding`, so code that knows only the interface can still reach the root view
 * through `getRoot`.
 */
public final class MineItemCardVoucherPackageTypeBinding implements ViewBinding {
  /**
   * This is the top view passed to `bind`. `bind` casts it to `LinearLayout`, so the layout's root
   * must be a `LinearLayout` or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * `findChildViewById` casts its result to the type of the variable it is assigned to. The view
   * at `R.id.clBg` must therefore be an `RRelativeLayout`, or a `ClassCastException` stops `bind`.
   */
  @NonNull
  public final RRelativeLayout clBg;

  /**
   * Field names are the ids in camel case: `R.id.ll_hori_scroll` becomes `llHoriScroll`, while ids
   * already written like `clBg` or `tvTitle` keep their spelling.
   */
  @NonNull
  public final LinearLayout llHoriScroll;

  @NonNull
  public final LinearLayout llIvs;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RLinearLayout rlCardView;

  @NonNull
  public final RelativeLayout rvBuyview;

  @NonNull
  public final RelativeLayout rvToptitle;

  @NonNull
  public final RTextView tvCardVoucher;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view as given, with no checks. Only `bind` guarantees that none is null, so a
   * caller building one directly must supply the matching views itself.
   */
  public MineItemCardVoucherPackageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RRelativeLayout clBg, @NonNull LinearLayout llHoriScroll,
      @NonNull LinearLayout llIvs, @NonNull LinearLayout llMoney,
      @NonNull RLinearLayout rlCardView, @NonNull RelativeLayout rvBuyview,
      @NonNull RelativeLayout rvToptitle, @NonNull RTextView tvCardVoucher,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPresentPrice,
      @NonNull TextView tvRule, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.llHoriScroll = llHoriScroll;
    this.llIvs = llIvs;
    this.llMoney = llMoney;
    this.rlCardView = rlCardView;
    this.rvBuyview = rvBuyview;
    this.rvToptitle = rvToptitle;
    this.tvCardVoucher = tvCardVoucher;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvRule = tvRule;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static MineItemCardVoucherPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCardVoucherPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater build layout params from
    // `parent` while the add is left to the branch below. `parent` must be non-null when
    // `attachToParent` is true, because `addView` is called on it.
    View root = inflater.inflate(R.layout.mine_item_card_voucher_package_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCardVoucherPackageTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets `id` before it searches, so a failed check leaves `id` naming that view. For
    // example, if `ll_ivs` is absent, `clBg` and `ll_hori_scroll` pass and `id` is `R.id.ll_ivs`
    // when the break fires. Lookups run in field order, so only the first missing view is reported
    // even when several are gone.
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

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_card_view;
      RLinearLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.rv_buyview;
      RelativeLayout rvBuyview = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyview == null) {
        break missingId;
      }

      id = R.id.rv_toptitle;
      RelativeLayout rvToptitle = ViewBindings.findChildViewById(rootView, id);
      if (rvToptitle == null) {
        break missingId;
      }

      id = R.id.tv_card_voucher;
      RTextView tvCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVoucher == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_present_price;
      TextView tvPresentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // Reached only when all fourteen lookups returned non-null. The cast of `rootView` still
      // throws `ClassCastException` if the root is not a `LinearLayout`.
      return new MineItemCardVoucherPackageTypeBinding((LinearLayout) rootView, clBg, llHoriScroll,
          llIvs, llMoney, rlCardView, rvBuyview, rvToptitle, tvCardVoucher, tvOriginalPrice,
          tvPresentPrice, tvRule, tvSubTitle, tvTitle, viewLine);
    }
    // `getResourceName` returns the full name in `package:id/entry` form, so the message shows the
    // id as written, such as `...:id/view_line`.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
