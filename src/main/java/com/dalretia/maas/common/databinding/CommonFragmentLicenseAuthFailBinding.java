/*
 * Wraps the common_fragment_license_auth_fail layout, holding its root LinearLayout and six
 * children: two RImageViews, the RTextView tvReAuth and three TextViews for license, real name and
 * status. inflate builds the view tree and calls bind. bind finds each child by id and constructs
 * the wrapper only once all six are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentLicenseAuthFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RImageView ivCarFull;

  @NonNull
  public final RImageView ivLicense;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final RTextView tvReAuth;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns the fields without checks; bind is the path that verifies every view exists before
   * calling this.
   */
  public CommonFragmentLicenseAuthFailBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivCarFull, @NonNull RImageView ivLicense, @NonNull TextView tvLicense,
      @NonNull RTextView tvReAuth, @NonNull TextView tvRealName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCarFull = ivCarFull;
    this.ivLicense = ivLicense;
    this.tvLicense = tvLicense;
    this.tvReAuth = tvReAuth;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentLicenseAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLicenseAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only, so the returned view is the LinearLayout
    // root itself rather than parent.
    View root = inflater.inflate(R.layout.common_fragment_license_auth_fail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLicenseAuthFailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when more than one child is missing.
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

      id = R.id.tvReAuth;
      RTextView tvReAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuth == null) {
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

      // Reached only after all six lookups returned views; a root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new CommonFragmentLicenseAuthFailBinding((LinearLayout) rootView, ivCarFull, ivLicense,
          tvLicense, tvReAuth, tvRealName, tvStatus);
    }
    // Example: with ivCarFull, ivLicense and tvLicense found but tvReAuth absent, id is
    // R.id.tvReAuth and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
