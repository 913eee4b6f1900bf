/*
 * Binds the mine_item_coupontraval_detail layout, a LinearLayout root with two TextViews,
 * tvContent and tvNumb. inflate creates the tree, and bind finds both children by id, throwing a
 * NullPointerException with the resource name of the first one missing.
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

public final class MineItemCoupontravalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumb;

  public MineItemCoupontravalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNumb) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumb = tvNumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCoupontravalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCoupontravalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so bind always receives the inflated root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_item_coupontraval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCoupontravalDetailBinding bind(@NonNull View rootView) {
    int id;
    // tvContent is searched first, so if both are absent the message names tvContent and tvNumb is
    // never looked up.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumb;
      TextView tvNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a LinearLayout.
      return new MineItemCoupontravalDetailBinding((LinearLayout) rootView, tvContent, tvNumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
