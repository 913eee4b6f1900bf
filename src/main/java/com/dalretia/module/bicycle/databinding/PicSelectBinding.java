/*
 * Binds the pic_select layout, whose root is an RRelativeLayout holding an RImageView, an
 * RRelativeLayout, an RLinearLayout and a TextView. inflate creates the tree, and bind resolves
 * those four children by id in a fixed order, throwing on the first one that is absent, then hands
 * them to the constructor.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class PicSelectBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final RRelativeLayout rlClose;

  @NonNull
  public final RLinearLayout rrNopicView;

  @NonNull
  public final TextView tvResetUpload;

  public PicSelectBinding(@NonNull RRelativeLayout rootView, @NonNull RImageView ivPic,
      @NonNull RRelativeLayout rlClose, @NonNull RLinearLayout rrNopicView,
      @NonNull TextView tvResetUpload) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlClose = rlClose;
    this.rrNopicView = rrNopicView;
    this.tvResetUpload = tvResetUpload;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params and
    // is returned itself rather than the parent.
    View root = inflater.inflate(R.layout.pic_select, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // If only tv_reset_upload is absent, the first three lookups pass and the fourth breaks with
    // id still R.id.tv_reset_upload, so that name ends up in the exception message.
    missingId: {
      id = R.id.iv_pic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RRelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rr_nopic_view;
      RLinearLayout rrNopicView = ViewBindings.findChildViewById(rootView, id);
      if (rrNopicView == null) {
        break missingId;
      }

      id = R.id.tv_reset_upload;
      TextView tvResetUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvResetUpload == null) {
        break missingId;
      }

      // The root is cast to RRelativeLayout rather than plain RelativeLayout, so the layout's top
      // element must be that library type.
      return new PicSelectBinding((RRelativeLayout) rootView, ivPic, rlClose, rrNopicView,
          tvResetUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
