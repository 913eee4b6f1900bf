/*
 * Binds the consuming-behavior item layout to its two child views. `inflate` produces the view
 * tree, and `bind` finds `ivPhoto` and then `tvName` below the `RelativeLayout` root. `bind`
 * returns a binding only if both exist and otherwise throws `NullPointerException` with the
 * missing id's name.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemConsumingBehaviorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the root and both views without checks; `bind` is what ensures they are non-null.
   */
  public MineItemConsumingBehaviorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemConsumingBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemConsumingBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout params only, and `addView` below does the attaching. `parent` may
    // therefore be null only when `attachToParent` is false.
    View root = inflater.inflate(R.layout.mine_item_consuming_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemConsumingBehaviorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If `ivPhoto` is missing, the break comes before `tvName` is searched, so the message names
    // `ivPhoto` even when both are gone.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting `rootView` to `RelativeLayout` throws `ClassCastException` if the layout's root is
      // of another type.
      return new MineItemConsumingBehaviorBinding((RelativeLayout) rootView, ivPhoto, tvName);
    }
    // `id` still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
