/*
 * Gives typed access to the four child views of one line station item row, plus the row's
 * ConstraintLayout root. inflate creates the row layout and hands its root to bind, which finds
 * each child by ID in a fixed order. The first absent ID ends the search with a
 * NullPointerException naming it.
 */
package com.dalretia.module.lightrail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.lightrail.R;
import com.ruffian.library.widget.RTextView;

public final class LightrailRouteDetailsFragmentLineStationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTicker;

  @NonNull
  public final RTextView tvNear;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final ImageView viewLine;

  /**
   * Stores the views without checking them; only bind guarantees that each one is non-null.
   */
  public LightrailRouteDetailsFragmentLineStationItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView iconTicker,
      @NonNull RTextView tvNear, @NonNull TextView tvStation, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.iconTicker = iconTicker;
    this.tvNear = tvNear;
    this.tvStation = tvStation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightrailRouteDetailsFragmentLineStationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightrailRouteDetailsFragmentLineStationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the row root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.lightrail_route_details_fragment_line_station_item, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightrailRouteDetailsFragmentLineStationItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw, with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.icon_ticker;
      ImageView iconTicker = ViewBindings.findChildViewById(rootView, id);
      if (iconTicker == null) {
        break missingId;
      }

      id = R.id.tv_near;
      // RTextView comes from the com.ruffian widget library; the layout must declare that class or
      // a subclass at tv_near, or this assignment fails with ClassCastException.
      RTextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The row layout root must be a ConstraintLayout, or this cast throws after all four lookups
      // have passed.
      return new LightrailRouteDetailsFragmentLineStationItemBinding((ConstraintLayout) rootView,
          iconTicker, tvNear, tvStation, viewLine);
    }
    // Example: if icon_ticker is found but tv_near is not, id equals R.id.tv_near, and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
