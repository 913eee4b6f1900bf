/*
 * Binds the views of the mine_fragment_bicycle_wait_pay layout to typed final fields for a payment
 * screen's fragment. inflate creates the layout, attaches it to a parent only when asked, and then
 * hands the root to bind. bind resolves each required child under that root. It returns a filled
 * instance, or throws naming the first ID it could not find. The map-button child becomes a nested
 * LayoutOrderDetailMapButtonBinding, and its inner views are reached through that object.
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
import com.ruffian.library.widget.RTextView;

/**
 * Keeps one reference per required view. When an instance comes from bind, all twenty fields are
 * non-null.
 */
public final class MineFragmentBicycleWaitPayBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to RelativeLayout, so changing the root element's type in the
   * layout breaks binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RLinearLayout bottomList;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivState;

  /**
   * A nested binding, built in bind from the included child, rather than a raw view.
   */
  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final LinearLayout llNoPay;

  /**
   * Typed as RLinearLayout rather than LinearLayout, so the layout element with this ID must be
   * that class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final RLinearLayout llOrderPayState;

  @NonNull
  public final TextView realMoney;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountObjection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Declared as RTextView, unlike the plain TextView fields around it, so code using it can rely
   * on that widget's extra API.
   */
  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvSelectCoupons;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvXX;

  /**
   * Assigns each argument unchecked; bind performs the null checks before it calls this.
   */
  public MineFragmentBicycleWaitPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RLinearLayout bottomList, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView ivBack, @NonNull ImageView ivState,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton, @NonNull LinearLayout llNoPay,
      @NonNull RLinearLayout llOrderPayState, @NonNull TextView realMoney,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountObjection,
      @NonNull TextView tvCopy, @NonNull TextView tvDiscount, @NonNull TextView tvInstructions,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNumber, @NonNull RTextView tvPay,
      @NonNull TextView tvSelectCoupons, @NonNull TextView tvState, @NonNull TextView tvXX) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.ivState = ivState;
    this.layoutMapButton = layoutMapButton;
    this.llNoPay = llNoPay;
    this.llOrderPayState = llOrderPayState;
    this.realMoney = realMoney;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountObjection = tvAmountObjection;
    this.tvCopy = tvCopy;
    this.tvDiscount = tvDiscount;
    this.tvInstructions = tvInstructions;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
    this.tvSelectCoupons = tvSelectCoupons;
    this.tvState = tvState;
    this.tvXX = tvXX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBicycleWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBicycleWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.mine_fragment_bicycle_wait_pay, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBicycleWaitPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label skips the constructor call and leaves id set to the ID that
    // failed.
    missingId: {
      id = R.id.bottom_list;
      RLinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layoutMapButton;
      // Null-checked as a plain View so that the nested binding below is only built from a child
      // that exists.
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

      id = R.id.llNoPay;
      LinearLayout llNoPay = ViewBindings.findChildViewById(rootView, id);
      if (llNoPay == null) {
        break missingId;
      }

      id = R.id.llOrderPayState;
      RLinearLayout llOrderPayState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPayState == null) {
        break missingId;
      }

      // IDs such as real_money, tv_discount, tv_instructions and tv_select_coupons are snake_case
      // even though their fields are camelCase. Renaming an ID in the layout changes which R.id
      // constant this code must use.
      id = R.id.real_money;
      TextView realMoney = ViewBindings.findChildViewById(rootView, id);
      if (realMoney == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountObjection;
      TextView tvAmountObjection = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountObjection == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_select_coupons;
      TextView tvSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupons == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvXX;
      TextView tvXX = ViewBindings.findChildViewById(rootView, id);
      if (tvXX == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new MineFragmentBicycleWaitPayBinding((RelativeLayout) rootView, bottomList,
          bottomSheet, ivBack, ivState, binding_layoutMapButton, llNoPay, llOrderPayState, realMoney,
          tvAmountDetail, tvAmountObjection, tvCopy, tvDiscount, tvInstructions, tvMoney,
          tvOrderNumber, tvPay, tvSelectCoupons, tvState, tvXX);
    }
    // Reports the full resource name of the failed ID. For example, if tvPay is absent but all
    // earlier views exist, the message ends in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
