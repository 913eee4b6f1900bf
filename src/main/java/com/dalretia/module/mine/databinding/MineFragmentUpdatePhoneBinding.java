/*
 * Binds the mine_fragment_update_phone layout, exposing sixteen child views under a LinearLayout
 * root. These are two EditTexts, three LinearLayouts, two RelativeLayouts, seven TextViews
 * (tv_number_1 through tv_number_6 and tvPhone), an RTextView and a CutDownView. Both inflate
 * overloads go through the three-argument inflate into bind, which resolves every child once and
 * hands them all to the constructor. Once bind returns, no field is null, so callers need no
 * lookups or null checks.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.ui.view.cutDown.CutDownView;
import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentUpdatePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText etPhone;

  /**
   * Camel-case form of the id license_plate_view, which bind looks up.
   */
  @NonNull
  public final LinearLayout licensePlateView;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llphone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhone1;

  /**
   * tvNumber1 through tvNumber6 map one-to-one to the ids tv_number_1 through tv_number_6 in bind.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final CutDownView tvTime;

  /**
   * Stores the views that bind has already resolved, without checks. Many parameters share a type,
   * so the argument order here and in the call in bind must match; swapping two EditTexts or
   * TextViews would still compile.
   */
  public MineFragmentUpdatePhoneBinding(@NonNull LinearLayout root, @NonNull EditText editPhone,
      @NonNull EditText etPhone, @NonNull LinearLayout licensePlateView, @NonNull LinearLayout llSure,
      @NonNull LinearLayout llphone, @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPhone1,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6,
      @NonNull TextView tvPhone, @NonNull RTextView tvSubmit, @NonNull CutDownView tvTime) {
    this.root = root;
    this.editPhone = editPhone;
    this.etPhone = etPhone;
    this.licensePlateView = licensePlateView;
    this.llSure = llSure;
    this.llphone = llphone;
    this.rlPhone = rlPhone;
    this.rlPhone1 = rlPhone1;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not turned into layout params
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent.
    // Any attaching is explicit below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentUpdatePhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Sixteen lookups run in field order, and the first missing view leaves the block. For
    // example, with tvSubmit and tvTime both absent, only tvSubmit is reported.
    missingId: {
      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case, so renaming the id in the layout
      // means changing this reference too.
      id = R.id.license_plate_view;
      LinearLayout licensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      id = R.id.llSure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.llphone;
      LinearLayout llphone = ViewBindings.findChildViewById(rootView, id);
      if (llphone == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlPhone1;
      RelativeLayout rlPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone1 == null) {
        break missingId;
      }

      // All six number views are required; a layout with fewer than six makes bind throw.
      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // The view with this id must be a CutDownView or a subclass, or the assignment throws
      // ClassCastException.
      CutDownView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MineFragmentUpdatePhoneBinding((LinearLayout) rootView, editPhone, etPhone,
          licensePlateView, llSure, llphone, rlPhone, rlPhone1, tvNumber1, tvNumber2, tvNumber3,
          tvNumber4, tvNumber5, tvNumber6, tvPhone, tvSubmit, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
