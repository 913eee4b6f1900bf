/*
 * Gives typed access to the common_confirm_dialog layout, whose top view is exposed twice, as
 * rootView and as centerPopupContainer. Inflate hands the top view to bind, which looks up two
 * TextViews, two RTextViews and a plain View by id before calling the constructor; a missing one
 * ends in an exception naming its id.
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
import com.ruffian.library.widget.RTextView;

public final class CommonConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * When built by bind this is the same object as rootView, so changes made through either field
   * affect the one view.
   */
  @NonNull
  public final RLinearLayout centerPopupContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvLeft;

  @NonNull
  public final RTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public CommonConfirmDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout centerPopupContainer, @NonNull TextView tvContent,
      @NonNull RTextView tvLeft, @NonNull RTextView tvRight, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.centerPopupContainer = centerPopupContainer;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.common_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmDialogBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a top view that is not an RLinearLayout fails with
    // ClassCastException even if every child id is present.
    RLinearLayout centerPopupContainer = (RLinearLayout) rootView;

    int id;
    // Five lookups; a miss breaks out with id set to it. If tv_content, tv_left and tv_right are
    // found but tv_title is not, the message names tv_title and v_line is skipped.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      RTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new CommonConfirmDialogBinding((RLinearLayout) rootView, centerPopupContainer,
          tvContent, tvLeft, tvRight, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
