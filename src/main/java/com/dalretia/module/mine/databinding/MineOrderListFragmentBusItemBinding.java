/*
 * Holds typed references to the views of the mine_order_list_fragment_bus_item layout, whose root
 * is a MaterialCardView holding a divider, two images and six text views. inflate builds the tree
 * and passes it to bind. bind finds each of the eight children by id in a fixed order and builds
 * the binding only if all exist; otherwise it throws naming the first missing id. The one-argument
 * inflate leaves the card unattached to any parent.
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

/**
 * The fields are final and set once in the constructor, so one instance stays tied to a single
 * card tree for its whole life.
 */
public final class MineOrderListFragmentBusItemBinding implements ViewBinding {
  /**
   * Obtained in bind by casting the view it was given, so it is that same object and is what
   * getRoot returns.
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
   * Stores the views as passed without checking them; instances from bind always have all of them.
   */
  public MineOrderListFragmentBusItemBinding(@NonNull MaterialCardView rootView,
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
  public static MineOrderListFragmentBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MineOrderListFragmentBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself rather than parent, which bind
    // needs; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.mine_order_list_fragment_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderListFragmentBusItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so control skips the
    // return and reaches the throw.
    missingId: {
      // The divider is tried first: if both divider and iv_icon are missing, the exception names
      // divider.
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

      // The cast to MaterialCardView happens only after all eight lookups succeed; a root of
      // another class fails here with a ClassCastException.
      return new MineOrderListFragmentBusItemBinding((MaterialCardView) rootView, divider,
          ivCodeType, ivIcon, tvDateTime, tvLineName, tvPrice, tvStatusName, tvTradePlace,
          tvTypeName);
    }
    // Resolves the failing numeric id to its package:type/entry name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
