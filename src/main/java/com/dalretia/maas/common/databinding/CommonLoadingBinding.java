/*
 * Binds the loading layout, whose only bound view is its frame layout root. inflate reads
 * R.layout.common_loading and bind wraps the root without any ID lookups, so the binding holds no
 * child references and getRoot is its sole access point.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RFrameLayout;

public final class CommonLoadingBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  public CommonLoadingBinding(@NonNull RFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView"; otherwise bind can fail only at the
    // cast, when the root is not an RFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLoadingBinding((RFrameLayout) rootView);
  }
}
