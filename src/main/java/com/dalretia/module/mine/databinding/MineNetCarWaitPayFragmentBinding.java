/*
 * Holds typed references to the views of the mine_net_car_wait_pay_fragment layout, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id in a fixed order, and wraps each of
 * the three included sub-layouts in that sub-layout's own binding. When every view is present, the
 * constructor stores them in final fields; otherwise bind stops at the first missing id and throws
 * a NullPointerException naming that resource. The root must be a RelativeLayout, because bind
 * casts it without checking.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineNetCarWaitPayFragmentBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind gets it by casting its own argument, so it is the
   * same object that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EnergyAdView energyAdView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContractedArrow;

  @NonNull
  public final ImageView ivState;

  /**
   * A binding for an included layout, not a raw view: bind builds it by calling
   * LayoutOrderDetailDriverInfoBinding.bind on the view found under layoutDriverInfo.
   */
  @NonNull
  public final LayoutOrderDetailDriverInfoBinding layoutDriverInfo;

  /**
   * The included growth-value tips layout, wrapped in its binding from the common module in the
   * same way as layoutDriverInfo.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  /**
   * The included map-button layout, wrapped in LayoutOrderDetailMapButtonBinding in the same way.
   */
  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final LinearLayout llMitigateMoney;

  @NonNull
  public final LinearLayout llNoPay;

  @NonNull
  public final RLinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llSelectCoupons;

  @NonNull
  public final TextView realMoney;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountQuestion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMitigateMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvSelectCoupons;

  @NonNull
  public final TextView tvState;

  public MineNetCarWaitPayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull CardView cardView, @NonNull EnergyAdView energyAdView,
      @NonNull ImageView ivBack, @NonNull ImageView ivContractedArrow, @NonNull ImageView ivState,
      @NonNull LayoutOrderDetailDriverInfoBinding layoutDriverInfo,
      @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton,
      @NonNull LinearLayout llMitigateMoney, @NonNull LinearLayout llNoPay,
      @NonNull RLinearLayout llOrderInfo, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llSelectCoupons, @NonNull TextView realMoney,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountQuestion,
      @NonNull TextView tvContent, @NonNull TextView tvMitigateMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNo, @NonNull RTextView tvPay, @NonNull TextView tvSelectCoupons,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cardView = cardView;
    this.energyAdView = energyAdView;
    this.ivBack = ivBack;
    this.ivContractedArrow = ivContractedArrow;
    this.ivState = ivState;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutGrowthValue = layoutGrowthValue;
    this.layoutMapButton = layoutMapButton;
    this.llMitigateMoney = llMitigateMoney;
    this.llNoPay = llNoPay;
    this.llOrderInfo = llOrderInfo;
    this.llOrderState = llOrderState;
    this.llSelectCoupons = llSelectCoupons;
    this.realMoney = realMoney;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountQuestion = tvAmountQuestion;
    this.tvContent = tvContent;
    this.tvMitigateMoney = tvMitigateMoney;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvSelectCoupons = tvSelectCoupons;
    this.tvState = tvState;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static MineNetCarWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNetCarWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false turns the root's layout attributes into LayoutParams
    // for that parent type, and makes inflate return the layout root rather than the parent. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.mine_net_car_wait_pay_fragment, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNetCarWaitPayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at any break id holds exactly the missing view's id.
    // The order is fixed: if both btn_copy and tvState are absent, only btn_copy is reported.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById returns null when no view under rootView has this id. The result type
      // comes from the assignment, so a view of another class under this id fails with
      // ClassCastException instead of being reported missing.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContractedArrow;
      ImageView ivContractedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContractedArrow == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layoutDriverInfo;
      // Included layouts are fetched as plain View, because the nested binding's bind only needs
      // that view.
      View layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception it throws comes
      // before the checks on later ids.
      LayoutOrderDetailDriverInfoBinding binding_layoutDriverInfo = LayoutOrderDetailDriverInfoBinding.bind(layoutDriverInfo);

      id = R.id.layoutGrowthValue;
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.layoutMapButton;
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

      id = R.id.llMitigateMoney;
      LinearLayout llMitigateMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMitigateMoney == null) {
        break missingId;
      }

      id = R.id.llNoPay;
      LinearLayout llNoPay = ViewBindings.findChildViewById(rootView, id);
      if (llNoPay == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      RLinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.llOrderState;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.llSelectCoupons;
      LinearLayout llSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCoupons == null) {
        break missingId;
      }

      id = R.id.realMoney;
      TextView realMoney = ViewBindings.findChildViewById(rootView, id);
      if (realMoney == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountQuestion;
      TextView tvAmountQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountQuestion == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMitigateMoney;
      TextView tvMitigateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMitigateMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupons;
      TextView tvSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupons == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout, so a partial binding is never returned.
      return new MineNetCarWaitPayFragmentBinding((RelativeLayout) rootView, btnCopy, cardView,
          energyAdView, ivBack, ivContractedArrow, ivState, binding_layoutDriverInfo,
          binding_layoutGrowthValue, binding_layoutMapButton, llMitigateMoney, llNoPay,
          llOrderInfo, llOrderState, llSelectCoupons, realMoney, tvAmountDetail, tvAmountQuestion,
          tvContent, tvMitigateMoney, tvMoney, tvOrderNo, tvPay, tvSelectCoupons, tvState);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
