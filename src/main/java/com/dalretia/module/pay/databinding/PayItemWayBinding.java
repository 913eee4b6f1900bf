/*
 * Maps a LinearLayout-rooted layout with seven child views onto typed fields: two ImageViews, two
 * nested LinearLayouts, two TextViews and one plain View. inflate produces the hierarchy from the
 * layout resource and hands it to bind. bind searches for the children by ID one after another,
 * and any absent child aborts with a NullPointerException that names its resource. The constructor
 * itself only stores what it is given.
 */
package com.dalretia.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.pay.R;

public final class PayItemWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayCheck;

  @NonNull
  public final ImageView ivPaylogo;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llYe;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayName;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View view;

  public PayItemWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayCheck,
      @NonNull ImageView ivPaylogo, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llYe,
      @NonNull TextView tvBalance, @NonNull TextView tvPayName, @NonNull View view) {
    this.rootView = rootView;
    this.ivPayCheck = ivPayCheck;
    this.ivPaylogo = ivPaylogo;
    this.llAlipay = llAlipay;
    this.llYe = llYe;
    this.tvBalance = tvBalance;
    this.tvPayName = tvPayName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, not the parent; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.pay_item_way, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemWayBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that could not be found.
    int id;
    // Seven lookups share one id variable that is set before each search. If ll_ye is absent, for
    // example, the first three children are found, id is R.id.ll_ye at the break, and the last
    // three are never searched.
    missingId: {
      id = R.id.iv_payCheck;
      ImageView ivPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCheck == null) {
        break missingId;
      }

      id = R.id.iv_paylogo;
      ImageView ivPaylogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaylogo == null) {
        break missingId;
      }

      // IDs are referenced exactly as spelled in the layout, mixed casing included. Renaming one
      // in the layout changes the R.id constant this code needs.
      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_ye;
      LinearLayout llYe = ViewBindings.findChildViewById(rootView, id);
      if (llYe == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_payName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // every lookup has succeeded.
      return new PayItemWayBinding((LinearLayout) rootView, ivPayCheck, ivPaylogo, llAlipay, llYe,
          tvBalance, tvPayName, view);
    }
    // getResourceName turns the stored integer ID into a readable name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
