/*
 * Binds the mine_vip_package_item layout to typed fields for a crown image, the root container and
 * four text labels. inflate builds the view tree without letting the inflater attach it, then
 * hands the tree to bind. bind resolves every required child by ID and returns the holder. The
 * checks run in a fixed order, so when several views are absent the exception names only the first
 * one, starting with iv_crown.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineVipPackageItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Refers to the root itself, cast in bind, so rlVipProduct and rootView are the same view.
   */
  @NonNull
  public final RRelativeLayout rlVipProduct;

  @NonNull
  public final RTextView tvContinuousRenew;

  @NonNull
  public final RTextView tvCrossedPrice;

  @NonNull
  public final RTextView tvDate;

  @NonNull
  public final RTextView tvPrice;

  public MineVipPackageItemBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView ivCrown,
      @NonNull RRelativeLayout rlVipProduct, @NonNull RTextView tvContinuousRenew,
      @NonNull RTextView tvCrossedPrice, @NonNull RTextView tvDate, @NonNull RTextView tvPrice) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.rlVipProduct = rlVipProduct;
    this.tvContinuousRenew = tvContinuousRenew;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_vip_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipPackageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any missing view. A break skips the constructor and
    // reaches the throw with id set to the last ID tried.
    missingId: {
      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      // A root that is not an RRelativeLayout fails here with ClassCastException, not with the
      // missing-ID message, and only after iv_crown was found.
      RRelativeLayout rlVipProduct = (RRelativeLayout) rootView;

      id = R.id.tv_continuous_renew;
      RTextView tvContinuousRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousRenew == null) {
        break missingId;
      }

      id = R.id.tv_crossed_price;
      RTextView tvCrossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossedPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MineVipPackageItemBinding((RRelativeLayout) rootView, ivCrown, rlVipProduct,
          tvContinuousRenew, tvCrossedPrice, tvDate, tvPrice);
    }
    // Turns the numeric ID into its resource name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
