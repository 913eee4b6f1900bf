/*
 * Wraps the online-car order card layout, holding its root card and eight child views. The inflate
 * overloads inflate R.layout.mine_order_list_fragment_online_car_item and hand the root to bind,
 * which is also the entry point for a view inflated elsewhere. bind finds each child once, in a
 * fixed order, and throws at the first absent one, naming its id. A returned binding therefore
 * never holds a missing view.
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

public final class MineOrderListFragmentOnlineCarItemBinding implements ViewBinding {
  /**
   * The top view, cast from the root passed to bind; a root that is not a MaterialCardView fails
   * there with ClassCastException.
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
  public final TextView tvGetOff;

  @NonNull
  public final TextView tvGetOn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Assigns the views without checks; only bind verifies that they exist.
   */
  public MineOrderListFragmentOnlineCarItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView ivIcon, @NonNull TextView tvDateTime,
      @NonNull TextView tvGetOff, @NonNull TextView tvGetOn, @NonNull TextView tvPrice,
      @NonNull TextView tvStatusName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvDateTime = tvDateTime;
    this.tvGetOff = tvGetOff;
    this.tvGetOn = tvGetOn;
    this.tvPrice = tvPrice;
    this.tvStatusName = tvStatusName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderListFragmentOnlineCarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderListFragmentOnlineCarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout params; the manual
    // addView below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_order_list_fragment_online_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderListFragmentOnlineCarItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is set before each find, so a break leaves it naming the absent view; tv_get_off is
    // looked up before tv_get_on, so if both are missing the message names tv_get_off.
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

      id = R.id.tv_get_off;
      TextView tvGetOff = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOff == null) {
        break missingId;
      }

      id = R.id.tv_get_on;
      TextView tvGetOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Reached only after all eight lookups returned views.
      return new MineOrderListFragmentOnlineCarItemBinding((MaterialCardView) rootView, divider,
          ivIcon, tvDateTime, tvGetOff, tvGetOn, tvPrice, tvStatusName, tvTypeName);
    }
    // Converts the id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
