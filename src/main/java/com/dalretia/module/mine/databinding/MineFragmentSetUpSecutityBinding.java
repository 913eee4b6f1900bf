/*
 * Inflates mine_fragment_set_up_secutity, or binds an existing view, and ties its root
 * LinearLayout plus five children to final fields: three LinearLayouts and two TextViews. Both
 * inflate overloads lead to bind, which fetches the children by id and stops at the first absent
 * one.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineFragmentSetUpSecutityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llzx;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  public MineFragmentSetUpSecutityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPhone, @NonNull LinearLayout llzx,
      @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.llPhone = llPhone;
    this.llzx = llzx;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentSetUpSecutityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSetUpSecutityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout root; if attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_fragment_set_up_secutity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSetUpSecutityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The break jumps past the return with id still set to the failed lookup; e.g. with llPay and
    // llPhone found but llzx absent, id is R.id.llzx and tvPhone and tvVersion are not searched.
    missingId: {
      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llzx;
      LinearLayout llzx = ViewBindings.findChildViewById(rootView, id);
      if (llzx == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached once all five lookups found a view; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MineFragmentSetUpSecutityBinding((LinearLayout) rootView, llPay, llPhone, llzx,
          tvPhone, tvVersion);
    }
    // Names the missing view by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
