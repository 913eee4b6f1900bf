/*
 * Binds the mine_fragment_update_name layout: a LinearLayout root holding an EditText etNickName
 * and an ImageView ivDelete. Both inflate overloads end in bind. bind finds the two children under
 * the root and, if either is absent, throws with the missing id's resource name.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineFragmentUpdateNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivDelete;

  public MineFragmentUpdateNameBinding(@NonNull LinearLayout root, @NonNull EditText etNickName,
      @NonNull ImageView ivDelete) {
    this.root = root;
    this.etNickName = etNickName;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineFragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, so root stays the inflated view.
    // Attaching is done separately, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_fragment_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentUpdateNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. If both views are missing, only etNickName is reported, because
    // the first failure leaves the block.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MineFragmentUpdateNameBinding((LinearLayout) rootView, etNickName, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
