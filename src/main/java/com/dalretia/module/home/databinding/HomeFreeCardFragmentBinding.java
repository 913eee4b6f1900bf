/*
 * Wraps the home_free_card_fragment layout, whose root is a single FrameLayout; inflate builds the
 * view and hands it to bind, which exposes the root as both rootView and flContainer.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.home.R;

public final class HomeFreeCardFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public HomeFreeCardFragmentBinding(@NonNull FrameLayout rootView,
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
  public static HomeFreeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_free_card_fragment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreeCardFragmentBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation, so a null root fails right away with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, not a child, so both fields hold the same object. The cast
    // throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new HomeFreeCardFragmentBinding((FrameLayout) rootView, flContainer);
  }
}
