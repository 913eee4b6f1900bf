/*
 * Gives typed access to the mine_item_invalid_coupon_type layout: an RLinearLayout root containing
 * a ConstraintLayout clBg, an RTextView tvBt and four TextViews for content, rule, time and title.
 * Callers inflate through either overload or bind an existing view. All lookups happen in bind, in
 * the order clBg, tvBt, tvContent, tvRule, tvTime, tvTitle, and stop at the first missing id with
 * a NullPointerException. The binding holds nothing but final view references, so binding the same
 * root again yields the same views.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemInvalidCouponTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RTextView tvBt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public MineItemInvalidCouponTypeBinding(@NonNull RLinearLayout root,
      @NonNull ConstraintLayout clBg, @NonNull RTextView tvBt, @NonNull TextView tvContent,
      @NonNull TextView tvRule, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.clBg = clBg;
    this.tvBt = tvBt;
    this.tvContent = tvContent;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemInvalidCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent-specific layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemInvalidCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_invalid_coupon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemInvalidCouponTypeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clBg;
      // The search for each id starts below rootView, so an id placed on the root itself is not
      // found and is reported missing.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.tvBt;
      RTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to RLinearLayout runs only after all six children are found, so a root of
      // the wrong type shows up as a ClassCastException, never as a missing-view message.
      return new MineItemInvalidCouponTypeBinding((RLinearLayout) rootView, clBg, tvBt, tvContent,
          tvRule, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
