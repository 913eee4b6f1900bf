/*
 * Gives typed access to the root RLinearLayout of the mine_popup_collection layout and its three
 * TextViews, so callers look each view up once rather than by id at every use. Both inflate
 * overloads end in bind, which resolves every required view or throws. The resulting instance only
 * holds final references into the inflated view tree and keeps no other state.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MinePopupCollectionBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUpdate;

  public MinePopupCollectionBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mine_popup_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break reports the view that failed; for
    // example, a layout lacking tvDelete stops after tvCancel is found, reports tvDelete and never
    // looks for tvUpdate.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RLinearLayout root; any other view type
      // throws ClassCastException here.
      return new MinePopupCollectionBinding((RLinearLayout) rootView, tvCancel, tvDelete, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package-qualified name, in the form package:id/tvUpdate, which
    // makes the message point at the exact entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
