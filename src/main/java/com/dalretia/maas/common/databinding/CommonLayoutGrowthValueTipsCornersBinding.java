/*
 * Binds R.layout.common_layout_growth_value_tips_corners, whose root is the one bound view. bind
 * casts the root to RLinearLayout and stores that same reference in both rootView and
 * llGrowthCorners, so changes made through either field act on one view.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class CommonLayoutGrowthValueTipsCornersBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llGrowthCorners;

  public CommonLayoutGrowthValueTipsCornersBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout llGrowthCorners) {
    this.rootView = rootView;
    this.llGrowthCorners = llGrowthCorners;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutGrowthValueTipsCornersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutGrowthValueTipsCornersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachment is a separate addView, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.common_layout_growth_value_tips_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutGrowthValueTipsCornersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID: the root is cast directly, so a root of another type fails with
    // ClassCastException.
    RLinearLayout llGrowthCorners = (RLinearLayout) rootView;

    return new CommonLayoutGrowthValueTipsCornersBinding((RLinearLayout) rootView,
        llGrowthCorners);
  }
}
