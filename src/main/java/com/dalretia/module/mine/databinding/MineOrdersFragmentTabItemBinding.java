/*
 * Wraps the tab item layout, whose root is itself a MaterialButton with no children to look up, so
 * bind only checks for null and casts.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.mine.R;
import com.google.android.material.button.MaterialButton;

public final class MineOrdersFragmentTabItemBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public MineOrdersFragmentTabItemBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrdersFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrdersFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the button its layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.mine_orders_fragment_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrdersFragmentTabItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no child ids whose absence could be
    // reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    MaterialButton rootView1 = (MaterialButton) rootView;
    return new MineOrdersFragmentTabItemBinding(rootView1);
  }
}
