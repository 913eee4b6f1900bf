/*
 * Wraps the common_fragment_license_auth_success layout, whose root is a NestedScrollView, and
 * exposes two RImageViews and three TextViews for the real name, license and status. inflate
 * creates the tree and hands it to bind. bind resolves every child by id before constructing, so a
 * returned instance always has all five fields set. A missing view surfaces as a
 * NullPointerException naming its id.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RImageView;

public final class CommonFragmentLicenseAuthSuccessBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RImageView ivCarFull;

  @NonNull
  public final RImageView ivLicense;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Performs no checks, so callers that bypass bind must pass views from the matching layout.
   */
  public CommonFragmentLicenseAuthSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RImageView ivCarFull, @NonNull RImageView ivLicense, @NonNull TextView tvLicense,
      @NonNull TextView tvRealName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCarFull = ivCarFull;
    this.ivLicense = ivLicense;
    this.tvLicense = tvLicense;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentLicenseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLicenseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attach false makes inflate return the NestedScrollView
    // itself, which bind casts.
    View root = inflater.inflate(R.layout.common_fragment_license_auth_success, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLicenseAuthSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The sequence matters only for reporting: the first absent id in this order is the one
      // named.
      id = R.id.ivCarFull;
      RImageView ivCarFull = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFull == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      RImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a NestedScrollView.
      return new CommonFragmentLicenseAuthSuccessBinding((NestedScrollView) rootView, ivCarFull,
          ivLicense, tvLicense, tvRealName, tvStatus);
    }
    // For example, a layout lacking tvRealName but holding the three views checked before it
    // leaves id at R.id.tvRealName, which getResourceName turns into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
