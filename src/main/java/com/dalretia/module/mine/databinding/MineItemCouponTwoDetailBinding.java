/*
 * Wraps the mine_item_coupon_two_detail layout, a LinearLayout root holding an ImageView and a
 * TextView, and exposes both as non-null fields. inflate builds the tree, and bind resolves the
 * two children by id, throwing if either is absent.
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

public final class MineItemCouponTwoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvX;

  public MineItemCouponTwoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCouponTwoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponTwoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches with addView instead of through the inflater, so bind gets the layout root; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_coupon_two_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponTwoDetailBinding bind(@NonNull View rootView) {
    int id;
    // ivPhoto is checked first, so if both children are missing the error names ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a LinearLayout.
      return new MineItemCouponTwoDetailBinding((LinearLayout) rootView, ivPhoto, tvX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
