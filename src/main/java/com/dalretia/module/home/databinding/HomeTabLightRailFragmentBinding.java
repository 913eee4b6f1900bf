/*
 * Binds the home_tab_light_rail_fragment layout, whose RelativeLayout root exposes no child views;
 * inflate builds the tree and bind checks and casts the root.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.home.R;

public final class HomeTabLightRailFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public HomeTabLightRailFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabLightRailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabLightRailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand means parent only shapes layout
    // parameters here; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_tab_light_rail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabLightRailFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting means the layout's root must stay a RelativeLayout, or this throws
    // ClassCastException.
    return new HomeTabLightRailFragmentBinding((RelativeLayout) rootView);
  }
}
