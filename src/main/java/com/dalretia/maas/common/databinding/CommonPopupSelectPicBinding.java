/*
 * Binds the picture-source popup layout to typed fields: three text views (camera, gallery and
 * cancel) under an RLinearLayout root. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated root to bind directly. An instance holds only final view references,
 * set once in the constructor.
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

public final class CommonPopupSelectPicBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  public CommonPopupSelectPicBinding(@NonNull RLinearLayout root, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.root = root;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonPopupSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.common_popup_select_pic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupSelectPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view. For example, if tvCamera is found but tvCancel is not, the
    // error names tvCancel and tvGallery is never searched.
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

      // The cast throws ClassCastException if the layout's root is not an RLinearLayout.
      return new CommonPopupSelectPicBinding((RLinearLayout) rootView, tvCamera, tvCancel,
          tvGallery);
    }
    // getResourceName turns the int id into its full resource name for the message. bind signals a
    // missing view by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
