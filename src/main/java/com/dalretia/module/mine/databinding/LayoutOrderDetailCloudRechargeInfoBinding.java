/*
 * Binds the layout_order_detail_cloud_recharge_info layout, an RLinearLayout root with one
 * required TextView. With only one child, bind checks it directly instead of using a labeled
 * block. A missing tvRechargeAmount throws a NullPointerException carrying its resource name;
 * otherwise the root is cast and both views are stored.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class LayoutOrderDetailCloudRechargeInfoBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvRechargeAmount;

  public LayoutOrderDetailCloudRechargeInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailCloudRechargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is inflated unattached and then added
   * with addView before bind runs.
   */
  @NonNull
  public static LayoutOrderDetailCloudRechargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_cloud_recharge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailCloudRechargeInfoBinding bind(@NonNull View rootView) {
    int id = R.id.tvRechargeAmount;
    TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvRechargeAmount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not an RLinearLayout.
    return new LayoutOrderDetailCloudRechargeInfoBinding((RLinearLayout) rootView,
        tvRechargeAmount);
  }
}
