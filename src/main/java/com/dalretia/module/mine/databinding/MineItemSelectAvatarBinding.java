/*
 * Holds an inflated layout whose root is a ConstraintLayout and one image view inside it. The root
 * is exposed as both rootView and conView. bind needs only one id lookup, so it throws the
 * NullPointerException directly rather than breaking out of a labelled block as the other bindings
 * do.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemSelectAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final ImageView ivIcon;

  public MineItemSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.conView = conView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, shapes layout params, and addView below needs it
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSelectAvatarBinding bind(@NonNull View rootView) {
    // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
    // before ivIcon is looked up.
    ConstraintLayout conView = (ConstraintLayout) rootView;

    int id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MineItemSelectAvatarBinding((ConstraintLayout) rootView, conView, ivIcon);
  }
}
