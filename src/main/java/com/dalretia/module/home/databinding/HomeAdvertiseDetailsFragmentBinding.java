/*
 * Binds the advertise details layout to typed fields: a photo, a phone row and its text, back and
 * title rows, three text views, a constraint container and a plain view. inflate creates the tree
 * and passes it to bind; bind can also be called on an existing tree. bind looks up each of the
 * ten children by ID in a fixed order, and the first missing one ends the search with a
 * NullPointerException naming that ID.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeAdvertiseDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RRelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView rtPhone;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  /**
   * Kept as a plain View, looked up by R.id.view like the other fields.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the fields without checks; only bind verifies that each one was found.
   */
  public HomeAdvertiseDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull RImageView ivPhoto, @NonNull RelativeLayout rlBack,
      @NonNull RRelativeLayout rlPhone, @NonNull RelativeLayout rlTitle, @NonNull RTextView rtPhone,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvProfile,
      @NonNull View view) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivPhoto = ivPhoto;
    this.rlBack = rlBack;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.rtPhone = rtPhone;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static HomeAdvertiseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdvertiseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own root view; a non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.home_advertise_details_fragment, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from cl1 through view. If ivPhoto is absent, for instance, id is R.id.ivPhoto when
   * the block is left, and rlBack and every later view are not searched.
   */
  @NonNull
  public static HomeAdvertiseDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RRelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtPhone;
      RTextView rtPhone = ViewBindings.findChildViewById(rootView, id);
      if (rtPhone == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new HomeAdvertiseDetailsFragmentBinding((RelativeLayout) rootView, cl1, ivPhoto,
          rlBack, rlPhone, rlTitle, rtPhone, tvDetail, tvName, tvProfile, view);
    }
    // Converts the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
