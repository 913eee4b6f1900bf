/*
 * Binds the mine_item_wallet_coupon layout to typed fields: a LinearLayout root holding an image,
 * an RRelativeLayout, an RTextView and three text views. inflate produces the root and calls bind.
 * bind looks each child up by id, stops at the first one absent, and otherwise constructs the
 * binding with the root cast to LinearLayout.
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
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemWalletCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RRelativeLayout rrView;

  @NonNull
  public final RTextView tvBt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTittle;

  public MineItemWalletCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RRelativeLayout rrView, @NonNull RTextView tvBt, @NonNull TextView tvContent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rrView = rrView;
    this.tvBt = tvBt;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is a separate addView, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_wallet_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemWalletCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Resource ids mix naming styles: rr_view and tv_sub_title map to the camel-case fields
      // rrView and tvSubTitle, while the other ids keep their names.
      id = R.id.rr_view;
      RRelativeLayout rrView = ViewBindings.findChildViewById(rootView, id);
      if (rrView == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This is the last lookup; if only tvTittle is missing, every earlier lookup succeeds and
      // the message names tvTittle.
      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new MineItemWalletCouponBinding((LinearLayout) rootView, iv, rrView, tvBt, tvContent,
          tvSubTitle, tvTittle);
    }
    // Reached only through a break, when id names the first child that was not found: for example
    // R.id.tvBt if iv and rrView exist but tvBt does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
