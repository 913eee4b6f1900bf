/*
 * Wraps the license-application layout, keeping ten child views plus the root LinearLayout in
 * final fields. These are an audit opinion label and its content, a submit card and text, a
 * real-name input, two image views, license and status labels, and a divider view. inflate creates
 * the view tree and passes it to bind, which looks each child up by id in a fixed order. bind
 * either builds the wrapper or throws naming the first id it could not find, so callers get a
 * fully populated object or an exception, never a partial binding.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentApplyAuthLicenseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auditOpinion;

  @NonNull
  public final RTextView auditOpinionContent;

  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final RImageView ivCarFull;

  @NonNull
  public final RImageView ivLicense;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * vLine is typed as plain View, so a widget of any class with that id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the given views as they are, with no null or type checks, so callers that skip bind
   * must supply the right views.
   */
  public CommonFragmentApplyAuthLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditOpinion, @NonNull RTextView auditOpinionContent,
      @NonNull CardView cardSubmit, @NonNull EditText etRealName, @NonNull RImageView ivCarFull,
      @NonNull RImageView ivLicense, @NonNull TextView tvLicense, @NonNull TextView tvStatus,
      @NonNull RTextView tvSubmit, @NonNull View vLine) {
    this.rootView = rootView;
    this.auditOpinion = auditOpinion;
    this.auditOpinionContent = auditOpinionContent;
    this.cardSubmit = cardSubmit;
    this.etRealName = etRealName;
    this.ivCarFull = ivCarFull;
    this.ivLicense = ivLicense;
    this.tvLicense = tvLicense;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentApplyAuthLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentApplyAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attach false the inflater returns the
    // LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.common_fragment_apply_auth_license, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentApplyAuthLicenseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this order, and when several ids are missing only the first one in this
      // sequence is reported.
      id = R.id.auditOpinion;
      // findChildViewById searches below rootView among its children and returns null when the id
      // is absent there.
      TextView auditOpinion = ViewBindings.findChildViewById(rootView, id);
      if (auditOpinion == null) {
        break missingId;
      }

      id = R.id.auditOpinionContent;
      RTextView auditOpinionContent = ViewBindings.findChildViewById(rootView, id);
      if (auditOpinionContent == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new CommonFragmentApplyAuthLicenseBinding((LinearLayout) rootView, auditOpinion,
          auditOpinionContent, cardSubmit, etRealName, ivCarFull, ivLicense, tvLicense, tvStatus,
          tvSubmit, vLine);
    }
    // Example: if the first three lookups succeed and etRealName is absent, id is R.id.etRealName
    // here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
