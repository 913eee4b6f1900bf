/*
 * Gives typed access to the views of the car_cancel_reason_fragment layout. inflate builds the
 * layout and passes its root to bind. bind looks up the three required children by ID in turn and
 * only then wraps them, with the root, in a new instance. The first child it cannot find ends the
 * lookup with a NullPointerException naming that resource, so a returned instance never holds a
 * null view.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.car.R;

/**
 * Binds the cancel-reason screen: the reason list, the free-text reason and the submit button.
 */
public final class CarCancelReasonFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final RecyclerView rcvCancelReason;

  @NonNull
  public final TextView tvCancelOrderSubmit;

  public CarCancelReasonFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etOtherReason, @NonNull RecyclerView rcvCancelReason, @NonNull TextView tvCancelOrderSubmit) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
    this.rcvCancelReason = rcvCancelReason;
    this.tvCancelOrderSubmit = tvCancelOrderSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCancelReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCancelReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so the value handed to bind is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.car_cancel_reason_fragment, parent, false);
    // Passing true needs a non-null parent, since addView is called on it; the one-argument
    // inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCancelReasonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // ID, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.etOtherReason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.rcvCancelReason;
      RecyclerView rcvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderSubmit;
      TextView tvCancelOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CarCancelReasonFragmentBinding((LinearLayout) rootView, etOtherReason, rcvCancelReason, tvCancelOrderSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
