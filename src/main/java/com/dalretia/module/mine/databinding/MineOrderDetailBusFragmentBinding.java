/*
 * Binds the mine_order_detail_bus_fragment layout, whose RelativeLayout root holds one required
 * FrameLayout, flContainer. inflate builds the tree and hands its root to bind. bind either
 * returns a binding holding both views or throws a NullPointerException that names the missing id.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineOrderDetailBusFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public MineOrderDetailBusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderDetailBusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailBusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the root is returned as is. It is attached
    // through addView below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_order_detail_bus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailBusFragmentBinding bind(@NonNull View rootView) {
    // With a single required view, one direct check replaces the labeled block used for longer
    // lists.
    int id = R.id.flContainer;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the bound root is not a RelativeLayout.
    return new MineOrderDetailBusFragmentBinding((RelativeLayout) rootView, flContainer);
  }
}
