/*
 * Wraps the download-dialog layout, holding its root RLinearLayout, a NumberProgressBar and a
 * title TextView as final fields so callers reach them without repeated lookups. Both inflate
 * overloads funnel into bind, which resolves each child by id and builds the instance. The
 * one-argument form inflates with no parent and attaches nothing. A binding can also be made by
 * calling bind directly on a root view that is already inflated.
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

import com.azhon.appupdate.view.NumberProgressBar;
import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class CommonDialogX5CoreDownloadBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  public CommonDialogX5CoreDownloadBinding(@NonNull RLinearLayout rootView,
      @NonNull NumberProgressBar progress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogX5CoreDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogX5CoreDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attach false makes
    // inflate return the inflated root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.common_dialog_x5_core_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogX5CoreDownloadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.progress;
      NumberProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an RLinearLayout.
      return new CommonDialogX5CoreDownloadBinding((RLinearLayout) rootView, progress, tvTitle);
    }
    // id still holds the last id tried, so a layout that has progress but lacks tv_title yields a
    // message ending in that id's full resource name, such as package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
