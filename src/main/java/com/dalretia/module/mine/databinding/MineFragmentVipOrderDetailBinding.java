/*
 * Holds typed references to the views of the mine_fragment_vip_order_detail layout, whose root is
 * an RRelativeLayout. inflate inflates that layout, optionally adds the root to a parent, and then
 * calls bind. bind resolves eighteen required child views by id in a fixed order and passes them
 * to the constructor only if every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and assigned once, so an instance stays tied to the single view tree it was
 * bound from.
 */
public final class MineFragmentVipOrderDetailBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RRelativeLayout, and it is the value getRoot returns.
   */
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final RLinearLayout llExpireDate;

  @NonNull
  public final RLinearLayout llJf;

  @NonNull
  public final RLinearLayout llValidDate;

  @NonNull
  public final RLinearLayout llVip;

  @NonNull
  public final RTextView tvCancelPay;

  @NonNull
  public final RTextView tvCloseOrder;

  @NonNull
  public final RTextView tvCopy;

  @NonNull
  public final RTextView tvExpireDate;

  @NonNull
  public final RTextView tvJf;

  @NonNull
  public final RTextView tvJfTitle;

  @NonNull
  public final RTextView tvOrderNo;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final RTextView tvPayStatus;

  @NonNull
  public final RTextView tvPayTime;

  @NonNull
  public final RTextView tvValidDate;

  @NonNull
  public final RTextView tvVipMoney;

  @NonNull
  public final RTextView tvVipName;

  public MineFragmentVipOrderDetailBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivPayStatus, @NonNull RLinearLayout llExpireDate,
      @NonNull RLinearLayout llJf, @NonNull RLinearLayout llValidDate,
      @NonNull RLinearLayout llVip, @NonNull RTextView tvCancelPay,
      @NonNull RTextView tvCloseOrder, @NonNull RTextView tvCopy, @NonNull RTextView tvExpireDate,
      @NonNull RTextView tvJf, @NonNull RTextView tvJfTitle, @NonNull RTextView tvOrderNo,
      @NonNull RTextView tvPay, @NonNull RTextView tvPayStatus, @NonNull RTextView tvPayTime,
      @NonNull RTextView tvValidDate, @NonNull RTextView tvVipMoney, @NonNull RTextView tvVipName) {
    this.rootView = rootView;
    this.ivPayStatus = ivPayStatus;
    this.llExpireDate = llExpireDate;
    this.llJf = llJf;
    this.llValidDate = llValidDate;
    this.llVip = llVip;
    this.tvCancelPay = tvCancelPay;
    this.tvCloseOrder = tvCloseOrder;
    this.tvCopy = tvCopy;
    this.tvExpireDate = tvExpireDate;
    this.tvJf = tvJf;
    this.tvJfTitle = tvJfTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvValidDate = tvValidDate;
    this.tvVipMoney = tvVipMoney;
    this.tvVipName = tvVipName;
  }

  /**
   * Returns the root typed as RRelativeLayout instead of a plain View.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentVipOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_* attributes are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentVipOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params, because false keeps the inflater
    // from attaching the root itself.
    View root = inflater.inflate(R.layout.mine_fragment_vip_order_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed bind can leave the root already added to parent.
    return bind(root);
  }

  /**
   * Performs the lookups in the order below, and only the first failure is reported. If tv_copy
   * and tv_pay were both missing, the message would name tv_copy, and tv_pay would never be
   * searched for.
   */
  @NonNull
  public static MineFragmentVipOrderDetailBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the error below can name the first missing view.
      int id;
      // A break from this labeled block skips the return and lands on the throw, so the throw runs
      // only after a null lookup.
      missingId: {
          id = R.id.iv_pay_status;
          ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
          if (ivPayStatus == null) {
              break missingId;
          }

          id = R.id.ll_expire_date;
          RLinearLayout llExpireDate = ViewBindings.findChildViewById(rootView, id);
          if (llExpireDate == null) {
              break missingId;
          }

          id = R.id.ll_jf;
          RLinearLayout llJf = ViewBindings.findChildViewById(rootView, id);
          if (llJf == null) {
              break missingId;
          }

          id = R.id.ll_valid_date;
          RLinearLayout llValidDate = ViewBindings.findChildViewById(rootView, id);
          if (llValidDate == null) {
              break missingId;
          }

          id = R.id.ll_vip;
          RLinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
          if (llVip == null) {
              break missingId;
          }

          id = R.id.tv_cancel_pay;
          RTextView tvCancelPay = ViewBindings.findChildViewById(rootView, id);
          if (tvCancelPay == null) {
              break missingId;
          }

          id = R.id.tv_close_order;
          RTextView tvCloseOrder = ViewBindings.findChildViewById(rootView, id);
          if (tvCloseOrder == null) {
              break missingId;
          }

          id = R.id.tv_copy;
          RTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
          if (tvCopy == null) {
              break missingId;
          }

          id = R.id.tv_expire_date;
          RTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
          if (tvExpireDate == null) {
              break missingId;
          }

          id = R.id.tv_jf;
          RTextView tvJf = ViewBindings.findChildViewById(rootView, id);
          if (tvJf == null) {
              break missingId;
          }

          id = R.id.tv_jf_title;
          RTextView tvJfTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvJfTitle == null) {
              break missingId;
          }

          id = R.id.tv_order_no;
          RTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
          if (tvOrderNo == null) {
              break missingId;
          }

          id = R.id.tv_pay;
          RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
          if (tvPay == null) {
              break missingId;
          }

          id = R.id.tv_pay_status;
          RTextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
          if (tvPayStatus == null) {
              break missingId;
          }

          id = R.id.tv_pay_time;
          RTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
          if (tvPayTime == null) {
              break missingId;
          }

          id = R.id.tv_valid_date;
          RTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
          if (tvValidDate == null) {
              break missingId;
          }

          id = R.id.tv_vip_money;
          RTextView tvVipMoney = ViewBindings.findChildViewById(rootView, id);
          if (tvVipMoney == null) {
              break missingId;
          }

          id = R.id.tv_vip_name;
          RTextView tvVipName = ViewBindings.findChildViewById(rootView, id);
          if (tvVipName == null) {
              break missingId;
          }

          // Runs only when all eighteen views were found. The cast fails with ClassCastException
          // if the root is not an RRelativeLayout.
          return new MineFragmentVipOrderDetailBinding((RRelativeLayout) rootView, ivPayStatus,
              llExpireDate, llJf, llValidDate, llVip, tvCancelPay, tvCloseOrder, tvCopy,
              tvExpireDate, tvJf, tvJfTitle, tvOrderNo, tvPay, tvPayStatus, tvPayTime, tvValidDate,
              tvVipMoney, tvVipName);
      }
      // id holds the failed lookup at this point, and getResourceName renders it as
      // "package:id/name", so the message ends with, for example, id/tv_copy.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
