/*
 * Binds a layout made of a single ImageView. That view is both the root and ivShow, so bind does
 * no id lookups at all and only checks for null and casts.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;

public final class HomeCustomerFloatBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ImageView ivShow;

  public HomeCustomerFloatBinding(@NonNull ImageView rootView, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ImageView itself is returned. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_customer_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomerFloatBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the root is the image view, there is no child lookup and no missing-id case.
    ImageView ivShow = (ImageView) rootView;

    // A root that is not an ImageView throws ClassCastException at the cast above.
    return new HomeCustomerFloatBinding((ImageView) rootView, ivShow);
  }
}
