/*
 * Gives typed, non-null access to the views of the mine_item_coupon_type layout, whose root is a
 * plain LinearLayout. inflate builds the tree and hands its root to bind. bind searches for every
 * listed child by id in a fixed order and passes them, with the root, to the constructor. Unlike
 * in the travel bindings, rlCardView here is found by lookup, so it is a separate view inside the
 * tree. An absent child stops binding with a NullPointerException naming the first one missing.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class MineItemCouponTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RRelativeLayout clBg;

  @NonNull
  public final ImageView ivTypeBusiness;

  @NonNull
  public final LinearLayout llCouponTime;

  /**
   * Resolved by id as a descendant of the root, not taken from the root itself.
   */
  @NonNull
  public final RLinearLayout rlCardView;

  @NonNull
  public final RelativeLayout rvToptitle;

  @NonNull
  public final RTextView tvBt;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvlogo;

  /**
   * Declared as View, so any view class carrying the view_coupon id satisfies bind.
   */
  @NonNull
  public final View viewCoupon;

  public MineItemCouponTypeBinding(@NonNull LinearLayout rootView, @NonNull RRelativeLayout clBg,
      @NonNull ImageView ivTypeBusiness, @NonNull LinearLayout llCouponTime,
      @NonNull RLinearLayout rlCardView, @NonNull RelativeLayout rvToptitle,
      @NonNull RTextView tvBt, @NonNull TextView tvCoupon, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RTextView tvlogo,
      @NonNull View viewCoupon) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTypeBusiness = ivTypeBusiness;
    this.llCouponTime = llCouponTime;
    this.rlCardView = rlCardView;
    this.rvToptitle = rvToptitle;
    this.tvBt = tvBt;
    this.tvCoupon = tvCoupon;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvlogo = tvlogo;
    this.viewCoupon = viewCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, there are no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. addView does the attaching, so bind always
    // gets the inflated root, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.mine_item_coupon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponTypeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the first missing view's id in place. For
    // example, a missing rl_card_view stops the chain before rv_toptitle and everything after it
    // is searched.
    missingId: {
      id = R.id.clBg;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when nothing matches.
      RRelativeLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_type_business;
      ImageView ivTypeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBusiness == null) {
        break missingId;
      }

      id = R.id.ll_coupon_time;
      LinearLayout llCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTime == null) {
        break missingId;
      }

      id = R.id.rl_card_view;
      RLinearLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.rv_toptitle;
      RelativeLayout rvToptitle = ViewBindings.findChildViewById(rootView, id);
      if (rvToptitle == null) {
        break missingId;
      }

      id = R.id.tvBt;
      RTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      id = R.id.tvlogo;
      RTextView tvlogo = ViewBindings.findChildViewById(rootView, id);
      if (tvlogo == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given anything but a LinearLayout.
      return new MineItemCouponTypeBinding((LinearLayout) rootView, clBg, ivTypeBusiness,
          llCouponTime, rlCardView, rvToptitle, tvBt, tvCoupon, tvSubTitle, tvTime, tvTitle, tvlogo,
          viewCoupon);
    }
    // getResourceName gives the id's package:id/entry name, so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
