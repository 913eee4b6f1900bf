/*
 * Binds the mine_order_detail_cloud_recharge_fragment layout, a RelativeLayout root around a
 * single FrameLayout container. The inflate overloads create the tree and delegate to bind. bind
 * requires flContainer to exist under the root, and throws a NullPointerException naming that id
 * when it is absent.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineOrderDetailCloudRechargeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public MineOrderDetailCloudRechargeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static MineOrderDetailCloudRechargeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailCloudRechargeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root; that lets bind receive it even when
    // the caller asks for attachment.
    View root = inflater.inflate(R.layout.mine_order_detail_cloud_recharge_fragment, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailCloudRechargeFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.flContainer;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      // getResourceName renders the id as package:type/entry, so the message names the view
      // instead of showing a bare integer.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new MineOrderDetailCloudRechargeFragmentBinding((RelativeLayout) rootView, flContainer);
  }
}
