/*
 * Holds the views of an inflated layout whose root is an RConstraintLayout, with three text views
 * under it. The root is exposed as both rootView and rcl, which bind sets to one object without a
 * lookup. Both inflate methods end in bind. bind throws a NullPointerException naming the first
 * missing text view, checked in the order tvNumb, tvPrice, tvUnit.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class MineItemRechargeNumbBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * Alias of rootView; changes made through either field affect the same view.
   */
  @NonNull
  public final RConstraintLayout rcl;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  public MineItemRechargeNumbBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout rcl, @NonNull TextView tvNumb, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.rcl = rcl;
    this.tvNumb = tvNumb;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRechargeNumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRechargeNumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_recharge_numb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRechargeNumbBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another class throws ClassCastException before any
      // child is checked.
      RConstraintLayout rcl = (RConstraintLayout) rootView;

      id = R.id.tvNumb;
      TextView tvNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new MineItemRechargeNumbBinding((RConstraintLayout) rootView, rcl, tvNumb, tvPrice,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
