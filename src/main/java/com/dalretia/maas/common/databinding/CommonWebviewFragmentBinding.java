/*
 * Binds the common_webview_fragment layout, whose only exposed view is its LinearLayout root; the
 * inflate overloads inflate it and delegate to bind.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;

public final class CommonWebviewFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a child: bind assigns it the root itself, so llWebView and rootView are one object.
   */
  @NonNull
  public final LinearLayout llWebView;

  public CommonWebviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebView) {
    this.rootView = rootView;
    this.llWebView = llWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit check is what rejects a
    // null root, throwing NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout llWebView = (LinearLayout) rootView;

    return new CommonWebviewFragmentBinding((LinearLayout) rootView, llWebView);
  }
}
