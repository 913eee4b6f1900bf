/*
 * Binds the layout_order_detail_map_button tree, a RelativeLayout root holding two RRelativeLayout
 * children, to typed fields. inflate creates the tree and calls bind, which finds rlOrderCenterMap
 * and then rlOrderSafety by id. It then builds the instance, or throws naming the first child that
 * is absent.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class LayoutOrderDetailMapButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RRelativeLayout rlOrderCenterMap;

  @NonNull
  public final RRelativeLayout rlOrderSafety;

  public LayoutOrderDetailMapButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RRelativeLayout rlOrderCenterMap, @NonNull RRelativeLayout rlOrderSafety) {
    this.rootView = rootView;
    this.rlOrderCenterMap = rlOrderCenterMap;
    this.rlOrderSafety = rlOrderSafety;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailMapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailMapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit it. Attachment happens afterwards, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.layout_order_detail_map_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailMapButtonBinding bind(@NonNull View rootView) {
    int id;
    // If rlOrderCenterMap is missing, id still holds R.id.rlOrderCenterMap at the break, and
    // rlOrderSafety is never looked up.
    missingId: {
      id = R.id.rlOrderCenterMap;
      RRelativeLayout rlOrderCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCenterMap == null) {
        break missingId;
      }

      id = R.id.rlOrderSafety;
      RRelativeLayout rlOrderSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSafety == null) {
        break missingId;
      }

      // The root is cast to plain RelativeLayout, while both children must be RRelativeLayout. A
      // root of another type throws ClassCastException.
      return new LayoutOrderDetailMapButtonBinding((RelativeLayout) rootView, rlOrderCenterMap,
          rlOrderSafety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
