/*
 * Wraps the views of the mine_mush_equities_item layout in typed final fields. inflate creates the
 * tree and passes its root to bind, which finds iv_logo and tv_name by id and hands them to the
 * constructor. The rcl field is the root itself. A missing id ends bind with a
 * NullPointerException naming it.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;

public final class MineMushEquitiesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivLogo;

  /**
   * Same object as rootView; bind assigns the root here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout rcl;

  @NonNull
  public final TextView tvName;

  public MineMushEquitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivLogo, @NonNull ConstraintLayout rcl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rcl = rcl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushEquitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushEquitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false is passed); attaching happens only via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_mush_equities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushEquitiesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      // Cast to the imported RImageView class on assignment, so a plain ImageView under this id
      // throws ClassCastException.
      RImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No id is set for this step because the root cannot be missing; a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout rcl = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MineMushEquitiesItemBinding((ConstraintLayout) rootView, ivLogo, rcl, tvName);
    }
    // id still names iv_logo or tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
