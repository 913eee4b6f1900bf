/*
 * Binds the views of the mine_item_credit_center layout: a RelativeLayout root holding a
 * RecyclerView and a TextView. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id and fails at the first missing one, so a returned binding always has every field
 * set.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemCreditCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMyEquity;

  public MineItemCreditCenterBinding(@NonNull RelativeLayout root, @NonNull RecyclerView rvList,
      @NonNull TextView tvMyEquity) {
    this.root = root;
    this.rvList = rvList;
    this.tvMyEquity = tvMyEquity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemCreditCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCreditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params for the root;
    // attaching happens separately below, and attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.mine_item_credit_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCreditCenterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMyEquity;
      TextView tvMyEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEquity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new MineItemCreditCenterBinding((RelativeLayout) rootView, rvList, tvMyEquity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
