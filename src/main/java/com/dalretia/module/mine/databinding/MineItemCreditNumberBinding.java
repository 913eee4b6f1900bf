/*
 * Binding for the mine_item_credit_number layout, which exposes only its RLinearLayout root and no
 * child views. With no ids to look up, bind does just a null check and a cast instead of the
 * labeled lookup block used for layouts with children.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MineItemCreditNumberBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  public MineItemCreditNumberBinding(@NonNull RLinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemCreditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCreditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_credit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCreditNumberBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only guard against a null root, since
    // casting null to RLinearLayout would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineItemCreditNumberBinding((RLinearLayout) rootView);
  }
}
