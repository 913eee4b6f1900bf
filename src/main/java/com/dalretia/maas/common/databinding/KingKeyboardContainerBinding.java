/*
 * Wraps the king_keyboard_container layout, exposing its single KingKeyboardView child next to the
 * FrameLayout root. Inflation always goes through bind, which checks that the child exists before
 * constructing, so keyboardView is non-null in any binding built by bind.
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
import com.dalretia.maas.common.utils.KingKeyboardView;

public final class KingKeyboardContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final KingKeyboardView keyboardView;

  public KingKeyboardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull KingKeyboardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false, so bind gets the FrameLayout root itself; a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.king_keyboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingKeyboardContainerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so the labeled block either returns the binding or falls
    // through to the error with id still R.id.keyboardView.
    missingId: {
      id = R.id.keyboardView;
      KingKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      return new KingKeyboardContainerBinding((FrameLayout) rootView, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
