/*
 * Binds the mine_bus_refund_fragment layout. inflate builds the tree, and bind checks in a fixed
 * order that six required children exist. It wraps the line-info include in its own binding and
 * returns an instance whose final fields hold the found views. A failed lookup stops at the first
 * absent id and raises NullPointerException naming it.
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

public final class MineBusRefundFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  /**
   * Holds the same nested binding type that the other order layouts in this package use for their
   * line-info include.
   */
  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Assigns only; nothing here checks that the views belong to one tree.
   */
  public MineBusRefundFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopy,
      @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layoutLineInfo = layoutLineInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBusRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBusRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params,
    // while the addView below decides attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_bus_refund_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBusRefundFragmentBinding bind(@NonNull View rootView) {
    // Lookup order only affects the error. If btn_copy is present and tv_order_status is absent,
    // id stays at tv_order_status and the message names it, even if later views are also absent.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layoutLineInfo;
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the include's view.
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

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

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new MineBusRefundFragmentBinding((RelativeLayout) rootView, btnCopy,
          binding_layoutLineInfo, tvOrderNo, tvOrderStatus, tvRefundAmount, tvRefundTime);
    }
    // getResourceName gives the package, type and entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
