/*
 * Binds a FrameLayout-rooted layout to typed fields for a payment button, a RecyclerView and an
 * amount TextView. inflate creates the hierarchy and delegates to bind, which resolves the three
 * children by ID in a fixed order. The first one not found stops the lookup and raises a
 * NullPointerException naming that ID, so no partly filled binding is ever returned by bind.
 */
package com.dalretia.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.pay.R;
import com.google.android.material.button.MaterialButton;

public final class PayFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvPayAmount;

  public PayFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPayment,
      @NonNull RecyclerView rvPay, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.rvPay = rvPay;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout parameters, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root. The explicit addView below handles attaching instead.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that could not be found.
    int id;
    // The lookups run in the order btn_payment, rv_pay, tv_pay_amount. For example, if rv_pay is
    // absent, id holds R.id.rv_pay at the break and tv_pay_amount is never searched.
    missingId: {
      id = R.id.btn_payment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed. A root of another
      // type passes the lookups, then throws ClassCastException here.
      return new PayFragmentBinding((FrameLayout) rootView, btnPayment, rvPay, tvPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
