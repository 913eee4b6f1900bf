/*
 * Gives typed access to the views of layout common_popup_coupons: a close ImageView, a
 * RecyclerView and a submit RTextView under an RLinearLayout root. inflate builds the tree and
 * passes its root to bind, which finds the three children by id before constructing the holder.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class CommonPopupCouponsBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or a layout manager, so the
   * caller must do that before the list shows items.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RTextView tvSubmit;

  public CommonPopupCouponsBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCoupons, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCoupons = rvCoupons;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root; parent only shapes LayoutParams
    // unless attachToParent later adds the root.
    View root = inflater.inflate(R.layout.common_popup_coupons, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the current lookup, so if ivClose is found but rv_coupons is not, control leaves
    // with id equal to R.id.rv_coupons.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException for a
      // root that is not an RLinearLayout.
      return new CommonPopupCouponsBinding((RLinearLayout) rootView, ivClose, rvCoupons, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops any caller from receiving a binding in which a view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
