/*
 * Binds the layout mine_fragment_my_people, rooted in a RelativeLayout, to a holder with one
 * ImageView and two TextViews. inflate creates the tree and passes it to bind, which resolves the
 * three views in order and throws if any is absent. A holder from bind therefore always has all
 * three.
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

public final class MineFragmentMyPeopleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * Assigns the fields without checking them; only bind guarantees they are non-null.
   */
  public MineFragmentMyPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so root is the layout's own root. A given parent only
    // shapes its layout params unless attachToParent adds it, and a null parent there throws.
    View root = inflater.inflate(R.layout.mine_fragment_my_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMyPeopleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If tvNumber is the only missing view, ivPhoto and tvContent were found, id ends as
      // R.id.tvNumber, and the message names that resource.
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new MineFragmentMyPeopleBinding((RelativeLayout) rootView, ivPhoto, tvContent,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
