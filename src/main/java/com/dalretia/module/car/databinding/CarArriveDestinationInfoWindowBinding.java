/*
 * Wraps the car_arrive_destination_info_window layout, whose root is a LinearLayout, and exposes
 * no child views, so bind only checks and casts the root.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.car.R;

public final class CarArriveDestinationInfoWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CarArriveDestinationInfoWindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarArriveDestinationInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarArriveDestinationInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_arrive_destination_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarArriveDestinationInfoWindowBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no id lookup runs that could fail first; a null root
    // yields a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of another type fails here with a ClassCastException.
    return new CarArriveDestinationInfoWindowBinding((LinearLayout) rootView);
  }
}
