/*
 * Binds the coupon detail item layout, rooted at a `LinearLayout`, to its three text views.
 * `inflate` builds the tree from the layout resource, and `bind` finds `tvContent`, `tvNumb` and
 * `tv_validity_time` in that order. `bind` returns a binding only when all three exist and
 * otherwise throws `NullPointerException` naming the first missing id.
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

public final class MineItemCouponDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumb;

  /**
   * Read from `R.id.tv_validity_time`; it is the only field in this class whose id differs from
   * its name.
   */
  @NonNull
  public final TextView tvValidityTime;

  /**
   * Assigns the three views without checks; only `bind` guarantees that they were found.
   */
  public MineItemCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNumb, @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumb = tvNumb;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` must be non-null when `attachToParent` is true, since `addView` is called on it.
    View root = inflater.inflate(R.layout.mine_item_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If only `tv_validity_time` is absent, the first two lookups succeed and `id` ends as
    // `R.id.tv_validity_time`, which is the name reported.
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

      id = R.id.tv_validity_time;
      TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      return new MineItemCouponDetailBinding((LinearLayout) rootView, tvContent, tvNumb,
          tvValidityTime);
    }
    // The message uses the resource name in `package:id/entry` form, which is built only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
