/*
 * Binds the security_center_fragment layout: a RelativeLayout root with four RelativeLayout rows
 * (rlCertification, rlEmergencyContact, rlMusic, rlPrivacy) and three RTextViews (tvCallPolice,
 * tvCertificationStatus, tvEmergencyContact). Both inflate overloads end in bind. bind resolves
 * all seven ids in declaration order before building the holder, so the constructor only receives
 * views that were found. A missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class SecurityCenterFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCertification;

  @NonNull
  public final RelativeLayout rlEmergencyContact;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RTextView tvCallPolice;

  @NonNull
  public final RTextView tvCertificationStatus;

  @NonNull
  public final RTextView tvEmergencyContact;

  public SecurityCenterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCertification, @NonNull RelativeLayout rlEmergencyContact,
      @NonNull RelativeLayout rlMusic, @NonNull RelativeLayout rlPrivacy,
      @NonNull RTextView tvCallPolice, @NonNull RTextView tvCertificationStatus,
      @NonNull RTextView tvEmergencyContact) {
    this.rootView = rootView;
    this.rlCertification = rlCertification;
    this.rlEmergencyContact = rlEmergencyContact;
    this.rlMusic = rlMusic;
    this.rlPrivacy = rlPrivacy;
    this.tvCallPolice = tvCallPolice;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvEmergencyContact = tvEmergencyContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.security_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCenterFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // The four rows are looked up before the three text views. If a row and a text view are both
      // missing, the message names the row.
      id = R.id.rlCertification;
      RelativeLayout rlCertification = ViewBindings.findChildViewById(rootView, id);
      if (rlCertification == null) {
        break missingId;
      }

      id = R.id.rlEmergencyContact;
      RelativeLayout rlEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (rlEmergencyContact == null) {
        break missingId;
      }

      id = R.id.rlMusic;
      RelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tvCallPolice;
      // RTextView comes from the widget library imported above. A view carrying this id but of
      // another class fails the implicit cast on assignment with ClassCastException.
      RTextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tvCertificationStatus;
      RTextView tvCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tvEmergencyContact;
      RTextView tvEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups succeed.
      return new SecurityCenterFragmentBinding((RelativeLayout) rootView, rlCertification,
          rlEmergencyContact, rlMusic, rlPrivacy, tvCallPolice, tvCertificationStatus,
          tvEmergencyContact);
    }
    // getResourceName turns the numeric id into Android's package:type/name form for the message.
    // For example, the message ends in id/rlMusic when that row was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
