/*
 * Binds the mine_mush_task_item layout, an RConstraintLayout root with three required children,
 * and follows the same inflate-then-bind path as the other bindings. bind fails with a
 * NullPointerException naming the first of those ids that is missing.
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
import com.ruffian.library.widget.RConstraintLayout;

public final class MineMushTaskItemBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot and cast by bind from the view it was given.
   */
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView rtIscomp;

  @NonNull
  public final TextView tvSign;

  /**
   * Stores the four views unchecked; bind is the route that guarantees they exist.
   */
  public MineMushTaskItemBinding(@NonNull RConstraintLayout root, @NonNull ImageView ivLogo,
      @NonNull TextView rtIscomp, @NonNull TextView tvSign) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.rtIscomp = rtIscomp;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineMushTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // manually when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_mush_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Declared as a plain TextView, so any TextView subclass under rt_iscomp satisfies the cast.
      id = R.id.rt_iscomp;
      TextView rtIscomp = ViewBindings.findChildViewById(rootView, id);
      if (rtIscomp == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an RConstraintLayout.
      return new MineMushTaskItemBinding((RConstraintLayout) rootView, ivLogo, rtIscomp, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
