/*
 * Binds the mine_popup_coupons layout: a RelativeLayout root with two check ImageViews, a close
 * ImageView, an RRelativeLayout submit area and a TextView. inflate creates the tree and hands it
 * to bind, and bind can also wrap a tree inflated elsewhere. Views are found in declaration order,
 * and the first one that is absent stops the search with an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Every field is final and set once, and the constructor accepts its arguments as given without
 * checking them, so building one directly skips the presence checks that bind performs.
 */
public final class MinePopupCouponsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayCheck1;

  @NonNull
  public final ImageView ivPayCheck2;

  @NonNull
  public final ImageView minePopupClose;

  @NonNull
  public final RRelativeLayout minePopupSubmit;

  @NonNull
  public final TextView tvPayName;

  public MinePopupCouponsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayCheck1,
      @NonNull ImageView ivPayCheck2, @NonNull ImageView minePopupClose,
      @NonNull RRelativeLayout minePopupSubmit, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivPayCheck1 = ivPayCheck1;
    this.ivPayCheck2 = ivPayCheck2;
    this.minePopupClose = minePopupClose;
    this.minePopupSubmit = minePopupSubmit;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root be handed to bind whether or not it gets
    // attached, and the root's layout params still come from a non-null parent.
    View root = inflater.inflate(R.layout.mine_popup_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If iv_payCheck1 and iv_payCheck2 are both missing, only iv_payCheck1 is reported, because
    // the lookups stop at the first failure.
    missingId: {
      id = R.id.iv_payCheck1;
      ImageView ivPayCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_payCheck2;
      ImageView ivPayCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCheck2 == null) {
        break missingId;
      }

      id = R.id.mine_popup_close;
      ImageView minePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (minePopupClose == null) {
        break missingId;
      }

      id = R.id.mine_popup_submit;
      // findChildViewById is generic, so this assignment casts the result; a view with this id
      // that is not an RRelativeLayout throws ClassCastException instead of being reported as
      // missing.
      RRelativeLayout minePopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (minePopupSubmit == null) {
        break missingId;
      }

      id = R.id.tv_payName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MinePopupCouponsBinding((RelativeLayout) rootView, ivPayCheck1, ivPayCheck2,
          minePopupClose, minePopupSubmit, tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown while the stack is still inside bind, so it reaches the caller of
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
