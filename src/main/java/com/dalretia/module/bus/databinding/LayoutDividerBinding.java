/*
 * Wraps the divider layout, whose root view is itself the divider, so binding needs no child
 * lookups and can only fail on a null root.
 */
package com.dalretia.module.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.bus.R;

public final class LayoutDividerBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View vDivider;

  public LayoutDividerBinding(@NonNull View root, @NonNull View vDivider) {
    this.root = root;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerBinding bind(@NonNull View rootView) {
    // bind does no id lookup here that would reject a null root, so this check is the one guard,
    // and it fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and vDivider end up as the same object, so a change made through either field affects
    // the one divider view.
    View vDivider = rootView;

    return new LayoutDividerBinding((View) rootView, vDivider);
  }
}
