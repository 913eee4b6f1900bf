/*
 * Binds the bus-line list item layout to typed fields: a direction container plus name,
 * start-station and end-station text views under a LinearLayout root. Callers inflate through
 * either inflate overload, both of which end in bind, or hand bind a root that is already
 * inflated. bind needs all four children and, if any is absent, throws an exception naming the
 * first missing one.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;

public final class CommonSearchBusFragmentLineItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutToDirection;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartStation;

  public CommonSearchBusFragmentLineItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutToDirection, @NonNull TextView tvEndStation,
      @NonNull TextView tvName, @NonNull TextView tvStartStation) {
    this.root = root;
    this.layoutToDirection = layoutToDirection;
    this.tvEndStation = tvEndStation;
    this.tvName = tvName;
    this.tvStartStation = tvStartStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSearchBusFragmentLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchBusFragmentLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is a separate step below, taken only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_search_bus_fragment_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchBusFragmentLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_to_direction, tv_end_station, tv_name, tv_start_station.
    // Because id is set before each search, if only tv_name is missing the exception reports
    // tv_name and tv_start_station is never checked.
    missingId: {
      id = R.id.layout_to_direction;
      LinearLayout layoutToDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDirection == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new CommonSearchBusFragmentLineItemBinding((LinearLayout) rootView, layoutToDirection,
          tvEndStation, tvName, tvStartStation);
    }
    // The message carries the full resource name of the id left by the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
