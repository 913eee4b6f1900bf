/*
 * Binds the home_main_fragment layout, whose only bound view is its FrameLayout root, exposed both
 * as rootView and as homeMainContainer.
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

public final class HomeMainFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeMainContainer;

  public HomeMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeMainContainer) {
    this.rootView = rootView;
    this.homeMainContainer = homeMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root itself because attachToRoot is false; the root is added to
    // parent only on request.
    View root = inflater.inflate(R.layout.home_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainFragmentBinding bind(@NonNull View rootView) {
    // bind does no child lookup, so this explicit check is its only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so both fields refer to one FrameLayout; a root of
    // any other type fails this cast.
    FrameLayout homeMainContainer = (FrameLayout) rootView;

    return new HomeMainFragmentBinding((FrameLayout) rootView, homeMainContainer);
  }
}
