/*
 * Wraps the certification_detail_fragment layout in one typed holder. inflate builds the tree from
 * that layout and hands its root to bind. bind looks up seven children (two RelativeLayouts, three
 * TextViews and two RTextViews) and stores them with the RelativeLayout root in final fields.
 * Binding either returns a fully populated holder or throws a NullPointerException that names the
 * first child it could not find.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CertificationDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCertification;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final RTextView tvCardStatus;

  @NonNull
  public final TextView tvCertificationInfo;

  @NonNull
  public final RTextView tvCertificationStatus;

  @NonNull
  public final TextView tvGo;

  /**
   * Stores the views exactly as passed; only bind checks that each one exists under the root.
   */
  public CertificationDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlCertification,
      @NonNull TextView tvCardInfo, @NonNull RTextView tvCardStatus,
      @NonNull TextView tvCertificationInfo, @NonNull RTextView tvCertificationStatus,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.rlCard = rlCard;
    this.rlCertification = rlCertification;
    this.tvCardInfo = tvCardInfo;
    this.tvCardStatus = tvCardStatus;
    this.tvCertificationInfo = tvCertificationInfo;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller gets a detached root whose
    // layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root that bind needs;
    // with true it would return parent instead. A non-null parent still supplies the layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.certification_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups decides which id is reported: if tvCardStatus and tvGo were both
    // absent, the exception names tvCardStatus, because the block is left at the first miss.
    missingId: {
      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlCertification;
      RelativeLayout rlCertification = ViewBindings.findChildViewById(rootView, id);
      if (rlCertification == null) {
        break missingId;
      }

      id = R.id.tvCardInfo;
      // The generic lookup casts whatever view carries this id to the target type, so a view of an
      // unrelated class with this id fails with ClassCastException at this assignment rather than
      // being reported as missing.
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      RTextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvCertificationInfo;
      TextView tvCertificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationInfo == null) {
        break missingId;
      }

      id = R.id.tvCertificationStatus;
      RTextView tvCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown.
      return new CertificationDetailFragmentBinding((RelativeLayout) rootView, rlCard, rlCertification,
          tvCardInfo, tvCardStatus, tvCertificationInfo, tvCertificationStatus, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
