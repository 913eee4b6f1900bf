/*
 * Binds the mine_secret_free_item layout, resolving its one Switch under a LinearLayout root and
 * throwing if that Switch is absent.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineSecretFreeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch switchWalletMGDC;

  public MineSecretFreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchWalletMGDC) {
    this.rootView = rootView;
    this.switchWalletMGDC = switchWalletMGDC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSecretFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSecretFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params at inflation, and attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_secret_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSecretFreeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switchWalletMGDC;
      // The lookup result is cast to android.widget.Switch at this assignment; a view with this id
      // of an unrelated switch class throws ClassCastException instead of the missing-view error.
      Switch switchWalletMGDC = ViewBindings.findChildViewById(rootView, id);
      if (switchWalletMGDC == null) {
        break missingId;
      }

      // The root must be a LinearLayout or one of its subclasses for this cast to succeed.
      return new MineSecretFreeItemBinding((LinearLayout) rootView, switchWalletMGDC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single required view, this message can only name switchWalletMGDC.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
