/*
 * Gives typed, non-null access to the views of the mine_item_coupon_travel_type layout, which has
 * an RLinearLayout root. The inflate overloads build the tree and feed its root to bind. bind
 * looks up each required child by id in a fixed order, then passes the found views and the root to
 * the constructor. If any child is absent, no binding is created and a NullPointerException names
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemCouponTravelTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutCenterView;

  @NonNull
  public final ConstraintLayout cLayoutMineView;

  /**
   * Typed as RelativeLayout, so bind's typed assignment throws ClassCastException if the clBg id
   * sits on another view class.
   */
  @NonNull
  public final RelativeLayout clBg;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Same object as rootView; bind sets it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final RLinearLayout rlCardView;

  @NonNull
  public final RTextView tvCenterBuy;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvTravelCouponUser;

  public MineItemCouponTravelTypeBinding(@NonNull RLinearLayout rootView,
      @NonNull ConstraintLayout cLayoutCenterView, @NonNull ConstraintLayout cLayoutMineView,
      @NonNull RelativeLayout clBg, @NonNull LinearLayout llMoney,
      @NonNull RLinearLayout rlCardView, @NonNull RTextView tvCenterBuy,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPresentPrice, @NonNull TextView tvRule,
      @NonNull TextView tvSurplus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RTextView tvTravelCouponUser) {
    this.rootView = rootView;
    this.cLayoutCenterView = cLayoutCenterView;
    this.cLayoutMineView = cLayoutMineView;
    this.clBg = clBg;
    this.llMoney = llMoney;
    this.rlCardView = rlCardView;
    this.tvCenterBuy = tvCenterBuy;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvRule = tvRule;
    this.tvSurplus = tvSurplus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTravelCouponUser = tvTravelCouponUser;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCouponTravelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponTravelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself, so the object handed to bind is
    // the layout root even when attaching. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.mine_item_coupon_travel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponTravelTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. Because id is
    // set before each search, it ends up holding the first absent view. For example, if
    // tv_present_price were missing, id would be R.id.tv_present_price and tvRule onward would
    // never be searched.
    missingId: {
      id = R.id.cLayout_center_view;
      ConstraintLayout cLayoutCenterView = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutCenterView == null) {
        break missingId;
      }

      id = R.id.cLayout_mine_view;
      ConstraintLayout cLayoutMineView = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutMineView == null) {
        break missingId;
      }

      id = R.id.clBg;
      RelativeLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // The root itself serves as the card view. This cast, like the one in the constructor call,
      // throws ClassCastException when the root is not an RLinearLayout.
      RLinearLayout rlCardView = (RLinearLayout) rootView;

      id = R.id.tv_center_buy;
      RTextView tvCenterBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterBuy == null) {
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

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_coupon_user;
      RTextView tvTravelCouponUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCouponUser == null) {
        break missingId;
      }

      return new MineItemCouponTravelTypeBinding((RLinearLayout) rootView, cLayoutCenterView,
          cLayoutMineView, clBg, llMoney, rlCardView, tvCenterBuy, tvOriginalPrice, tvPresentPrice,
          tvRule, tvSurplus, tvTime, tvTitle, tvTravelCouponUser);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
