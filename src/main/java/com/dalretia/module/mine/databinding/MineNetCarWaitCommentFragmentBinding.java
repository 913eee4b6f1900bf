/*
 * Holds typed references to the views of the mine_net_car_wait_comment_fragment layout. Either
 * inflate overload creates the tree and passes its root to bind. bind finds each required child by
 * ID, in the order listed there, and turns the two included layouts into nested bindings before it
 * builds the instance. Compared with the refund binding, this layout needs ivState and
 * tvAmountObjection and has no evaluation title, subtitle, content, level, tag list or
 * finished-evaluation container. If any required view is absent, bind throws an exception naming
 * the first missing ID.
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

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MineNetCarWaitCommentFragmentBinding implements ViewBinding {
  /**
   * The top-level view, stored after bind casts its argument to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContractedArrow;

  @NonNull
  public final ImageView ivState;

  /**
   * A nested binding built from the view found under R.id.layoutDriverInfo, not the View itself.
   */
  @NonNull
  public final LayoutOrderDetailDriverInfoBinding layoutDriverInfo;

  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final LinearLayout llDoEvaluate;

  @NonNull
  public final LinearLayout llEvaluationGenerally;

  @NonNull
  public final LinearLayout llEvaluationGood;

  @NonNull
  public final LinearLayout llEvaluationPoor;

  @NonNull
  public final RLinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOverPay;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountObjection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvState;

  /**
   * Assigns references only; no lookup or validation happens here, so a direct caller must supply
   * non-null views itself.
   */
  public MineNetCarWaitCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull CardView cardView, @NonNull ImageView ivBack,
      @NonNull ImageView ivContractedArrow, @NonNull ImageView ivState,
      @NonNull LayoutOrderDetailDriverInfoBinding layoutDriverInfo,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton, @NonNull LinearLayout llDoEvaluate,
      @NonNull LinearLayout llEvaluationGenerally, @NonNull LinearLayout llEvaluationGood,
      @NonNull LinearLayout llEvaluationPoor, @NonNull RLinearLayout llOrderInfo,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llOverPay,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountObjection,
      @NonNull TextView tvContent, @NonNull TextView tvEndMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivContractedArrow = ivContractedArrow;
    this.ivState = ivState;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutMapButton = layoutMapButton;
    this.llDoEvaluate = llDoEvaluate;
    this.llEvaluationGenerally = llEvaluationGenerally;
    this.llEvaluationGood = llEvaluationGood;
    this.llEvaluationPoor = llEvaluationPoor;
    this.llOrderInfo = llOrderInfo;
    this.llOrderState = llOrderState;
    this.llOverPay = llOverPay;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountObjection = tvAmountObjection;
    this.tvContent = tvContent;
    this.tvEndMoney = tvEndMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNetCarWaitCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNetCarWaitCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call so the returned view is the layout root,
    // not parent; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.mine_net_car_wait_comment_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even though the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static MineNetCarWaitCommentFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error below can name the missing view.
    int id;
    // A break out of this labeled block leaves id set to the first ID not found, because id is
    // updated before each search.
    missingId: {
      // The ID is btn_copy and the field is btnCopy; the two names differ.
      id = R.id.btn_copy;
      // Returns null when no descendant has this ID; a view of another class throws
      // ClassCastException on assignment instead of taking the break.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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
      // Fetched as a plain View because it is wrapped in its own binding on the next step.
      View layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }
      LayoutOrderDetailDriverInfoBinding binding_layoutDriverInfo = LayoutOrderDetailDriverInfoBinding.bind(layoutDriverInfo);

      id = R.id.layoutMapButton;
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

      id = R.id.llDoEvaluate;
      LinearLayout llDoEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llDoEvaluate == null) {
        break missingId;
      }

      id = R.id.llEvaluationGenerally;
      LinearLayout llEvaluationGenerally = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationGenerally == null) {
        break missingId;
      }

      id = R.id.llEvaluationGood;
      LinearLayout llEvaluationGood = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationGood == null) {
        break missingId;
      }

      id = R.id.llEvaluationPoor;
      LinearLayout llEvaluationPoor = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationPoor == null) {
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

      id = R.id.llOverPay;
      LinearLayout llOverPay = ViewBindings.findChildViewById(rootView, id);
      if (llOverPay == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      // This view is required here but has no counterpart in the refund binding, so the two
      // layouts cannot share one binding class.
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

      // tv_order_no is stored in the field tvOrderNo.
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

      // Runs only after every lookup found a view; the cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new MineNetCarWaitCommentFragmentBinding((RelativeLayout) rootView, btnCopy, cardView,
          ivBack, ivContractedArrow, ivState, binding_layoutDriverInfo, binding_layoutMapButton,
          llDoEvaluate, llEvaluationGenerally, llEvaluationGood, llEvaluationPoor, llOrderInfo,
          llOrderState, llOverPay, tvAmountDetail, tvAmountObjection, tvContent, tvEndMoney,
          tvOrderNo, tvState);
    }
    // Gives the message the readable resource name in place of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
