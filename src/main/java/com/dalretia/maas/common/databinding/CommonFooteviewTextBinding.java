/*
 * Binds a layout whose whole content is a single TextView, so rootView and tvContent refer to that
 * same view. inflate creates the view and hands it to bind, which only checks and casts it and
 * makes no child lookups.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.common.R;

public final class CommonFooteviewTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvContent;

  public CommonFooteviewTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFooteviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFooteviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so root is the TextView itself
    // and not parent.
    View root = inflater.inflate(R.layout.common_footeview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFooteviewTextBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that reports a null argument
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new CommonFooteviewTextBinding((TextView) rootView, tvContent);
  }
}
