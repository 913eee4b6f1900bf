/*
 * Binds the item_light_rail_main layout: one image and seven text views under a LinearLayout root,
 * kept as final fields so later code reads them without searching again. inflate builds the tree
 * from the layout resource and always delegates to bind, which checks the IDs in declaration order
 * and throws a NullPointerException naming the first absent view, so bind returns only when all
 * eight children were found.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;

public final class ItemLightRailMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLightRail;

  @NonNull
  public final TextView lightRailLine;

  @NonNull
  public final TextView tvFirstChe;

  @NonNull
  public final TextView tvFirstDistance;

  @NonNull
  public final TextView tvSecondChe;

  @NonNull
  public final TextView tvSecondDistance;

  @NonNull
  public final TextView tvStartEndStation;

  @NonNull
  public final TextView tvStationName;

  public ItemLightRailMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLightRail,
      @NonNull TextView lightRailLine, @NonNull TextView tvFirstChe,
      @NonNull TextView tvFirstDistance, @NonNull TextView tvSecondChe,
      @NonNull TextView tvSecondDistance, @NonNull TextView tvStartEndStation,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivLightRail = ivLightRail;
    this.lightRailLine = lightRailLine;
    this.tvFirstChe = tvFirstChe;
    this.tvFirstDistance = tvFirstDistance;
    this.tvSecondChe = tvSecondChe;
    this.tvSecondDistance = tvSecondDistance;
    this.tvStartEndStation = tvStartEndStation;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightRailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, equal to calling the three-argument inflate with null
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightRailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when parent is given, so inflate returns the layout
    // root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_light_rail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightRailMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks to the throw below
    // with id still set to the ID just searched.
    missingId: {
      id = R.id.ivLightRail;
      ImageView ivLightRail = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRail == null) {
        break missingId;
      }

      id = R.id.lightRailLine;
      TextView lightRailLine = ViewBindings.findChildViewById(rootView, id);
      if (lightRailLine == null) {
        break missingId;
      }

      id = R.id.tvFirstChe;
      TextView tvFirstChe = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChe == null) {
        break missingId;
      }

      // With ivLightRail, lightRailLine and tvFirstChe present but tvFirstDistance absent, control
      // breaks here and the message names tvFirstDistance; later IDs are never searched.
      id = R.id.tvFirstDistance;
      TextView tvFirstDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDistance == null) {
        break missingId;
      }

      id = R.id.tvSecondChe;
      TextView tvSecondChe = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondChe == null) {
        break missingId;
      }

      id = R.id.tvSecondDistance;
      TextView tvSecondDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDistance == null) {
        break missingId;
      }

      id = R.id.tvStartEndStation;
      TextView tvStartEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndStation == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes the root type for getRoot; a layout whose root is another
      // view type fails here.
      return new ItemLightRailMainBinding((LinearLayout) rootView, ivLightRail, lightRailLine,
          tvFirstChe, tvFirstDistance, tvSecondChe, tvSecondDistance, tvStartEndStation,
          tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no reference was dereferenced; callers catching
    // failures from bind should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
