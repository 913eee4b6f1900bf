/*
 * Binds the mine_cardvoucher_package layout, whose ConstraintLayout root holds one required
 * ImageView. inflate builds the tree and bind finds that image by id. bind returns the binding, or
 * throws NullPointerException naming the id when the image is absent.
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

public final class MineCardvoucherPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardVoucher;

  public MineCardvoucherPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardVoucher) {
    this.rootView = rootView;
    this.ivCardVoucher = ivCardVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCardvoucherPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCardvoucherPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params; addView attaches only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_cardvoucher_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCardvoucherPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure names iv_card_voucher.
      id = R.id.iv_card_voucher;
      ImageView ivCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivCardVoucher == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, not a RelativeLayout
      // as in the order layouts.
      return new MineCardvoucherPackageBinding((ConstraintLayout) rootView, ivCardVoucher);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
