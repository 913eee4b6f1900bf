/*
 * Binds the bus line station list item to typed fields. inflate builds the view tree, and bind
 * looks up the icon, station name and line image by id. If any of them is absent, bind fails with
 * that view's resource name.
 */
package com.dalretia.module.bus.databinding;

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

import com.dalretia.module.bus.R;

public final class BusDetailsFragmentLineStationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTicker;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final ImageView viewLine;

  public BusDetailsFragmentLineStationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconTicker, @NonNull TextView tvStation, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.iconTicker = iconTicker;
    this.tvStation = tvStation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusDetailsFragmentLineStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusDetailsFragmentLineStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is done by hand, so inflate
    // returns the item root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.bus_details_fragment_line_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusDetailsFragmentLineStationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view
    int id;
    // Each lookup breaks out of this block on the first null, so only the first missing id in this
    // order is reported; for example, if tv_station and viewLine are both absent, the message
    // names tv_station.
    missingId: {
      id = R.id.iconTicker;
      ImageView iconTicker = ViewBindings.findChildViewById(rootView, id);
      if (iconTicker == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BusDetailsFragmentLineStationItemBinding((ConstraintLayout) rootView, iconTicker,
          tvStation, viewLine);
    }
    // getResourceName gives the id in package:type/name form, so the message names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
