/*
 * Gives typed access to the five required child views of the commodity detail item layout.
 * `inflate` creates the view tree from the layout resource, and `bind` finds each child by id and
 * passes them, with the root, to the constructor. A missing child ends `bind` with a
 * `NullPointerException` that names the id, so any binding returned holds all five views.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemCommodityDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView shopNumber;

  /**
   * Found under `R.id.tv2`; the field keeps the id's name unchanged.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Assigns the views with no checks. Only `bind` confirms that they were found.
   */
  public MineItemCommodityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView shopNumber, @NonNull TextView tv2,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.shopNumber = shopNumber;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed to the inflater only so the root gets layout params. Attaching happens
    // below through `addView`, which needs a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.mine_item_commodity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCommodityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order `ivPhoto`, `shopNumber`, `tv2`, `tvName`, `tvNumber`. If
    // `shopNumber` is absent, `id` holds `R.id.shopNumber` at the break, and `tv2` onward are
    // never searched.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.shopNumber;
      TextView shopNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopNumber == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a `RelativeLayout`. Any other type
      // throws `ClassCastException` here, even though all five children were found.
      return new MineItemCommodityDetailBinding((RelativeLayout) rootView, ivPhoto, shopNumber,
          tv2, tvName, tvNumber);
    }
    // Reached only by a break, so `id` is the lookup that failed. The message carries its
    // `package:id/entry` name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
