/*
 * Wraps the layout_order_detail_line_info view tree in typed fields, so callers can set its texts,
 * images and list directly. inflate builds the tree and delegates to bind, which looks up twelve
 * child views by id, in the same order as the fields, and passes them to the constructor together
 * with the root. The root and llOrderDetail are RLinearLayout from the ruffian widget library, and
 * rcvCoupon is a RecyclerView.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class LayoutOrderDetailLineInfoBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout, so getRoot hands back that subclass, and bind needs the inflated root
   * to be one.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivPayInfo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RLinearLayout llOrderDetail;

  /**
   * bind only locates this RecyclerView. Giving it an adapter and items is left to the caller.
   */
  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTradePlace;

  @NonNull
  public final ImageView xcxx;

  /**
   * Stores the twelve child references and the root without any checks. Only bind ensures they
   * come from one tree.
   */
  public LayoutOrderDetailLineInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivPayInfo, @NonNull ImageView ivType,
      @NonNull RLinearLayout llOrderDetail, @NonNull RecyclerView rcvCoupon,
      @NonNull TextView tvCardAmount, @NonNull TextView tvCodeType, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLine, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvTradePlace, @NonNull ImageView xcxx) {
    this.rootView = rootView;
    this.ivPayInfo = ivPayInfo;
    this.ivType = ivType;
    this.llOrderDetail = llOrderDetail;
    this.rcvCoupon = rcvCoupon;
    this.tvCardAmount = tvCardAmount;
    this.tvCodeType = tvCodeType;
    this.tvCreateTime = tvCreateTime;
    this.tvLine = tvLine;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvTradePlace = tvTradePlace;
    this.xcxx = xcxx;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned View is always the layout root,
    // which bind needs. With attach set, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_order_detail_line_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailLineInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_pay_info;
      ImageView ivPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayInfo == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The lookup goes by the id ll_order_detail, not the field name. Renaming the field alone
      // does not change which view is found.
      id = R.id.ll_order_detail;
      RLinearLayout llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.rcvCoupon;
      RecyclerView rcvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCardAmount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tvCodeType;
      TextView tvCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeType == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvTradePlace;
      TextView tvTradePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePlace == null) {
        break missingId;
      }

      id = R.id.xcxx;
      ImageView xcxx = ViewBindings.findChildViewById(rootView, id);
      if (xcxx == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null. The cast throws
      // ClassCastException if the root is not an RLinearLayout.
      return new LayoutOrderDetailLineInfoBinding((RLinearLayout) rootView, ivPayInfo, ivType,
          llOrderDetail, rcvCoupon, tvCardAmount, tvCodeType, tvCreateTime, tvLine, tvPay,
          tvPayTime, tvTradePlace, xcxx);
    }
    // The full resource name of the failed id goes into the message, for example the name for
    // R.id.tvPay if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
