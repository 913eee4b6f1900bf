/*
 * Binds the mine_popup_pay_mode layout, which has an RLinearLayout root, three LinearLayout rows,
 * four ImageViews and a title TextView. inflate produces the tree and bind resolves all eight
 * required views into final fields. A missing view makes bind throw, so a returned instance always
 * has every field set.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Each image has a matching row field (ivAlipay with llAlipay, ivSun with llSun, ivWeChart with
 * llWeChart), but the class itself does not link or coordinate them.
 */
public final class MinePopupPayModeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView ivWeChart;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llWeChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references as passed, without checks, and the same view could be given for two
   * parameters.
   */
  public MinePopupPayModeBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivClose, @NonNull ImageView ivSun, @NonNull ImageView ivWeChart,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llSun, @NonNull LinearLayout llWeChart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivSun = ivSun;
    this.ivWeChart = ivWeChart;
    this.llAlipay = llAlipay;
    this.llSun = llSun;
    this.llWeChart = llWeChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached using the parent only for layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mine_popup_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupPayModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, images first and then rows, so if both ivSun and llSun are
    // absent the error names ivSun, because the search never reaches the rows.
    missingId: {
      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.ivWeChart;
      ImageView ivWeChart = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChart == null) {
        break missingId;
      }

      // The order of these lookups matters only for which id is reported; a successful bind finds
      // the same views in any order.
      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llSun;
      LinearLayout llSun = ViewBindings.findChildViewById(rootView, id);
      if (llSun == null) {
        break missingId;
      }

      id = R.id.llWeChart;
      LinearLayout llWeChart = ViewBindings.findChildViewById(rootView, id);
      if (llWeChart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not an RLinearLayout throws
      // ClassCastException even when all eight children are present.
      return new MinePopupPayModeBinding((RLinearLayout) rootView, ivAlipay, ivClose, ivSun,
          ivWeChart, llAlipay, llSun, llWeChart, tvTitle);
    }
    // getResourceName expects a valid resource id; here id always holds one of the eight ids
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
