/*
 * Binds the onsdk_fragment_pro_light_navi layout, whose FrameLayout root holds a FrameLayout with
 * id content_container. inflate builds the tree and defers to bind. bind finds the container under
 * the root and returns a holder of both, or throws with the id's resource name when it is not
 * found.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;

public final class OnsdkFragmentProLightNaviBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  public OnsdkFragmentProLightNaviBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsdkFragmentProLightNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsdkFragmentProLightNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; it is attached by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onsdk_fragment_pro_light_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsdkFragmentProLightNaviBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.content_container;
      // The root itself is not matched, only its descendants. A root that carried
      // content_container as its own id would still count as missing.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Both the root and the child are FrameLayouts, but only the root goes through this cast. A
      // root of any other type throws ClassCastException.
      return new OnsdkFragmentProLightNaviBinding((FrameLayout) rootView, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
