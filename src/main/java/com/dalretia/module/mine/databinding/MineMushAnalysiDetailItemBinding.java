/*
 * Binds the views of the mine_mush_analysi_detail_item layout to typed final fields. inflate
 * creates the tree and passes the root to bind, which searches for each required child id and
 * passes them to the constructor. A missing child ends bind with a NullPointerException naming the
 * id. The root is held twice: as rootView and as itemMinePopupEvaluationName.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineMushAnalysiDetailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar cp;

  /**
   * Same object as rootView. bind assigns the root itself here, with no child lookup.
   */
  @NonNull
  public final RelativeLayout itemMinePopupEvaluationName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View, so any view class under R.id.view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  public MineMushAnalysiDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar cp,
      @NonNull RelativeLayout itemMinePopupEvaluationName, @NonNull ImageView ivLogo,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cp = cp;
    this.itemMinePopupEvaluationName = itemMinePopupEvaluationName;
    this.ivLogo = ivLogo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushAnalysiDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushAnalysiDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root (false is passed). Attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_mush_analysi_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushAnalysiDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cp is looked up first, so if both cp and iv_logo are missing, the error names cp.
      id = R.id.cp;
      ContentLoadingProgressBar cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      // No lookup and no id update: the root is this view, so it can never be reported as missing;
      // a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout itemMinePopupEvaluationName = (RelativeLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MineMushAnalysiDetailItemBinding((RelativeLayout) rootView, cp,
          itemMinePopupEvaluationName, ivLogo, tvMoney, tvName, viewLine);
    }
    // id still holds the first required id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
