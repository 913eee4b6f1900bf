/*
 * Holds typed references to the views of the mine_item_credit_center_little layout: an ImageView,
 * a plain TextView and an RTextView under a RelativeLayout root. Both inflate overloads lead into
 * bind, which checks the children in the fixed order iv1, tv1, tv2 and throws at the first one
 * absent, so no partly filled binding is ever returned.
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
import com.ruffian.library.widget.RTextView;

public final class MineItemCreditCenterLittleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RTextView tv2;

  public MineItemCreditCenterLittleBinding(@NonNull RelativeLayout root, @NonNull ImageView iv1,
      @NonNull TextView tv1, @NonNull RTextView tv2) {
    this.root = root;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemCreditCenterLittleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCreditCenterLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_credit_center_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCreditCenterLittleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      // The variable is typed as RTextView, so a layout whose tv2 is a plain TextView fails here
      // with a ClassCastException rather than a missing-view error.
      RTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new MineItemCreditCenterLittleBinding((RelativeLayout) rootView, iv1, tv1, tv2);
    }
    // Example: if iv1 and tv1 are found but tv2 is not, id still holds R.id.tv2, so the message
    // gives tv2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
