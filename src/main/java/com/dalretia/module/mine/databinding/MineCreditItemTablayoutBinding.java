/*
 * Binds the three children of the mine_credit_item_tablayout layout (an ImageView, an RView and a
 * TextView) under a RelativeLayout root into one immutable holder. inflate builds the tree and
 * hands its root to bind, which looks the children up in order and throws with the name of the
 * first missing id.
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
import com.ruffian.library.widget.RView;

public final class MineCreditItemTablayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RView rView;

  @NonNull
  public final TextView text1;

  public MineCreditItemTablayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RView rView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.rView = rView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreditItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreditItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is never attached by the inflater itself.
    View root = inflater.inflate(R.layout.mine_credit_item_tablayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreditItemTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // The lookup order icon, rView, text1 decides which id is reported when several are missing:
      // if both rView and text1 are absent, the message names rView.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rView;
      RView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new MineCreditItemTablayoutBinding((RelativeLayout) rootView, icon, rView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
