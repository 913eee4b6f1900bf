/*
 * Binds the views of the mine_popup_pic layout. Both inflate overloads turn the layout into a view
 * tree and hand its root to bind. bind finds the tvCamera, tvCancel and tvGallery text views and
 * stores them, with the root, in one holder whose fields are final. A tree that lacks any of the
 * three ids fails in bind, whether it came from inflate or was passed in already built.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MinePopupPicBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  public MinePopupPicBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout parameters for
    // that parent without adding the view. The attach is done by hand below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_popup_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block. If tvCamera
    // and tvGallery are both absent, the exception names tvCamera.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The root must be an RLinearLayout. Any other view type throws ClassCastException here,
      // even when all three children were found.
      return new MinePopupPicBinding((RLinearLayout) rootView, tvCamera, tvCancel, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
