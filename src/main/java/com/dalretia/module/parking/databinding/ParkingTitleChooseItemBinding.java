/*
 * Binds the parking title choose item layout, exposing its RelativeLayout root, an ImageView and a
 * TextView as final fields. The inflate overloads create the layout and pass it to bind. bind
 * resolves ivChoose, then tvTitle, by id and throws a NullPointerException naming whichever is
 * missing first.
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

public final class ParkingTitleChooseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvTitle;

  public ParkingTitleChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingTitleChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingTitleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters; adding the
    // view to parent happens on the next lines.
    View root = inflater.inflate(R.layout.parking_title_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingTitleChooseItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to RelativeLayout, so the layout's root must be
      // one.
      return new ParkingTitleChooseItemBinding((RelativeLayout) rootView, ivChoose, tvTitle);
    }
    // id holds the id whose lookup returned null, e.g. tvTitle when ivChoose was found but tvTitle
    // was not; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
