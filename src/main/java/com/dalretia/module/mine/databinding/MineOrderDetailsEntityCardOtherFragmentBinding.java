/*
 * Holds typed references to the views of the mine_order_details_entity_card_other_fragment layout,
 * whose root is a FrameLayout, so callers can fill in order details without repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind, and a caller can also pass
 * an existing tree straight to bind. bind finds all 27 child views by resource id in a fixed order
 * and calls the constructor only after every lookup has succeeded. A tree lacking any one of them
 * makes bind throw rather than return a partial binding.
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
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and assigned once in the constructor, so the binding keeps no state beyond
 * these view references and never searches the tree again after bind.
 */
public final class MineOrderDetailsEntityCardOtherFragmentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after casting it to FrameLayout; it is the object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView labelGetAddress;

  @NonNull
  public final LinearLayout layoutCardCount;

  @NonNull
  public final LinearLayout layoutCardType;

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
  public final TextView tvCardTypeName;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvDepositFee;

  /**
   * Declared as RTextView rather than TextView, and bind assigns the lookup result to this type,
   * so a view of another class under this id makes bind fail with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final RTextView tvDepositFeeDetail;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReceivingMethod;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final RTextView tvRechargeAmountDetail;

  @NonNull
  public final TextView tvShippingAddress;

  public MineOrderDetailsEntityCardOtherFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCopy, @NonNull MaterialButton btnDelete,
      @NonNull TextView labelGetAddress, @NonNull LinearLayout layoutCardCount,
      @NonNull LinearLayout layoutCardType, @NonNull LinearLayout layoutConsigneeName,
      @NonNull LinearLayout layoutConsigneePhone, @NonNull LinearLayout layoutDepositFee,
      @NonNull RelativeLayout layoutGetAddress, @NonNull LinearLayout layoutReceivingMethod,
      @NonNull LinearLayout layoutRechargeAmount, @NonNull RelativeLayout layoutShippingAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvCardCount, @NonNull TextView tvCardTypeName,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneePhone,
      @NonNull TextView tvDepositFee, @NonNull RTextView tvDepositFeeDetail,
      @NonNull TextView tvGetAddress, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayStatus, @NonNull TextView tvReceivingMethod,
      @NonNull TextView tvRechargeAmount, @NonNull RTextView tvRechargeAmountDetail,
      @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.labelGetAddress = labelGetAddress;
    this.layoutCardCount = layoutCardCount;
    this.layoutCardType = layoutCardType;
    this.layoutConsigneeName = layoutConsigneeName;
    this.layoutConsigneePhone = layoutConsigneePhone;
    this.layoutDepositFee = layoutDepositFee;
    this.layoutGetAddress = layoutGetAddress;
    this.layoutReceivingMethod = layoutReceivingMethod;
    this.layoutRechargeAmount = layoutRechargeAmount;
    this.layoutShippingAddress = layoutShippingAddress;
    this.tvAddress = tvAddress;
    this.tvCardCount = tvCardCount;
    this.tvCardTypeName = tvCardTypeName;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvDepositFee = tvDepositFee;
    this.tvDepositFeeDetail = tvDepositFeeDetail;
    this.tvGetAddress = tvGetAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayStatus = tvPayStatus;
    this.tvReceivingMethod = tvReceivingMethod;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeAmountDetail = tvRechargeAmountDetail;
    this.tvShippingAddress = tvShippingAddress;
  }

  /**
   * Meets the ViewBinding contract by handing back the same FrameLayout the binding was built on,
   * typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching: the root's layout parameters are then not resolved
   * against any container, as LayoutInflater does for a null root.
   */
  @NonNull
  public static MineOrderDetailsEntityCardOtherFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent is used directly, so it
   * must be non-null; a null parent with true throws a NullPointerException from addView.
   */
  @NonNull
  public static MineOrderDetailsEntityCardOtherFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself, not parent, which is the
    // view bind needs; parent still supplies the layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.mine_order_details_entity_card_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds these ids and inflates nothing. It either returns a
   * complete binding or throws; it never returns null.
   */
  @NonNull
  public static MineOrderDetailsEntityCardOtherFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the return and falls through to the throw; a complete tree returns from inside and
    // never reaches the lines after the block.
    missingId: {
      // The order of these lookups decides which id is reported. If btn_copy and btn_delete are
      // both absent, the first break happens here and the message names btn_copy.
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.label_get_address;
      TextView labelGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelGetAddress == null) {
        break missingId;
      }

      id = R.id.layout_card_count;
      LinearLayout layoutCardCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCount == null) {
        break missingId;
      }

      id = R.id.layout_card_type;
      LinearLayout layoutCardType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardType == null) {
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

      id = R.id.tv_card_type_name;
      TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeName == null) {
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

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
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

      // The cast runs only after all 27 lookups succeed, so a root that is not a FrameLayout but
      // holds every id fails here with a ClassCastException.
      return new MineOrderDetailsEntityCardOtherFragmentBinding((FrameLayout) rootView, btnCopy,
          btnDelete, labelGetAddress, layoutCardCount, layoutCardType, layoutConsigneeName,
          layoutConsigneePhone, layoutDepositFee, layoutGetAddress, layoutReceivingMethod,
          layoutRechargeAmount, layoutShippingAddress, tvAddress, tvCardCount, tvCardTypeName,
          tvConsigneeName, tvConsigneePhone, tvDepositFee, tvDepositFeeDetail, tvGetAddress,
          tvOrderNo, tvOrderTime, tvPayStatus, tvReceivingMethod, tvRechargeAmount,
          tvRechargeAmountDetail, tvShippingAddress);
    }
    // Each assignment to id comes before its lookup, so id is the one that failed; getResourceName
    // turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resolved name, so a layout edit that drops or renames one of these ids
    // shows up as soon as bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
