/*
 * Binds the search bar layout to typed fields: an EditText, a delete icon and a search icon under
 * an RRelativeLayout root. bind looks up the three children and then exposes the root twice, as
 * root and as rlSearch, so both fields refer to the same view object. Inflation through either
 * inflate overload ends in bind.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class CommonSeachViewBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RRelativeLayout rlSearch;

  public CommonSeachViewBinding(@NonNull RRelativeLayout root, @NonNull EditText etSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearchIcon,
      @NonNull RRelativeLayout rlSearch) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSeachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. The view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_seach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSeachViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in the order et_search, iv_delete, iv_search_icon. The first absent
      // one leaves its id in id for the error below, and later ids are not searched.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root view itself is the search layout
      RRelativeLayout rlSearch = (RRelativeLayout) rootView;

      // rootView is cast twice to the same type, so root and rlSearch are the same reference. A
      // root that is not an RRelativeLayout fails with ClassCastException before the constructor
      // runs.
      return new CommonSeachViewBinding((RRelativeLayout) rootView, etSearch, ivDelete,
          ivSearchIcon, rlSearch);
    }
    // Only a failed child lookup leads here; a missing root layout cannot, since the root is never
    // searched by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
