/*
 * Wraps the license_plate_fragment layout, giving typed access to four child views under a
 * LinearLayout root. Both inflate overloads delegate to bind. Bind looks the four up in a fixed
 * order and builds the binding only when every one is present, otherwise it throws and names the
 * first one missing.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class LicensePlateFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RLinearLayout addLicensePlateView;

  @NonNull
  public final LinearLayout licensePlateContainer;

  @NonNull
  public final NestedScrollView licensePlateView;

  @NonNull
  public final LinearLayout noLicensePlateView;

  /**
   * Stores the given views without checking them; bind is the path that makes sure none is null.
   */
  public LicensePlateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout addLicensePlateView, @NonNull LinearLayout licensePlateContainer,
      @NonNull NestedScrollView licensePlateView, @NonNull LinearLayout noLicensePlateView) {
    this.rootView = rootView;
    this.addLicensePlateView = addLicensePlateView;
    this.licensePlateContainer = licensePlateContainer;
    this.licensePlateView = licensePlateView;
    this.noLicensePlateView = noLicensePlateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensePlateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensePlateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root rather than the parent;
    // addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.license_plate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensePlateFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if no_license_plate_view is the only missing id, the first three lookups succeed
    // and the fourth breaks out with id set to R.id.no_license_plate_view, so the exception names
    // that view.
    missingId: {
      id = R.id.add_license_plate_view;
      RLinearLayout addLicensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (addLicensePlateView == null) {
        break missingId;
      }

      id = R.id.license_plate_container;
      LinearLayout licensePlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateContainer == null) {
        break missingId;
      }

      id = R.id.license_plate_view;
      NestedScrollView licensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      id = R.id.no_license_plate_view;
      LinearLayout noLicensePlateView = ViewBindings.findChildViewById(rootView, id);
      if (noLicensePlateView == null) {
        break missingId;
      }

      return new LicensePlateFragmentBinding((LinearLayout) rootView, addLicensePlateView,
          licensePlateContainer, licensePlateView, noLicensePlateView);
    }
    // Turns the failing id into its resource name for the message, and throws instead of returning
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
