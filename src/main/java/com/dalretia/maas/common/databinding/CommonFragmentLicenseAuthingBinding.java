/*
 * Wraps the common_fragment_license_authing layout under a NestedScrollView root. It exposes two
 * RImageViews and four TextViews, tvFullPhoto alongside the real-name, license and status labels.
 * inflate produces the view tree and delegates to bind, which checks each id in turn and returns a
 * wrapper only when all six children are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id not found.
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

public final class CommonFragmentLicenseAuthingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RImageView ivCarFull;

  @NonNull
  public final RImageView ivLicense;

  @NonNull
  public final TextView tvFullPhoto;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns without validation; only bind confirms that the views exist and have the expected
   * types.
   */
  public CommonFragmentLicenseAuthingBinding(@NonNull NestedScrollView rootView,
      @NonNull RImageView ivCarFull, @NonNull RImageView ivLicense, @NonNull TextView tvFullPhoto,
      @NonNull TextView tvLicense, @NonNull TextView tvRealName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCarFull = ivCarFull;
    this.ivLicense = ivLicense;
    this.tvFullPhoto = tvFullPhoto;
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
  public static CommonFragmentLicenseAuthingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLicenseAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params alone, so the returned view is the NestedScrollView root
    // that bind casts.
    View root = inflater.inflate(R.layout.common_fragment_license_authing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLicenseAuthingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported if several children are absent.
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

      id = R.id.tvFullPhoto;
      TextView tvFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPhoto == null) {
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

      // Reached only after six successful lookups; a root of another class makes the cast throw
      // ClassCastException.
      return new CommonFragmentLicenseAuthingBinding((NestedScrollView) rootView, ivCarFull, ivLicense,
          tvFullPhoto, tvLicense, tvRealName, tvStatus);
    }
    // Example: if ivCarFull and ivLicense resolve but tvFullPhoto does not, id is R.id.tvFullPhoto
    // and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
