/*
 * Holds typed references to the base_net_error layout: a LinearLayout root and two text views,
 * tv_net_err and tv_net_err_des. inflate builds the views and hands the root to bind. bind looks
 * both ids up in order and returns a binding only if both exist.
 */
package com.dalretia.maas.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.R;

public final class BaseNetErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNetErr;

  @NonNull
  public final TextView tvNetErrDes;

  public BaseNetErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNetErr,
      @NonNull TextView tvNetErrDes) {
    this.rootView = rootView;
    this.tvNetErr = tvNetErr;
    this.tvNetErrDes = tvNetErrDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.base_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNetErrorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If tv_net_err resolves but tv_net_err_des does not, id holds R.id.tv_net_err_des at the
    // break, and the message names that view.
    missingId: {
      id = R.id.tv_net_err;
      TextView tvNetErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErr == null) {
        break missingId;
      }

      id = R.id.tv_net_err_des;
      TextView tvNetErrDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrDes == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException.
      return new BaseNetErrorBinding((LinearLayout) rootView, tvNetErr, tvNetErrDes);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
