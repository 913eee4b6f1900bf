/*
 * Binds the bicycle_checkpic_view layout, whose root is an RRelativeLayout holding one ImageView,
 * ivPhoto. Both inflate overloads end in bind, which looks the image up and fails at once if it is
 * absent.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class BicycleCheckpicViewBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  public BicycleCheckpicViewBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleCheckpicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleCheckpicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view lets the parent supply layout
    // params while the inflated root is still what gets bound; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bicycle_checkpic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleCheckpicViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not an RRelativeLayout.
      return new BicycleCheckpicViewBinding((RRelativeLayout) rootView, ivPhoto);
    }
    // Reached only through the break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
