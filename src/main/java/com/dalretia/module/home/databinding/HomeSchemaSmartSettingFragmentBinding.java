/*
 * Binds the views of the home_schema_smart_setting_fragment layout, rooted in a FrameLayout, to
 * typed final fields: one confirm button and seven RTextView options. inflate builds the layout
 * and passes its root to bind. bind finds each child by id in declaration order and either returns
 * a filled binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;
import com.ruffian.library.widget.RTextView;

/**
 * The fields are final and set only by the constructor; getRoot exposes rootView with its
 * FrameLayout type, so callers need no cast.
 */
public final class HomeSchemaSmartSettingFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RTextView rtvAll;

  @NonNull
  public final RTextView rtvBike;

  @NonNull
  public final RTextView rtvBus;

  @NonNull
  public final RTextView rtvLightRail;

  @NonNull
  public final RTextView rtvNetCar;

  @NonNull
  public final RTextView rtvPowerBike;

  @NonNull
  public final RTextView rtvWalk;

  /**
   * Keeps the references as given with no checks; going through bind is what ensures none of them
   * is null.
   */
  public HomeSchemaSmartSettingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RTextView rtvAll, @NonNull RTextView rtvBike,
      @NonNull RTextView rtvBus, @NonNull RTextView rtvLightRail, @NonNull RTextView rtvNetCar,
      @NonNull RTextView rtvPowerBike, @NonNull RTextView rtvWalk) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rtvAll = rtvAll;
    this.rtvBike = rtvBike;
    this.rtvBus = rtvBus;
    this.rtvLightRail = rtvLightRail;
    this.rtvNetCar = rtvNetCar;
    this.rtvPowerBike = rtvPowerBike;
    this.rtvWalk = rtvWalk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchemaSmartSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaSmartSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left detached; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_schema_smart_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchemaSmartSettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw, with id set to the missing view;
    // e.g. if rtv_all and rtv_bike are found but rtv_bus is absent, id becomes R.id.rtv_bus and
    // the later ids are never tried.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_all;
      RTextView rtvAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvAll == null) {
        break missingId;
      }

      id = R.id.rtv_bike;
      RTextView rtvBike = ViewBindings.findChildViewById(rootView, id);
      if (rtvBike == null) {
        break missingId;
      }

      id = R.id.rtv_bus;
      RTextView rtvBus = ViewBindings.findChildViewById(rootView, id);
      if (rtvBus == null) {
        break missingId;
      }

      id = R.id.rtv_light_rail;
      RTextView rtvLightRail = ViewBindings.findChildViewById(rootView, id);
      if (rtvLightRail == null) {
        break missingId;
      }

      id = R.id.rtv_net_car;
      RTextView rtvNetCar = ViewBindings.findChildViewById(rootView, id);
      if (rtvNetCar == null) {
        break missingId;
      }

      id = R.id.rtv_power_bike;
      RTextView rtvPowerBike = ViewBindings.findChildViewById(rootView, id);
      if (rtvPowerBike == null) {
        break missingId;
      }

      id = R.id.rtv_walk;
      RTextView rtvWalk = ViewBindings.findChildViewById(rootView, id);
      if (rtvWalk == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new HomeSchemaSmartSettingFragmentBinding((FrameLayout) rootView, btnConfirm, rtvAll,
          rtvBike, rtvBus, rtvLightRail, rtvNetCar, rtvPowerBike, rtvWalk);
    }
    // The failed id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
