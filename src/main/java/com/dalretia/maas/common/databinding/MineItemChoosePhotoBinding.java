/*
 * Wraps the mine_item_choose_photo layout, exposing an ImageView, an RLinearLayout, a
 * RelativeLayout and an RTextView under a LinearLayout root. Both inflate overloads reach bind.
 * Bind resolves the four children in order and builds the binding only when all of them exist;
 * otherwise it throws and names the first one missing.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemChoosePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RLinearLayout llAddPic;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RTextView tvClose;

  /**
   * Fields are copied straight from the arguments; bind supplies views it has already checked for
   * null.
   */
  public MineItemChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RLinearLayout llAddPic, @NonNull RelativeLayout rlPhoto,
      @NonNull RTextView tvClose) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llAddPic = llAddPic;
    this.rlPhoto = rlPhoto;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; use the three-argument form to get layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root, which bind casts
    // to LinearLayout; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mine_item_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChoosePhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: with rlPhoto missing, ivPhoto and llAddPic are found and the block exits with id
    // equal to R.id.rlPhoto, so tvClose is never searched.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAddPic;
      RLinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tvClose;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new MineItemChoosePhotoBinding((LinearLayout) rootView, ivPhoto, llAddPic, rlPhoto,
          tvClose);
    }
    // The message carries the resource name of the missing id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
