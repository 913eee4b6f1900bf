/*
 * Holds typed references to the five required child views of the car_estimate_info_fragment layout
 * plus its LinearLayout root. Both inflate overloads end in bind, which searches the root for each
 * child in the order the fields are declared. If any lookup comes back null, bind stops there and
 * throws a NullPointerException carrying that view's resource name. Callers therefore get either a
 * complete binding or none.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.car.R;

/**
 * Binds the fare estimate screen: the fare items and the totals.
 */
public final class CarEstimateInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvEstimate;

  @NonNull
  public final TextView tvEstimateDetail;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvEstimateTotal;

  @NonNull
  public final TextView tvEstimateTypeName;

  public CarEstimateInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvEstimate, @NonNull TextView tvEstimateDetail, @NonNull TextView tvEstimateTime, @NonNull TextView tvEstimateTotal, @NonNull TextView tvEstimateTypeName) {
    this.rootView = rootView;
    this.rcvEstimate = rcvEstimate;
    this.tvEstimateDetail = tvEstimateDetail;
    this.tvEstimateTime = tvEstimateTime;
    this.tvEstimateTotal = tvEstimateTotal;
    this.tvEstimateTypeName = tvEstimateTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarEstimateInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarEstimateInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and any attaching happens on the next lines, so the
    // root handed to bind is the layout's own LinearLayout in both cases.
    View root = inflater.inflate(R.layout.car_estimate_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarEstimateInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it names exactly the
    // view that was not found. For example, a layout lacking tvEstimateTotal fails after the first
    // three lookups succeed and reports tvEstimateTotal.
    missingId: {
      id = R.id.rcvEstimate;
      RecyclerView rcvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (rcvEstimate == null) {
        break missingId;
      }

      id = R.id.tvEstimateDetail;
      TextView tvEstimateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDetail == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvEstimateTotal;
      TextView tvEstimateTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTotal == null) {
        break missingId;
      }

      id = R.id.tvEstimateTypeName;
      TextView tvEstimateTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTypeName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind only accepts a root of that type.
      return new CarEstimateInfoFragmentBinding((LinearLayout) rootView, rcvEstimate, tvEstimateDetail, tvEstimateTime, tvEstimateTotal, tvEstimateTypeName);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
