/*
 * Binds the mine_light_rail_refund_fragment layout, a RelativeLayout root, to a copy text view,
 * four text views and an included layout held as a LayoutOrderDetailLineInfoBinding. inflate
 * produces the root and hands it to bind, which looks the children up by id in a fixed order and
 * builds the binding only if none is missing.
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

public final class MineLightRailRefundFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  /**
   * Nested binding built from the view with id layoutLineInfo, so the included layout's children
   * are reached through it.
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

  public MineLightRailRefundFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundTime) {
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
  public static MineLightRailRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLightRailRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_light_rail_refund_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLightRailRefundFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layoutLineInfo;
      // Found as a plain View because only its nested binding is kept; the nested bind runs before
      // tv_order_no and the later ids are checked.
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

      // Snake-case ids such as tv_order_no and tv_refund_time map to camel-case fields.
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

      // The root is cast to RelativeLayout only once all six children are found; another root type
      // throws ClassCastException.
      return new MineLightRailRefundFragmentBinding((RelativeLayout) rootView, btnCopy,
          binding_layoutLineInfo, tvOrderNo, tvOrderStatus, tvRefundAmount, tvRefundTime);
    }
    // id still holds the first failed lookup: if every lookup before tv_order_status succeeds and
    // that one fails, the message names tv_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
