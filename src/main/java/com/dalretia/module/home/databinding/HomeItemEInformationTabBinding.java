/*
 * Wraps the home_item_e_information_tab layout, whose whole tree is one MaterialButton; there are
 * no child lookups, so bind only checks for null and casts the root.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;

public final class HomeItemEInformationTabBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public HomeItemEInformationTabBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemEInformationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemEInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attaching is done by addView below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.home_item_e_information_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemEInformationTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a MaterialButton.
    return new HomeItemEInformationTabBinding((MaterialButton) rootView);
  }
}
