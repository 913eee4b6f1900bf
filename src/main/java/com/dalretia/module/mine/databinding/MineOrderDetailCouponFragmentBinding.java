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

/**
 * Binds the mine_order_detail_coupon_fragment layout, which has a RelativeLayout root and one
 * FrameLayout container. bind is the single checkpoint that both inflate overloads pass through.
 * It finds flContainer by id, then either builds the binding or throws a NullPointerException with
 * the missing resource name.
 */
public final class MineOrderDetailCouponFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public MineOrderDetailCouponFragmentBinding(@NonNull RelativeLayout rootView,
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
   * Delegates with a null parent and no attachment, so the root gets no container LayoutParams.
   */
  @NonNull
  public static MineOrderDetailCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams, and the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.mine_order_detail_coupon_fragment, parent, false);
    // Precondition: parent is non-null whenever this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailCouponFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.flContainer;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast without a check, so a layout whose root is not a RelativeLayout fails here
    // with ClassCastException.
    return new MineOrderDetailCouponFragmentBinding((RelativeLayout) rootView, flContainer);
  }
}
