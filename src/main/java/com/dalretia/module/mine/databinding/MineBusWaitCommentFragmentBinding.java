/*
 * Binds the mine_bus_wait_comment_fragment layout. Beside the order and payment views it holds
 * four LinearLayout containers. Either inflate overload builds the tree and passes the root to
 * bind. bind checks ten required children in a fixed order, nests the line-info include in its own
 * binding, and calls the constructor only when all are found. Otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class MineBusWaitCommentFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

  /**
   * This field and the three below are typed as LinearLayout, so each element with these ids must
   * be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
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

  /**
   * Plain assignment with no checks; use bind to get an instance whose views are known to exist.
   */
  public MineBusWaitCommentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull ImageView ivPayStatus,
      @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo,
      @NonNull LinearLayout llDoEvaluate, @NonNull LinearLayout llEvaluationGenerally,
      @NonNull LinearLayout llEvaluationGood, @NonNull LinearLayout llEvaluationPoor,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount, @NonNull TextView tvPayStatus) {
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
  public static MineBusWaitCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBusWaitCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below only when it is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_bus_wait_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBusWaitCommentFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it at the id that failed.
    int id;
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
      // Fetched as a View and passed to the nested bind only after the null check.
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

      id = R.id.llDoEvaluate;
      // A present view of another class throws ClassCastException here rather than reaching the
      // break.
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

      // Reached only after all ten lookups succeed; the cast throws if the top element is not a
      // RelativeLayout.
      return new MineBusWaitCommentFragmentBinding((RelativeLayout) rootView, btnCopy, ivPayStatus,
          binding_layoutLineInfo, llDoEvaluate, llEvaluationGenerally, llEvaluationGood,
          llEvaluationPoor, tvOrderNo, tvPayAmount, tvPayStatus);
    }
    // The message ends with the full resource name, e.g. a break at llEvaluationGood names
    // :id/llEvaluationGood after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
