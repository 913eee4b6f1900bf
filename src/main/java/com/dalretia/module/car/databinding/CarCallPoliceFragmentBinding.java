/*
 * Gives typed access to the four required children of the car_call_police_fragment layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout without attaching, optionally
 * add the root to a parent, and then call bind. bind looks up tvCallPolice, tvCurrentLoction,
 * tvDriverInfo and tvPoliceTips in that order and throws a NullPointerException naming the first
 * one absent.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.car.R;
import com.ruffian.library.widget.RTextView;

public final class CarCallPoliceFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RTextView while the other children are plain TextView, so the view under this id must
   * be that widget class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvCallPolice;

  /**
   * Spelled tvCurrentLoction in both the field and R.id.tvCurrentLoction; the two must stay in
   * step if either is renamed.
   */
  @NonNull
  public final TextView tvCurrentLoction;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvPoliceTips;

  public CarCallPoliceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvCallPolice, @NonNull TextView tvCurrentLoction,
      @NonNull TextView tvDriverInfo, @NonNull TextView tvPoliceTips) {
    this.rootView = rootView;
    this.tvCallPolice = tvCallPolice;
    this.tvCurrentLoction = tvCurrentLoction;
    this.tvDriverInfo = tvDriverInfo;
    this.tvPoliceTips = tvPoliceTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCallPoliceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCallPoliceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so bind gets the layout's root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.car_call_police_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCallPoliceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvCallPolice;
      RTextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoction;
      TextView tvCurrentLoction = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoction == null) {
        break missingId;
      }

      id = R.id.tvDriverInfo;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvPoliceTips;
      TextView tvPoliceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceTips == null) {
        break missingId;
      }

      // Every lookup passed, so all arguments are non-null; the root is cast to LinearLayout and
      // fails with ClassCastException if the layout's top element is another type.
      return new CarCallPoliceFragmentBinding((LinearLayout) rootView, tvCallPolice,
          tvCurrentLoction, tvDriverInfo, tvPoliceTips);
    }
    // For example, if tvCallPolice and tvCurrentLoction exist but tvDriverInfo does not, id holds
    // R.id.tvDriverInfo here and the message ends in id/tvDriverInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
