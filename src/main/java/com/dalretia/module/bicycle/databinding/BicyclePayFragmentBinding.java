/*
 * Holds typed references to the ten child views of the bicycle_pay_fragment layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each child by ID in a fixed order and
 * only then calls the constructor. If any lookup fails, bind throws instead of returning a partly
 * filled object, so every field of a returned instance is set.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RTextView;

public final class BicyclePayFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBreaks;

  @NonNull
  public final RelativeLayout rlCoupons;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlScheduly;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView rtPay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDD;

  @NonNull
  public final TextView tvTitle;

  public BicyclePayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBreaks,
      @NonNull RelativeLayout rlCoupons, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlScheduly, @NonNull RelativeLayout rlTitle,
      @NonNull RTextView rtPay, @NonNull TextView textView, @NonNull TextView tvDD,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlBreaks = rlBreaks;
    this.rlCoupons = rlCoupons;
    this.rlDiscount = rlDiscount;
    this.rlScheduly = rlScheduly;
    this.rlTitle = rlTitle;
    this.rtPay = rtPay;
    this.textView = textView;
    this.tvDD = tvDD;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicyclePayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the layout_ attributes on the root element and attaches nothing;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicyclePayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the new root. The parent is still passed so the root's layout attributes
    // become params for it.
    View root = inflater.inflate(R.layout.bicycle_pay_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicyclePayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block reports the first absent view in this order. For example, if rlBack is
    // found but rl_breaks is not, the exception names rl_breaks and no later IDs are searched.
    missingId: {
      id = R.id.rlBack;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself. A view of another class under this ID makes the assignment throw
      // ClassCastException.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_breaks;
      RelativeLayout rlBreaks = ViewBindings.findChildViewById(rootView, id);
      if (rlBreaks == null) {
        break missingId;
      }

      id = R.id.rl_coupons;
      RelativeLayout rlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupons == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_scheduly;
      RelativeLayout rlScheduly = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduly == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rt_pay;
      RTextView rtPay = ViewBindings.findChildViewById(rootView, id);
      if (rtPay == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDD;
      TextView tvDD = ViewBindings.findChildViewById(rootView, id);
      if (tvDD == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BicyclePayFragmentBinding((ConstraintLayout) rootView, rlBack, rlBreaks,
          rlCoupons, rlDiscount, rlScheduly, rlTitle, rtPay, textView, tvDD, tvTitle);
    }
    // getResourceName gives the qualified package:type/entry form, so the message ends in
    // id/rt_pay when rt_pay was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
