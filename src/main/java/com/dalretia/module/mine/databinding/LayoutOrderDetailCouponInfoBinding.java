/*
 * Binds the layout_order_detail_coupon_info layout, an RLinearLayout root with two required
 * TextViews, tvCouponName and tvCouponPrice. inflate passes the new root to bind, which finds the
 * two views in that order and stores them, with the cast root, in final fields.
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

public final class LayoutOrderDetailCouponInfoBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  public LayoutOrderDetailCouponInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the unattached root is added with
   * parent.addView before binding.
   */
  @NonNull
  public static LayoutOrderDetailCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailCouponInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If tvCouponName is missing, id stays R.id.tvCouponName and tvCouponPrice is never looked up,
    // so only the first missing view is ever reported.
    missingId: {
      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an RLinearLayout, even if both
      // TextViews were found.
      return new LayoutOrderDetailCouponInfoBinding((RLinearLayout) rootView, tvCouponName,
          tvCouponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
