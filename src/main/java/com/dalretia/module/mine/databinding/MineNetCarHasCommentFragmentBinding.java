/*
 * Gives typed access to the views of the mine_net_car_has_comment_fragment layout, whose top
 * element is a RelativeLayout. Both inflate overloads create that layout and pass its root to
 * bind, which checks twenty-two required children in a fixed order and throws a
 * NullPointerException naming the first one missing. The layoutDriverInfo and layoutMapButton
 * children are included layouts, wrapped in the same nested binding types that
 * MineNetCarCancelFragmentBinding uses. Several ids, such as btn_copy and tv_order_no, also match
 * that class. All references are final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MineNetCarHasCommentFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id btn_copy, so a missing-view error reports btn_copy; in the same way,
   * tvOrderNo is reported as tv_order_no.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clEvaluationOver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContractedArrow;

  @NonNull
  public final ImageView ivEvaluationLevel;

  @NonNull
  public final ImageView ivState;

  /**
   * A binding built from the included view found under layoutDriverInfo, not the view itself; it
   * is created inside bind before the remaining lookups run.
   */
  @NonNull
  public final LayoutOrderDetailDriverInfoBinding layoutDriverInfo;

  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final RLinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOverPay;

  /**
   * bind only locates this RecyclerView; nothing here sets an adapter or layout manager, so it
   * shows no items until a caller does.
   */
  @NonNull
  public final RecyclerView rvEvaluationTag;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountObjection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndMoney;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvEvaluationSubtitle;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvState;

  /**
   * Takes every reference as given with no checks; only bind turns a missing child into an error,
   * so direct construction skips that guarantee.
   */
  public MineNetCarHasCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull CardView cardView,
      @NonNull ConstraintLayout clEvaluationOver, @NonNull ImageView ivBack,
      @NonNull ImageView ivContractedArrow, @NonNull ImageView ivEvaluationLevel,
      @NonNull ImageView ivState, @NonNull LayoutOrderDetailDriverInfoBinding layoutDriverInfo,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton,
      @NonNull RLinearLayout llOrderInfo, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llOverPay, @NonNull RecyclerView rvEvaluationTag,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountObjection,
      @NonNull TextView tvContent, @NonNull TextView tvEndMoney,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvEvaluationSubtitle,
      @NonNull TextView tvEvaluationTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cardView = cardView;
    this.clEvaluationOver = clEvaluationOver;
    this.ivBack = ivBack;
    this.ivContractedArrow = ivContractedArrow;
    this.ivEvaluationLevel = ivEvaluationLevel;
    this.ivState = ivState;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutMapButton = layoutMapButton;
    this.llOrderInfo = llOrderInfo;
    this.llOrderState = llOrderState;
    this.llOverPay = llOverPay;
    this.rvEvaluationTag = rvEvaluationTag;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountObjection = tvAmountObjection;
    this.tvContent = tvContent;
    this.tvEndMoney = tvEndMoney;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationSubtitle = tvEvaluationSubtitle;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNetCarHasCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, leaving the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNetCarHasCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so parent only contributes layout params; the explicit add below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_net_car_has_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, which matches the constructor's argument order after the root.
   * The first failure ends the labelled block, so one call reports at most one missing id.
   */
  @NonNull
  public static MineNetCarHasCommentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Normal completion returns from inside this block, so the two lines after it run only after a
    // break.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clEvaluationOver;
      ConstraintLayout clEvaluationOver = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationOver == null) {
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

      id = R.id.ivEvaluationLevel;
      ImageView ivEvaluationLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLevel == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layoutDriverInfo;
      View layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }
      // Built immediately from the found view. If this nested bind throws, that exception leaves
      // this method unchanged and none of the later ids here are checked.
      LayoutOrderDetailDriverInfoBinding binding_layoutDriverInfo = LayoutOrderDetailDriverInfoBinding.bind(layoutDriverInfo);

      id = R.id.layoutMapButton;
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      // Built the same way; should any later lookup fail, the two nested bindings made so far are
      // discarded along with the partial results.
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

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

      id = R.id.llOverPay;
      LinearLayout llOverPay = ViewBindings.findChildViewById(rootView, id);
      if (llOverPay == null) {
        break missingId;
      }

      id = R.id.rvEvaluationTag;
      RecyclerView rvEvaluationTag = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationTag == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountObjection;
      TextView tvAmountObjection = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountObjection == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEndMoney;
      TextView tvEndMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMoney == null) {
        break missingId;
      }

      id = R.id.tvEvaluationContent;
      TextView tvEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tvEvaluationSubtitle;
      TextView tvEvaluationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEvaluationTitle;
      TextView tvEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type fails here with a
      // ClassCastException, not the missing-view error.
      return new MineNetCarHasCommentFragmentBinding((RelativeLayout) rootView, btnCopy, cardView,
          clEvaluationOver, ivBack, ivContractedArrow, ivEvaluationLevel, ivState,
          binding_layoutDriverInfo, binding_layoutMapButton, llOrderInfo, llOrderState, llOverPay,
          rvEvaluationTag, tvAmountDetail, tvAmountObjection, tvContent, tvEndMoney,
          tvEvaluationContent, tvEvaluationSubtitle, tvEvaluationTitle, tvOrderNo, tvState);
    }
    // For example, with all lookups through rvEvaluationTag succeeding and tvAmountDetail absent,
    // id holds R.id.tvAmountDetail and the message ends with package:id/tvAmountDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
