/*
 * Binds the item_license_plate_layout layout, holding a background image and eight text views of
 * the TextView and RTextView types so callers can fill them without repeated lookups. The
 * three-argument inflate builds the tree, optionally attaches it, and passes the root to bind;
 * bind resolves the eight children in a fixed order, stopping at the first absent one and throwing
 * with its resource name, otherwise returning an instance whose fields are all non-null.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class ItemLicensePlateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RTextView licensePlateSwitch;

  @NonNull
  public final RTextView tvLicensePlateAuth;

  @NonNull
  public final RTextView tvLicensePlateAuthed;

  @NonNull
  public final TextView tvLicensePlateNum;

  @NonNull
  public final TextView tvLicensePlateProtect;

  @NonNull
  public final TextView tvLicensePlateRelieve;

  @NonNull
  public final TextView tvLicensePlateUnauth;

  /**
   * Stores the views as given without checking them; bind is the path that checks each one was
   * found before calling here.
   */
  public ItemLicensePlateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull RTextView licensePlateSwitch, @NonNull RTextView tvLicensePlateAuth,
      @NonNull RTextView tvLicensePlateAuthed, @NonNull TextView tvLicensePlateNum,
      @NonNull TextView tvLicensePlateProtect, @NonNull TextView tvLicensePlateRelieve,
      @NonNull TextView tvLicensePlateUnauth) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.licensePlateSwitch = licensePlateSwitch;
    this.tvLicensePlateAuth = tvLicensePlateAuth;
    this.tvLicensePlateAuthed = tvLicensePlateAuthed;
    this.tvLicensePlateNum = tvLicensePlateNum;
    this.tvLicensePlateProtect = tvLicensePlateProtect;
    this.tvLicensePlateRelieve = tvLicensePlateRelieve;
    this.tvLicensePlateUnauth = tvLicensePlateUnauth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicensePlateLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can name the
    // missing view afterwards.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.license_plate_switch;
      RTextView licensePlateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateSwitch == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_auth;
      RTextView tvLicensePlateAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateAuth == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_authed;
      RTextView tvLicensePlateAuthed = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateAuthed == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_num;
      TextView tvLicensePlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNum == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_protect;
      TextView tvLicensePlateProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateProtect == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_relieve;
      TextView tvLicensePlateRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateRelieve == null) {
        break missingId;
      }

      // Last of eight checks; if only tv_license_plate_unauth is absent, the seven earlier views
      // are found and discarded, and the message reports this ID alone.
      id = R.id.tv_license_plate_unauth;
      TextView tvLicensePlateUnauth = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateUnauth == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the eight found views are passed in the
      // same order as the constructor's parameters.
      return new ItemLicensePlateLayoutBinding((LinearLayout) rootView, ivBg, licensePlateSwitch,
          tvLicensePlateAuth, tvLicensePlateAuthed, tvLicensePlateNum, tvLicensePlateProtect,
          tvLicensePlateRelieve, tvLicensePlateUnauth);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
