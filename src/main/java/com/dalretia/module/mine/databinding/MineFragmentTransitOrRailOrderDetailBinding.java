/*
 * Wraps the mine_fragment_transit_or_rail_order_detail layout, whose binding exposes only its
 * FrameLayout root and looks up no child views. inflate creates the layout and hands it to bind,
 * which casts it.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.mine.R;

public final class MineFragmentTransitOrRailOrderDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public MineFragmentTransitOrRailOrderDetailBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineFragmentTransitOrRailOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTransitOrRailOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_transit_or_rail_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentTransitOrRailOrderDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with a message naming
    // the parameter before it reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are required, so any FrameLayout passes; a root of another type throws
    // ClassCastException.
    return new MineFragmentTransitOrRailOrderDetailBinding((FrameLayout) rootView);
  }
}
