/*
 * Gives typed access to the common_dialog_update layout, which holds three RTextViews, two
 * LinearLayouts, a NumberProgressBar and four TextViews under an RLinearLayout root. Inflate turns
 * that layout into a view tree and passes its top view to bind. Bind finds the ten children by id
 * in a fixed order and only then builds the binding, so each field of a binding it returns refers
 * to a view in that tree. A missing id aborts bind with a NullPointerException naming it.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.NumberProgressBar;
import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class CommonDialogUpdateBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnUpdate;

  @NonNull
  public final RTextView btnUpdateForce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Assigns the eleven views in parameter order with no checks.
   */
  public CommonDialogUpdateBinding(@NonNull RLinearLayout rootView, @NonNull RTextView btnCancel,
      @NonNull RTextView btnUpdate, @NonNull RTextView btnUpdateForce,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llProgress,
      @NonNull NumberProgressBar progress, @NonNull TextView tvContent,
      @NonNull TextView tvProgress, @NonNull TextView tvSize, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.btnUpdateForce = btnUpdateForce;
    this.llBottom = llBottom;
    this.llProgress = llProgress;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Returning RLinearLayout rather than View narrows the interface method, so no cast is needed
    // on the root.
    return rootView;
  }

  @NonNull
  public static CommonDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and its layout_ attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, which requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.common_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id left at the failed id. For example, if
    // btn_cancel through tv_size resolve but tv_version does not, nine lookups have succeeded and
    // the message names tv_version.
    missingId: {
      id = R.id.btn_cancel;
      RTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_force;
      RTextView btnUpdateForce = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateForce == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      // Assigning the generic result to NumberProgressBar casts it, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      NumberProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new CommonDialogUpdateBinding((RLinearLayout) rootView, btnCancel, btnUpdate,
          btnUpdateForce, llBottom, llProgress, progress, tvContent, tvProgress, tvSize, tvVersion);
    }
    // Only the break path reaches this line; the message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
