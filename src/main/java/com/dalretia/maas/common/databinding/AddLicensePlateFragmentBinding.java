/*
 * Binds the license-plate entry layout: an edit field, a keyboard container, nine text cells
 * tvCarNumber1–9 and a submit button. Both inflate overloads build the tree from
 * add_license_plate_fragment and hand its root to bind. bind finds the twelve children in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. An
 * instance therefore exists only when every field is non-null, as the @NonNull markers state.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalretia.maas.common.R;

public final class AddLicensePlateFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editLicensePlate;

  @NonNull
  public final FrameLayout keyboardContainer;

  /**
   * Each tvCarNumberN is found by its own id, so cells may move within the layout freely, but all
   * nine ids must still exist or bind throws.
   */
  @NonNull
  public final TextView tvCarNumber1;

  @NonNull
  public final TextView tvCarNumber2;

  @NonNull
  public final TextView tvCarNumber3;

  @NonNull
  public final TextView tvCarNumber4;

  @NonNull
  public final TextView tvCarNumber5;

  @NonNull
  public final TextView tvCarNumber6;

  @NonNull
  public final TextView tvCarNumber7;

  @NonNull
  public final TextView tvCarNumber8;

  @NonNull
  public final TextView tvCarNumber9;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after all
   * twelve lookups succeed.
   */
  private AddLicensePlateFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText editLicensePlate, @NonNull FrameLayout keyboardContainer, @NonNull TextView tvCarNumber1, @NonNull TextView tvCarNumber2, @NonNull TextView tvCarNumber3, @NonNull TextView tvCarNumber4, @NonNull TextView tvCarNumber5, @NonNull TextView tvCarNumber6, @NonNull TextView tvCarNumber7, @NonNull TextView tvCarNumber8, @NonNull TextView tvCarNumber9, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editLicensePlate = editLicensePlate;
    this.keyboardContainer = keyboardContainer;
    this.tvCarNumber1 = tvCarNumber1;
    this.tvCarNumber2 = tvCarNumber2;
    this.tvCarNumber3 = tvCarNumber3;
    this.tvCarNumber4 = tvCarNumber4;
    this.tvCarNumber5 = tvCarNumber5;
    this.tvCarNumber6 = tvCarNumber6;
    this.tvCarNumber7 = tvCarNumber7;
    this.tvCarNumber8 = tvCarNumber8;
    this.tvCarNumber9 = tvCarNumber9;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLicensePlateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no layout params from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLicensePlateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is left to the addView below, which
    // throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.add_license_plate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLicensePlateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed, for
    // example tvCarNumber5 when only that cell is missing.
    missingId: {
      id = R.id.editLicensePlate;
      // ViewBindings.findChildViewById searches below the root, so a root view that carries one of
      // these ids does not satisfy the lookup.
      EditText editLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (editLicensePlate == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.tvCarNumber1;
      TextView tvCarNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber1 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber2;
      TextView tvCarNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber2 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber3;
      TextView tvCarNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber3 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber4;
      TextView tvCarNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber4 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber5;
      TextView tvCarNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber5 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber6;
      TextView tvCarNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber6 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber7;
      TextView tvCarNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber7 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber8;
      TextView tvCarNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber8 == null) {
        break missingId;
      }

      id = R.id.tvCarNumber9;
      TextView tvCarNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber9 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddLicensePlateFragmentBinding((LinearLayout) rootView, editLicensePlate, keyboardContainer, tvCarNumber1, tvCarNumber2, tvCarNumber3, tvCarNumber4, tvCarNumber5, tvCarNumber6, tvCarNumber7, tvCarNumber8, tvCarNumber9, tvSubmit);
    }
    // getResourceName returns the name in package:type/entry form, ending in id/tvSubmit when the
    // submit button is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
