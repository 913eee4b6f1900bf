/*
 * Holds the views of an inflated layout whose root is a LinearLayout, plus two text views. The
 * root is exposed twice, as rootView and as rlCardView, and bind sets both to the same object.
 * Both inflate methods end in bind, which throws a NullPointerException naming the first missing
 * child id.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemOderMoneyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root itself rather than by id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout rlCardView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  public MineItemOderMoneyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlCardView, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlCardView = rlCardView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false here only affects the root's layout params;
    // attachment, if asked for, is the addView call below.
    View root = inflater.inflate(R.layout.mine_item_oder_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOderMoneyDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views are present.
      LinearLayout rlCardView = (LinearLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MineItemOderMoneyDetailBinding((LinearLayout) rootView, rlCardView, tvMoney,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
