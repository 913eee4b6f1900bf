/*
 * Wraps the views of the mine_light_rail_wait_comment_fragment layout in one object with a typed,
 * final field per view, so callers reach them without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required id in a fixed order
 * and passes the results to the constructor, and it can also be called on a tree that already
 * exists. If any id is not found, bind stops at that id and throws a NullPointerException carrying
 * its resource name, so a partly filled binding is never returned. One child is an included
 * layout, held as its own nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineLightRailWaitCommentFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivPayStatus;

  /**
   * Holds a nested binding built from the view found under R.id.layoutLineInfo, not that raw View;
   * code reaches the included layout's views through this object.
   */
  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

  @NonNull
  public final LinearLayout llDoEvaluate;

  @NonNull
  public final LinearLayout llEvaluationGenerally;

  @NonNull
  public final LinearLayout llEvaluationGood;

  @NonNull
  public final LinearLayout llEvaluationPoor;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  public MineLightRailWaitCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull ImageView ivPayStatus,
      @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo,
      @NonNull LinearLayout llDoEvaluate, @NonNull LinearLayout llEvaluationGenerally,
      @NonNull LinearLayout llEvaluationGood, @NonNull LinearLayout llEvaluationPoor,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayStatus) {
    // Each reference is stored exactly as given. The @NonNull marks state the contract but nothing
    // here checks for null, so code calling this constructor directly must pass real views.
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivPayStatus = ivPayStatus;
    this.layoutLineInfo = layoutLineInfo;
    this.llDoEvaluate = llDoEvaluate;
    this.llEvaluationGenerally = llEvaluationGenerally;
    this.llEvaluationGood = llEvaluationGood;
    this.llEvaluationPoor = llEvaluationPoor;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLightRailWaitCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLightRailWaitCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, never by the inflater, because false is passed here.
    View root = inflater.inflate(R.layout.mine_light_rail_wait_comment_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLightRailWaitCommentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before its lookup, so a break leaves id holding the first
    // required view that was missing, and the code after the block can name it.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivPayStatus;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.layoutLineInfo;
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null; the
      // include's root view becomes the nested binding object.
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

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

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new MineLightRailWaitCommentFragmentBinding((RelativeLayout) rootView, btnCopy,
          ivPayStatus, binding_layoutLineInfo, llDoEvaluate, llEvaluationGenerally,
          llEvaluationGood, llEvaluationPoor, tvOrderNo, tvPayAmount, tvPayStatus);
    }
    // getResourceName turns the int id into a readable package:type/name string. For example, if
    // tvPayAmount was absent, the message ends with the full resource name of tvPayAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
