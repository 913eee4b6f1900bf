/*
 * Wraps the views of the mine_item_credit_center_vp layout, whose root is an RRelativeLayout
 * holding a photo ImageView, an RTextView for the credit number and two TextViews for name and
 * title. inflate only creates the view tree and optionally attaches it. bind does the lookups,
 * walking ivPhoto, tvCreditNumber, tvName and tvTitle in that order and stopping at the first gap.
 * getRoot returns the same RRelativeLayout that bind received, typed more narrowly than View.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemCreditCenterVpBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RTextView tvCreditNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public MineItemCreditCenterVpBinding(@NonNull RRelativeLayout root, @NonNull ImageView ivPhoto,
      @NonNull RTextView tvCreditNumber, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.tvCreditNumber = tvCreditNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemCreditCenterVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCreditCenterVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below only when
    // requested, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.mine_item_credit_center_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCreditCenterVpBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCreditNumber;
      RTextView tvCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root view to be an
      // RRelativeLayout.
      return new MineItemCreditCenterVpBinding((RRelativeLayout) rootView, ivPhoto, tvCreditNumber,
          tvName, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources,
    // and that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
