/*
 * Binds a layout whose root is itself the only bound view. bind casts the root once and stores it
 * both as rootView and as llGrowth, so the two fields point to the same object. inflate reads
 * R.layout.common_layout_growth_value_tips; with no child lookups, bind fails only on a null root
 * or a root of another type.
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

public final class CommonLayoutGrowthValueTipsBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llGrowth;

  public CommonLayoutGrowthValueTipsBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout llGrowth) {
    this.rootView = rootView;
    this.llGrowth = llGrowth;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutGrowthValueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutGrowthValueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_growth_value_tips, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutGrowthValueTipsBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RLinearLayout llGrowth = (RLinearLayout) rootView;

    return new CommonLayoutGrowthValueTipsBinding((RLinearLayout) rootView, llGrowth);
  }
}
