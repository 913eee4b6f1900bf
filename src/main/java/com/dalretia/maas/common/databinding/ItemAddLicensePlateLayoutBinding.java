/*
 * Binds the item_add_license_plate_layout layout, exposing its single add_view child as an
 * RLinearLayout over a LinearLayout root; inflate builds the tree and bind looks the child up by
 * ID.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemAddLicensePlateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RLinearLayout addView;

  public ItemAddLicensePlateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout addView) {
    this.rootView = rootView;
    this.addView = addView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach forced to false lets the inflater derive the root's layout
    // params from parent without adding it; the add is done below only when asked.
    View root = inflater.inflate(R.layout.item_add_license_plate_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLicensePlateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_view;
      // The lookup searches beneath rootView, so add_view must be a descendant rather than the
      // root itself.
      RLinearLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      return new ItemAddLicensePlateLayoutBinding((LinearLayout) rootView, addView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
