/*
 * Binds a layout made of one FrameLayout that is exposed both as rootView and as flContainer, so
 * content added to flContainer goes into the root itself. Inflating and then binding yields the
 * wrapper. bind makes no child lookups and only checks and casts the view.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;

public final class CommonFragmentActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public CommonFragmentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the FrameLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_fragment_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new CommonFragmentActivityBinding((FrameLayout) rootView, flContainer);
  }
}
