/*
 * Holds the children of an inflated layout whose root is a LinearLayout: two image views, a nested
 * LinearLayout, a text view and a plain View. Both inflate methods end in bind, which finds the
 * five children in a fixed order. bind throws a NullPointerException naming the first id it cannot
 * find; the root itself needs no lookup.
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

public final class MineItemPopupRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayCheck;

  @NonNull
  public final ImageView ivPaylogo;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final TextView tvPayName;

  /**
   * Typed as plain View, so bind accepts any widget class for this id, and the caller gets no
   * subclass methods without a cast.
   */
  @NonNull
  public final View view;

  public MineItemPopupRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayCheck, @NonNull ImageView ivPaylogo, @NonNull LinearLayout llAlipay,
      @NonNull TextView tvPayName, @NonNull View view) {
    this.rootView = rootView;
    this.ivPayCheck = ivPayCheck;
    this.ivPaylogo = ivPaylogo;
    this.llAlipay = llAlipay;
    this.tvPayName = tvPayName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemPopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemPopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; addView below requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_popup_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemPopupRechargeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Layout ids use underscores while field names are camel case, so the failure message
      // carries the resource name ending in id/iv_payCheck, not the field name ivPayCheck.
      id = R.id.iv_payCheck;
      ImageView ivPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCheck == null) {
        break missingId;
      }

      id = R.id.iv_paylogo;
      ImageView ivPaylogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaylogo == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.tv_payName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MineItemPopupRechargeBinding((LinearLayout) rootView, ivPayCheck, ivPaylogo,
          llAlipay, tvPayName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
