/*
 * Wraps the light-rail order card layout. Both inflate overloads inflate
 * R.layout.mine_order_list_fragment_light_rail_item and pass the root to bind, which can also take
 * a view inflated elsewhere. bind finds each of the nine child views once, in a fixed order. It
 * then either returns a binding holding them all or throws, naming the first id it could not find.
 * The binding keeps only final references, so callers read views from its fields instead of
 * looking them up again.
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

public final class MineOrderListFragmentLightRailItemBinding implements ViewBinding {
  /**
   * The card itself; bind casts the passed root to MaterialCardView, so a layout whose top view is
   * another class fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivCodeType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTradePlace;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Stores the references as given and checks nothing; bind is the path that confirms every field
   * is a real child of the root.
   */
  public MineOrderListFragmentLightRailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView ivCodeType, @NonNull ImageView ivIcon,
      @NonNull TextView tvDateTime, @NonNull TextView tvLineName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatusName, @NonNull TextView tvTradePlace, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCodeType = ivCodeType;
    this.ivIcon = ivIcon;
    this.tvDateTime = tvDateTime;
    this.tvLineName = tvLineName;
    this.tvPrice = tvPrice;
    this.tvStatusName = tvStatusName;
    this.tvTradePlace = tvTradePlace;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderListFragmentLightRailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderListFragmentLightRailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that match
    // the parent's type, while the attaching is done just below; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mine_order_list_fragment_light_rail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderListFragmentLightRailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is assigned before every lookup so that, after a break, it names the view that was
    // absent; for example, if tv_price is missing, the five finds before it succeed and the
    // exception names tv_price.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_code_type;
      ImageView ivCodeType = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeType == null) {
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

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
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

      id = R.id.tv_trade_place;
      TextView tvTradePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePlace == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new MineOrderListFragmentLightRailItemBinding((MaterialCardView) rootView, divider,
          ivCodeType, ivIcon, tvDateTime, tvLineName, tvPrice, tvStatusName, tvTradePlace,
          tvTypeName);
    }
    // getResourceName maps the int id to its package:type/name form, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
