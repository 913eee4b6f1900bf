/*
 * Wraps the common_base_compose_layout layout, whose root is a ComposeView with no bound children,
 * so bind only checks and casts that root.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;

public final class CommonBaseComposeLayoutBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public CommonBaseComposeLayoutBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ComposeView itself, which bind needs; the optional
    // addView does the attaching.
    View root = inflater.inflate(R.layout.common_base_compose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseComposeLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, because casting null succeeds, and would be
    // stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    return new CommonBaseComposeLayoutBinding((ComposeView) rootView);
  }
}
