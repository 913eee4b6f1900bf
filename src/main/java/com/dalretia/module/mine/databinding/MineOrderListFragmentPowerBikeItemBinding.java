/*
 * Wraps the power-bike order card layout, keeping its root card and seven child views. The child
 * ids and their lookup order match the lite-bike binding, but inflation uses
 * R.layout.mine_order_list_fragment_power_bike_item. Both inflate overloads end in bind, which can
 * also wrap a view inflated elsewhere. bind stops at the first absent child and throws with its
 * resource name, so every returned binding has all fields set.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public final class MineOrderListFragmentPowerBikeItemBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so a top view of a different class ends in
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRidingTime;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Stores references without checks; bind is what confirms that each child exists.
   */
  public MineOrderListFragmentPowerBikeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView ivIcon, @NonNull TextView tvDateTime,
      @NonNull TextView tvPrice, @NonNull TextView tvRidingTime, @NonNull TextView tvStatusName,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvDateTime = tvDateTime;
    this.tvPrice = tvPrice;
    this.tvRidingTime = tvRidingTime;
    this.tvStatusName = tvStatusName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderListFragmentPowerBikeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderListFragmentPowerBikeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_order_list_fragment_power_bike_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderListFragmentPowerBikeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Because id is set before each find, it still holds the absent view's id after a break; for
    // example, if tv_status_name is missing, the five earlier finds succeed and the message names
    // tv_status_name.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_riding_time;
      TextView tvRidingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingTime == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new MineOrderListFragmentPowerBikeItemBinding((MaterialCardView) rootView, divider,
          ivIcon, tvDateTime, tvPrice, tvRidingTime, tvStatusName, tvTypeName);
    }
    // getResourceName gives the package-qualified name of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
