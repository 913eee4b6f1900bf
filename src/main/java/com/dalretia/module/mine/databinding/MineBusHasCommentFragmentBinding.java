/*
 * Gives typed access to the views of the mine_bus_has_comment_fragment layout through final public
 * fields, so callers do not repeat lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id, wraps the line-info child in its
 * own nested binding, and then calls the constructor. If any child cannot be found, no instance is
 * returned and bind throws. After that the object only holds references, and getRoot hands back
 * the RelativeLayout that contains them all.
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

public final class MineBusHasCommentFragmentBinding implements ViewBinding {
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
   * A nested binding rather than a view; the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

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

  /**
   * Stores references without checking them. bind is the path that guarantees every argument was
   * found, so direct callers must supply non-null views themselves.
   */
  public MineBusHasCommentFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static MineBusHasCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBusHasCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, so bind receives the same root whether it is attached or not.
    View root = inflater.inflate(R.layout.mine_bus_has_comment_fragment, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the one-argument overload pairs null only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBusHasCommentFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first child that could not
    // be found.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // The lookup returns a generic type, so a view with this id but the wrong class throws
      // ClassCastException here instead of breaking out.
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
      // Looked up as a plain View because only its children matter. The nested bind runs after the
      // null check, so it is never handed null.
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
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

      // Reached only when all eleven lookups succeed. The cast assumes the layout's top element is
      // a RelativeLayout, which no lookup checks.
      return new MineBusHasCommentFragmentBinding((RelativeLayout) rootView, btnCopy,
          clEvaluationOver, ivEvaluationLevel, ivPayStatus, binding_layoutLineInfo,
          rvEvaluationTag, tvEvaluationSubtitle, tvEvaluationTitle, tvOrderNo, tvPayAmount,
          tvPayStatus);
    }
    // Turns the failing id into its full resource name. For example, a break at clEvaluationOver
    // gives a message ending in the package name followed by :id/clEvaluationOver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
