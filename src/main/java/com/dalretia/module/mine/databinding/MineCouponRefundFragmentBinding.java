/*
 * Binds the views of the mine_coupon_refund_fragment layout to typed final fields, with an
 * order-status text in place of a pay status. inflate creates the tree and passes it to bind,
 * which looks up each required child and builds the binding only after all are found. The included
 * coupon-info layout is wrapped in its own binding.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineCouponRefundFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LayoutOrderDetailCouponInfoBinding layoutCouponInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  public MineCouponRefundFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull LayoutOrderDetailCouponInfoBinding layoutCouponInfo,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layoutCouponInfo = layoutCouponInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply until the root is added
   * somewhere.
   */
  @NonNull
  public static MineCouponRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCouponRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root. If true were passed,
    // bind would receive the parent instead.
    View root = inflater.inflate(R.layout.mine_coupon_refund_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCouponRefundFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookup order is btn_copy, layoutCouponInfo, tv_order_no, tv_order_status, tvOrderTime. When
    // more than one is missing, only the earliest is named.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layoutCouponInfo;
      View layoutCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponInfo == null) {
        break missingId;
      }
      // The raw included view becomes a LayoutOrderDetailCouponInfoBinding here, before the
      // remaining text views are checked.
      LayoutOrderDetailCouponInfoBinding binding_layoutCouponInfo = LayoutOrderDetailCouponInfoBinding.bind(layoutCouponInfo);

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The root view is cast, so the layout's root must be a RelativeLayout.
      return new MineCouponRefundFragmentBinding((RelativeLayout) rootView, btnCopy,
          binding_layoutCouponInfo, tvOrderNo, tvOrderStatus, tvOrderTime);
    }
    // id is left at the value of the failed lookup. A layout lacking tv_order_status, for example,
    // yields that entry's full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
