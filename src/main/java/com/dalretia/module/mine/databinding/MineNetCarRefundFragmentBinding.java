/*
 * Keeps direct references to the views of the mine_net_car_refund_fragment layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required child by ID, wraps the two included sub-layouts in their
 * own binding types, and hands everything to the constructor. Each field is final and set once, so
 * an instance stays tied to the one view tree it was built from. If a required view is absent,
 * bind throws an exception naming the first missing ID and returns no partly filled binding.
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

public final class MineNetCarRefundFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object bind received after casting it to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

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

  /**
   * This is a nested binding for an included layout, not a View; it is built from the view found
   * under R.id.layoutDriverInfo and gives access to the views inside that include.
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
  public final RecyclerView rvEvaluationTag;

  @NonNull
  public final TextView tvAmountDetail;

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
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvState;

  public MineNetCarRefundFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull CardView cardView,
      @NonNull ConstraintLayout clEvaluationOver, @NonNull ImageView ivBack,
      @NonNull ImageView ivContractedArrow, @NonNull ImageView ivEvaluationLevel,
      @NonNull LayoutOrderDetailDriverInfoBinding layoutDriverInfo,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton, @NonNull LinearLayout llDoEvaluate,
      @NonNull LinearLayout llEvaluationGenerally, @NonNull LinearLayout llEvaluationGood,
      @NonNull LinearLayout llEvaluationPoor, @NonNull RLinearLayout llOrderInfo,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llOverPay,
      @NonNull RecyclerView rvEvaluationTag, @NonNull TextView tvAmountDetail,
      @NonNull TextView tvContent, @NonNull TextView tvEndMoney,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvEvaluationSubtitle,
      @NonNull TextView tvEvaluationTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cardView = cardView;
    this.clEvaluationOver = clEvaluationOver;
    this.ivBack = ivBack;
    this.ivContractedArrow = ivContractedArrow;
    this.ivEvaluationLevel = ivEvaluationLevel;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutMapButton = layoutMapButton;
    this.llDoEvaluate = llDoEvaluate;
    this.llEvaluationGenerally = llEvaluationGenerally;
    this.llEvaluationGood = llEvaluationGood;
    this.llEvaluationPoor = llEvaluationPoor;
    this.llOrderInfo = llOrderInfo;
    this.llOrderState = llOrderState;
    this.llOverPay = llOverPay;
    this.rvEvaluationTag = rvEvaluationTag;
    this.tvAmountDetail = tvAmountDetail;
    this.tvContent = tvContent;
    this.tvEndMoney = tvEndMoney;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationSubtitle = tvEvaluationSubtitle;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundMoney = tvRefundMoney;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNetCarRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNetCarRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so inflate returns
    // the layout's own root rather than the parent and bind gets that root; parent is still passed
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.mine_net_car_refund_fragment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MineNetCarRefundFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error below can name the missing view.
    int id;
    // Each lookup below sets id before it searches, so a break out of this labeled block leaves id
    // holding the first ID that was not found; when several views are missing, the lookup order
    // decides which one the error reports.
    missingId: {
      // The resource ID is btn_copy while the field is btnCopy, so a search for the field name
      // will not find the ID used in the XML.
      id = R.id.btn_copy;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID; the result is cast to the declared type on assignment, so a view of another class
      // fails with ClassCastException rather than taking the break.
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

      id = R.id.layoutDriverInfo;
      // This is looked up as a plain View because the include is wrapped next in its own binding
      // class and not stored directly.
      View layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run, so any exception from
      // LayoutOrderDetailDriverInfoBinding.bind comes ahead of the check on later IDs.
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

      // Another ID that differs from its field: tv_order_no is stored in tvOrderNo.
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root given to bind is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new MineNetCarRefundFragmentBinding((RelativeLayout) rootView, btnCopy, cardView,
          clEvaluationOver, ivBack, ivContractedArrow, ivEvaluationLevel, binding_layoutDriverInfo,
          binding_layoutMapButton, llDoEvaluate, llEvaluationGenerally, llEvaluationGood,
          llEvaluationPoor, llOrderInfo, llOrderState, llOverPay, rvEvaluationTag, tvAmountDetail,
          tvContent, tvEndMoney, tvEvaluationContent, tvEvaluationSubtitle, tvEvaluationTitle,
          tvOrderNo, tvRefundMoney, tvState);
    }
    // Turns the numeric ID into its full resource name for the message, so a missing cardView is
    // reported in package:type/entry form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that handles a missing view must catch that
    // type; no binding object exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
