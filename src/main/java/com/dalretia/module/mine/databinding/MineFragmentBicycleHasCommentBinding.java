/*
 * Binds the mine_fragment_bicycle_has_comment layout, a RelativeLayout root with twenty-three
 * required children: layouts, images, a recycler view, thirteen text views, a plain View and an
 * included layout. bind looks each one up by id in a fixed order, stops at the first one missing
 * and throws with its resource name. The included layout is found as a plain View and handed to
 * LayoutOrderDetailMapButtonBinding.bind, so callers reach its views through a nested binding.
 * inflate builds the tree and delegates to bind, and the constructor only stores what bind found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MineFragmentBicycleHasCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * An RLinearLayout from com.ruffian.library.widget, bound from id bottom_list.
   */
  @NonNull
  public final RLinearLayout bottomList;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clEvaluationOver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEvaluationLevel;

  @NonNull
  public final ImageView ivFinishState;

  /**
   * A nested binding rather than a View; the included layout's root and children are reached
   * through this object.
   */
  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final LinearLayout llOrderFinishState;

  /**
   * Bound from id rvEvaluationTag; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEvaluationTag;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountObjection;

  @NonNull
  public final TextView tvCodetype;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEvaluationSubtitle;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderprice;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXX;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * Stores references only and checks nothing; bind is what makes them all come from one tree,
   * since it finds every view under rootView.
   */
  public MineFragmentBicycleHasCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RLinearLayout bottomList, @NonNull LinearLayout bottomSheet,
      @NonNull ConstraintLayout clEvaluationOver, @NonNull ImageView ivBack,
      @NonNull ImageView ivEvaluationLevel, @NonNull ImageView ivFinishState,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton,
      @NonNull LinearLayout llOrderFinishState, @NonNull RecyclerView rvEvaluationTag,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountObjection,
      @NonNull TextView tvCodetype, @NonNull TextView tvCopy,
      @NonNull TextView tvEvaluationSubtitle, @NonNull TextView tvEvaluationTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderprice,
      @NonNull TextView tvPaySuccess, @NonNull TextView tvPl, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvXX, @NonNull View viewline) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.bottomSheet = bottomSheet;
    this.clEvaluationOver = clEvaluationOver;
    this.ivBack = ivBack;
    this.ivEvaluationLevel = ivEvaluationLevel;
    this.ivFinishState = ivFinishState;
    this.layoutMapButton = layoutMapButton;
    this.llOrderFinishState = llOrderFinishState;
    this.rvEvaluationTag = rvEvaluationTag;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountObjection = tvAmountObjection;
    this.tvCodetype = tvCodetype;
    this.tvCopy = tvCopy;
    this.tvEvaluationSubtitle = tvEvaluationSubtitle;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderprice = tvOrderprice;
    this.tvPaySuccess = tvPaySuccess;
    this.tvPl = tvPl;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvXX = tvXX;
    this.viewline = viewline;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBicycleHasCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBicycleHasCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_bicycle_has_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBicycleHasCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of these lookups decides which id gets reported: if both tvCopy and tvTime are
    // missing, the block exits at tvCopy with id = R.id.tvCopy.
    missingId: {
      id = R.id.bottom_list;
      RLinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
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

      id = R.id.ivEvaluationLevel;
      ImageView ivEvaluationLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLevel == null) {
        break missingId;
      }

      id = R.id.ivFinishState;
      ImageView ivFinishState = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishState == null) {
        break missingId;
      }

      id = R.id.layoutMapButton;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // on the next step.
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly, not through the missing-id
      // message at the end of this method.
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

      id = R.id.llOrderFinishState;
      LinearLayout llOrderFinishState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFinishState == null) {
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

      // The id is tv_codetype while the field is tvCodetype; tv_orderprice and bottom_list follow
      // the same pattern, so search the layout by the id name.
      id = R.id.tv_codetype;
      TextView tvCodetype = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetype == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderprice;
      TextView tvOrderprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderprice == null) {
        break missingId;
      }

      id = R.id.tvPaySuccess;
      TextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tvPl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvXX;
      TextView tvXX = ViewBindings.findChildViewById(rootView, id);
      if (tvXX == null) {
        break missingId;
      }

      // viewline is the last lookup; reaching the return means all twenty-three children were
      // found.
      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up as ClassCastException only after
      // every child lookup has passed.
      return new MineFragmentBicycleHasCommentBinding((RelativeLayout) rootView, bottomList,
          bottomSheet, clEvaluationOver, ivBack, ivEvaluationLevel, ivFinishState,
          binding_layoutMapButton, llOrderFinishState, rvEvaluationTag, tvAmountDetail,
          tvAmountObjection, tvCodetype, tvCopy, tvEvaluationSubtitle, tvEvaluationTitle,
          tvOrderNumber, tvOrderprice, tvPaySuccess, tvPl, tvTime, tvUnit, tvXX, viewline);
    }
    // For example, a missing tvPaySuccess gives a message ending in id/tvPaySuccess, built from
    // the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
