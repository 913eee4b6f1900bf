/*
 * Wraps the certification_success_fragment layout in one typed holder. inflate creates the tree
 * and hands its root to bind. bind finds an ImageView, an RTextView and three TextViews and stores
 * them with the RelativeLayout root in final fields. A missing child makes bind throw instead of
 * returning.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CertificationSuccessFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatePic;

  @NonNull
  public final RTextView rrSure;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserInfo;

  public CertificationSuccessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatePic, @NonNull RTextView rrSure, @NonNull TextView tvState,
      @NonNull TextView tvTips, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivStatePic = ivStatePic;
    this.rrSure = rrSure;
    this.tvState = tvState;
    this.tvTips = tvTips;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; adding it to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the layout root, not parent, is returned for bind; a
    // non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.certification_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationSuccessFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block is left at the first failed lookup, with id still holding that id. For example,
    // with tv_state and tvUserInfo both absent, only tv_state appears in the message.
    missingId: {
      id = R.id.iv_state_pic;
      ImageView ivStatePic = ViewBindings.findChildViewById(rootView, id);
      if (ivStatePic == null) {
        break missingId;
      }

      id = R.id.rrSure;
      RTextView rrSure = ViewBindings.findChildViewById(rootView, id);
      if (rrSure == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new CertificationSuccessFragmentBinding((RelativeLayout) rootView, ivStatePic, rrSure,
          tvState, tvTips, tvUserInfo);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads
    // "Missing required view with ID: " followed by a name such as the package, then id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
