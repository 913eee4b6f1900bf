/*
 * Binds the mine_light_rail_has_comment_fragment layout, a RelativeLayout root, to typed fields
 * for its text views, images, an evaluation container, a RecyclerView and an included layout bound
 * through LayoutOrderDetailLineInfoBinding. inflate creates the root and passes it to bind, which
 * resolves each child by id in order and builds the binding only when all are present. The
 * included layout is the one field that is itself a binding, so its inner views are reached
 * through layoutLineInfo rather than directly.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineLightRailHasCommentFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ConstraintLayout clEvaluationOver;

  @NonNull
  public final ImageView ivEvaluationLevel;

  @NonNull
  public final ImageView ivPayStatus;

  /**
   * Holds a nested binding built from the view with id layoutLineInfo, not the raw view itself.
   */
  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvEvaluationTag;

  @NonNull
  public final TextView tvEvaluationSubtitle;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  public MineLightRailHasCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull ConstraintLayout clEvaluationOver,
      @NonNull ImageView ivEvaluationLevel, @NonNull ImageView ivPayStatus,
      @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo,
      @NonNull RecyclerView rvEvaluationTag, @NonNull TextView tvEvaluationSubtitle,
      @NonNull TextView tvEvaluationTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.clEvaluationOver = clEvaluationOver;
    this.ivEvaluationLevel = ivEvaluationLevel;
    this.ivPayStatus = ivPayStatus;
    this.layoutLineInfo = layoutLineInfo;
    this.rvEvaluationTag = rvEvaluationTag;
    this.tvEvaluationSubtitle = tvEvaluationSubtitle;
    this.tvEvaluationTitle = tvEvaluationTitle;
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
  public static MineLightRailHasCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLightRailHasCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params; the addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_light_rail_has_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLightRailHasCommentFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Ids follow two styles, with btn_copy and tv_order_no alongside camel-case ids; the fields
      // take camel-case names either way.
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.clEvaluationOver;
      ConstraintLayout clEvaluationOver = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationOver == null) {
        break missingId;
      }

      id = R.id.ivEvaluationLevel;
      ImageView ivEvaluationLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLevel == null) {
        break missingId;
      }

      id = R.id.ivPayStatus;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.layoutLineInfo;
      // The include is looked up as a plain View because the field keeps its binding, not its view
      // type.
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so it happens before rvEvaluationTag
      // and the later lookups are tried.
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

      id = R.id.rvEvaluationTag;
      RecyclerView rvEvaluationTag = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationTag == null) {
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

      // The cast to RelativeLayout happens only here, after all lookups succeeded; a root of
      // another type throws ClassCastException rather than the missing-view message.
      return new MineLightRailHasCommentFragmentBinding((RelativeLayout) rootView, btnCopy,
          clEvaluationOver, ivEvaluationLevel, ivPayStatus, binding_layoutLineInfo,
          rvEvaluationTag, tvEvaluationSubtitle, tvEvaluationTitle, tvOrderNo, tvPayAmount,
          tvPayStatus);
    }
    // id holds whichever lookup failed first: with clEvaluationOver present but ivEvaluationLevel
    // absent, the message names ivEvaluationLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
