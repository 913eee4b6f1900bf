/*
 * Gives typed access to a LinearLayout-rooted layout and its two buttons. inflate builds the view
 * tree from the layout resource, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up each button by ID and throws if either is absent, so an instance returned by bind
 * holds both buttons.
 */
package com.dalretia.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.pay.R;
import com.google.android.material.button.MaterialButton;

public final class PayFailureFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRepay;

  @NonNull
  public final MaterialButton btnViewOrder;

  public PayFailureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRepay, @NonNull MaterialButton btnViewOrder) {
    this.rootView = rootView;
    this.btnRepay = btnRepay;
    this.btnViewOrder = btnViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFailureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFailureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent; a given
    // parent only supplies layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.pay_failure_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFailureFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that could not be found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. The
    // success path returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_repay;
      MaterialButton btnRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepay == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      MaterialButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      return new PayFailureFragmentBinding((LinearLayout) rootView, btnRepay, btnViewOrder);
    }
    // If btn_view_order is absent, the message ends with a name of the form
    // package:id/btn_view_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
