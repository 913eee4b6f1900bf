/*
 * Binds the views of the home_schema_cycling_fragment layout, a FrameLayout root holding a
 * location button, a start button and an inner FrameLayout, into final typed fields. Both inflate
 * overloads end in bind, which looks each child up once and throws if any is absent.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeSchemaCyclingFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final MaterialButton btnStartCycling;

  @NonNull
  public final FrameLayout flCycling;

  public HomeSchemaCyclingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnLocation, @NonNull MaterialButton btnStartCycling,
      @NonNull FrameLayout flCycling) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnStartCycling = btnStartCycling;
    this.flCycling = flCycling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchemaCyclingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaCyclingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_schema_cycling_fragment, parent, false);
    // Attachment happens here rather than in the inflater; a true flag with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchemaCyclingFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_location;
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_start_cycling;
      MaterialButton btnStartCycling = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCycling == null) {
        break missingId;
      }

      // flCycling is a child of the root, distinct from rootView even though both are
      // FrameLayouts.
      id = R.id.flCycling;
      FrameLayout flCycling = ViewBindings.findChildViewById(rootView, id);
      if (flCycling == null) {
        break missingId;
      }

      return new HomeSchemaCyclingFragmentBinding((FrameLayout) rootView, btnLocation,
          btnStartCycling, flCycling);
    }
    // Only a break reaches here, so id names the first missing child, for example
    // btn_start_cycling when the location button exists but the start button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
