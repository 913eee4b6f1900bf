/*
 * Binds one row of the parking_list_item layout: a RelativeLayout root holding one ImageView and
 * five TextViews. inflate builds the row and passes its root to bind, which looks up the six
 * children by ID in a fixed order. bind then either constructs the holder or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dalretia.module.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.parking.R;

public final class ParkingListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivGoLocation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvKm;

  public ParkingListItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGoLocation,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvKm) {
    this.root = root;
    this.ivGoLocation = ivGoLocation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvKm = tvKm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row's RelativeLayout itself, the view a caller places into a parent.
    return root;
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row itself comes back rather than the parent, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.parking_list_item, parent, false);
    // The row is added by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListItemBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried: if tv1 and tv2 are found but tv3 is not, id is still R.id.tv3 at
    // the break and the message names tv3.
    int id;
    missingId: {
      id = R.id.ivGoLocation;
      ImageView ivGoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLocation == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      // rootView must be the row's RelativeLayout root, or this cast throws ClassCastException.
      return new ParkingListItemBinding((RelativeLayout) rootView, ivGoLocation, tv1, tv2, tv3, tv4,
          tvKm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
