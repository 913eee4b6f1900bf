/*
 * Looks up the views of the mine_order_details_entity_card_confirm_pay_fragment layout once and
 * holds them as typed, final references, so callers can use them without their own id lookups.
 * Both inflate overloads inflate that layout and pass its root to bind. bind resolves each child
 * id in a fixed order and then calls the constructor with every result. If any id cannot be found,
 * bind throws, so a caller never gets an instance with a missing view. The instance keeps no other
 * state, and its references stay tied to the one inflated view tree.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.google.android.material.button.MaterialButton;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class MineOrderDetailsEntityCardConfirmPayFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * FrameLayout, so this field's type must match the layout's top-level element.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The declared type of each field must match the element type in the layout. bind assigns each
   * lookup result to a local variable of this type, so a mismatch fails there with a
   * ClassCastException rather than returning a wrongly typed view.
   */
  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Although it is named like a button, this is declared as a plain TextView, so the layout
   * element with id btn_copy only needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * RImageView and the two RTextView fields come from the com.ruffian widget library, so the
   * matching layout elements must be those widget classes or subclasses of them.
   */
  @NonNull
  public final RImageView ivCardImg;

  @NonNull
  public final TextView labelGetAddress;

  @NonNull
  public final LinearLayout layoutCardCount;

  @NonNull
  public final LinearLayout layoutConsigneeName;

  @NonNull
  public final LinearLayout layoutConsigneePhone;

  @NonNull
  public final LinearLayout layoutDepositFee;

  @NonNull
  public final RelativeLayout layoutGetAddress;

  @NonNull
  public final LinearLayout layoutReceivingMethod;

  @NonNull
  public final LinearLayout layoutRechargeAmount;

  @NonNull
  public final RelativeLayout layoutShippingAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvCostSum;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final RTextView tvDepositFeeDetail;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReceivingMethod;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final RTextView tvRechargeAmountDetail;

  @NonNull
  public final TextView tvShippingAddress;

  public MineOrderDetailsEntityCardConfirmPayFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView btnCopy, @NonNull MaterialButton btnPay,
      @NonNull RImageView ivCardImg, @NonNull TextView labelGetAddress,
      @NonNull LinearLayout layoutCardCount, @NonNull LinearLayout layoutConsigneeName,
      @NonNull LinearLayout layoutConsigneePhone, @NonNull LinearLayout layoutDepositFee,
      @NonNull RelativeLayout layoutGetAddress, @NonNull LinearLayout layoutReceivingMethod,
      @NonNull LinearLayout layoutRechargeAmount, @NonNull RelativeLayout layoutShippingAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvCardCount, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneePhone, @NonNull TextView tvCostSum,
      @NonNull TextView tvDepositFee, @NonNull RTextView tvDepositFeeDetail,
      @NonNull TextView tvGetAddress, @NonNull TextView tvOrderNo,
      @NonNull TextView tvReceivingMethod, @NonNull TextView tvRechargeAmount,
      @NonNull RTextView tvRechargeAmountDetail, @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnPay = btnPay;
    this.ivCardImg = ivCardImg;
    this.labelGetAddress = labelGetAddress;
    this.layoutCardCount = layoutCardCount;
    this.layoutConsigneeName = layoutConsigneeName;
    this.layoutConsigneePhone = layoutConsigneePhone;
    this.layoutDepositFee = layoutDepositFee;
    this.layoutGetAddress = layoutGetAddress;
    this.layoutReceivingMethod = layoutReceivingMethod;
    this.layoutRechargeAmount = layoutRechargeAmount;
    this.layoutShippingAddress = layoutShippingAddress;
    this.tvAddress = tvAddress;
    this.tvCardCount = tvCardCount;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvCostSum = tvCostSum;
    this.tvDepositFee = tvDepositFee;
    this.tvDepositFeeDetail = tvDepositFeeDetail;
    this.tvGetAddress = tvGetAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvReceivingMethod = tvReceivingMethod;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeAmountDetail = tvRechargeAmountDetail;
    this.tvShippingAddress = tvShippingAddress;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use the root as a
   * FrameLayout without casting it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderDetailsEntityCardConfirmPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result. The root therefore gets no layout
    // params generated from a parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailsEntityCardConfirmPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot and attaches manually below. As a result, inflate
    // returns the layout's own root, not the parent. When parent is non-null, the inflater still
    // uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.mine_order_details_entity_card_confirm_pay_fragment, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailsEntityCardConfirmPayFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported after the block.
    int id;
    // A labeled block works as a single failure exit. Any break skips the return statement and
    // continues at the error message below, and at that point id still holds the value of the
    // lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById looks for the id among the descendants of rootView. The lookups run in
      // this order, so only the first missing view is reported even if several are missing.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_card_img;
      RImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.label_get_address;
      TextView labelGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelGetAddress == null) {
        // For example, if the first four lookups succeed but label_get_address is missing, id
        // equals R.id.label_get_address when this break runs, and the exception message names that
        // entry.
        break missingId;
      }

      id = R.id.layout_card_count;
      LinearLayout layoutCardCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCount == null) {
        break missingId;
      }

      id = R.id.layout_consigneeName;
      LinearLayout layoutConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsigneeName == null) {
        break missingId;
      }

      id = R.id.layout_consigneePhone;
      LinearLayout layoutConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsigneePhone == null) {
        break missingId;
      }

      id = R.id.layout_deposit_fee;
      LinearLayout layoutDepositFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositFee == null) {
        break missingId;
      }

      id = R.id.layout_get_address;
      RelativeLayout layoutGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetAddress == null) {
        break missingId;
      }

      id = R.id.layout_receivingMethod;
      LinearLayout layoutReceivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivingMethod == null) {
        break missingId;
      }

      id = R.id.layout_recharge_amount;
      LinearLayout layoutRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeAmount == null) {
        break missingId;
      }

      id = R.id.layout_shippingAddress;
      RelativeLayout layoutShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tv_consigneeName;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consigneePhone;
      TextView tvConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_cost_sum;
      TextView tvCostSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCostSum == null) {
        break missingId;
      }

      id = R.id.tv_deposit_fee;
      TextView tvDepositFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFee == null) {
        break missingId;
      }

      id = R.id.tv_deposit_fee_detail;
      RTextView tvDepositFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_receivingMethod;
      TextView tvReceivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingMethod == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount_detail;
      RTextView tvRechargeAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountDetail == null) {
        break missingId;
      }

      id = R.id.tv_shippingAddress;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null values. The cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout, even though every
      // child was found.
      return new MineOrderDetailsEntityCardConfirmPayFragmentBinding((FrameLayout) rootView,
          btnCancel, btnCopy, btnPay, ivCardImg, labelGetAddress, layoutCardCount,
          layoutConsigneeName, layoutConsigneePhone, layoutDepositFee, layoutGetAddress,
          layoutReceivingMethod, layoutRechargeAmount, layoutShippingAddress, tvAddress,
          tvCardCount, tvConsigneeName, tvConsigneePhone, tvCostSum, tvDepositFee,
          tvDepositFeeDetail, tvGetAddress, tvOrderNo, tvReceivingMethod, tvRechargeAmount,
          tvRechargeAmountDetail, tvShippingAddress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning a partial binding, so callers
    // must bind a view tree that contains every required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
