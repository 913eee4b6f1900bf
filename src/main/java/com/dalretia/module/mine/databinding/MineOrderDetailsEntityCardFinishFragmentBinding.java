/*
 * Holds direct references to every required view of the
 * mine_order_details_entity_card_finish_fragment layout, so order-detail code can fill in card,
 * payment, consignee and shipping fields without repeated lookups. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, which finds each child by id
 * and calls the constructor. bind either returns a fully populated instance or throws naming the
 * first id it could not find. An instance keeps only final view references fixed at construction
 * and changes no state after that.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so that generic code can reach the layout through getRoot, while callers
 * that know this type get each child as a typed public final field.
 */
public final class MineOrderDetailsEntityCardFinishFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the inspected view to FrameLayout, so the layout root
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as TextView even though the name starts with btn, so only TextView and View members
   * are reachable without a cast.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnCopyExpressNumber;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView labelExpressNumber;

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
  public final RelativeLayout layoutExpressNumber;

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
   * Typed as RTextView from the com.ruffian widget library; bind asks for that type at
   * tv_deposit_fee_detail, so the layout must use that class there.
   */
  @NonNull
  public final RTextView tvDepositFeeDetail;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReceivingMethod;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * Also an RTextView, with the same rule as tvDepositFeeDetail but for tv_recharge_amount_detail.
   */
  @NonNull
  public final RTextView tvRechargeAmountDetail;

  @NonNull
  public final TextView tvShippingAddress;

  /**
   * Stores the references and nothing else, with no null checks of its own; bind supplies non-null
   * values by checking each lookup first. The argument order must match bind's call exactly,
   * because many parameters share a type and a swap would still compile.
   */
  public MineOrderDetailsEntityCardFinishFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCopy, @NonNull TextView btnCopyExpressNumber,
      @NonNull ImageView ivPayStatus, @NonNull TextView labelExpressNumber,
      @NonNull TextView labelGetAddress, @NonNull LinearLayout layoutCardCount,
      @NonNull LinearLayout layoutCardType, @NonNull LinearLayout layoutConsigneeName,
      @NonNull LinearLayout layoutConsigneePhone, @NonNull LinearLayout layoutDepositFee,
      @NonNull RelativeLayout layoutExpressNumber, @NonNull RelativeLayout layoutGetAddress,
      @NonNull LinearLayout layoutReceivingMethod, @NonNull LinearLayout layoutRechargeAmount,
      @NonNull RelativeLayout layoutShippingAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvCardCount, @NonNull TextView tvCardTypeName,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneePhone,
      @NonNull TextView tvDepositFee, @NonNull RTextView tvDepositFeeDetail,
      @NonNull TextView tvExpressNumber, @NonNull TextView tvGetAddress, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayAmount, @NonNull TextView tvPayStatus,
      @NonNull TextView tvReceivingMethod, @NonNull TextView tvRechargeAmount,
      @NonNull RTextView tvRechargeAmountDetail, @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopyExpressNumber = btnCopyExpressNumber;
    this.ivPayStatus = ivPayStatus;
    this.labelExpressNumber = labelExpressNumber;
    this.labelGetAddress = labelGetAddress;
    this.layoutCardCount = layoutCardCount;
    this.layoutCardType = layoutCardType;
    this.layoutConsigneeName = layoutConsigneeName;
    this.layoutConsigneePhone = layoutConsigneePhone;
    this.layoutDepositFee = layoutDepositFee;
    this.layoutExpressNumber = layoutExpressNumber;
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
    this.tvExpressNumber = tvExpressNumber;
    this.tvGetAddress = tvGetAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPayStatus = tvPayStatus;
    this.tvReceivingMethod = tvReceivingMethod;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeAmountDetail = tvRechargeAmountDetail;
    this.tvShippingAddress = tvShippingAddress;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout and returns the same object handed to the
   * constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderDetailsEntityCardFinishFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the XML root's layout attributes are not resolved against any container, and
    // nothing is attached; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailsEntityCardFinishFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // parent.
    View root = inflater.inflate(R.layout.mine_order_details_entity_card_finish_fragment, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, and lookups are by id under root, so attaching first
    // does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds all 32 required ids; it is the only
   * path that builds an instance, and both inflate methods end here.
   */
  @NonNull
  public static MineOrderDetailsEntityCardFinishFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw, with id
    // still holding the id that failed. For example, if layout_deposit_fee is absent, the nine
    // earlier lookups succeed, the tenth breaks, and the message names layout_deposit_fee.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches rootView's descendants, and the generic result is cast at this
      // assignment; a view of another class at that id throws ClassCastException here instead of
      // taking the missing-id path.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // The lookup order decides only which id is reported when several are missing: always the
      // first one in this sequence.
      id = R.id.btn_copy_expressNumber;
      TextView btnCopyExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyExpressNumber == null) {
        break missingId;
      }

      id = R.id.ivPayStatus;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.label_expressNumber;
      TextView labelExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelExpressNumber == null) {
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

      id = R.id.layout_expressNumber;
      RelativeLayout layoutExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressNumber == null) {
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
      // Requests an RTextView, so a plain TextView at this id fails with ClassCastException, not
      // with the missing-view message.
      RTextView tvDepositFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_expressNumber;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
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

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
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
      // Last of the 32 checks; reaching the return below means every lookup found a view.
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout happens only after every child has been found, so a layout
      // whose root is another class fails here with ClassCastException.
      return new MineOrderDetailsEntityCardFinishFragmentBinding((FrameLayout) rootView, btnCopy,
          btnCopyExpressNumber, ivPayStatus, labelExpressNumber, labelGetAddress, layoutCardCount,
          layoutCardType, layoutConsigneeName, layoutConsigneePhone, layoutDepositFee,
          layoutExpressNumber, layoutGetAddress, layoutReceivingMethod, layoutRechargeAmount,
          layoutShippingAddress, tvAddress, tvCardCount, tvCardTypeName, tvConsigneeName,
          tvConsigneePhone, tvDepositFee, tvDepositFeeDetail, tvExpressNumber, tvGetAddress,
          tvOrderNo, tvOrderTime, tvPayAmount, tvPayStatus, tvReceivingMethod, tvRechargeAmount,
          tvRechargeAmountDetail, tvShippingAddress);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message is readable;
    // an id unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance; any one
    // missing view stops the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
