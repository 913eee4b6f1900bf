/*
 * Binds the layout mine_fragment_invalid_coupon_type, rooted in a LinearLayout, to a holder with a
 * RecyclerView, a SmartRefreshLayout and a nested BaseNoDataBinding for an included layout. bind
 * finds the include's root view and wraps it via BaseNoDataBinding.bind. It then finds the list
 * and the refresh layout, throwing on the first view that is missing. Both inflate overloads end
 * in this bind.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.databinding.BaseNoDataBinding;
import com.dalretia.module.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragmentInvalidCouponTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding, not a View, so the included views are reached through this nested binding.
   */
  @NonNull
  public final BaseNoDataBinding includeNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  public MineFragmentInvalidCouponTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseNoDataBinding includeNodata, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.includeNodata = includeNodata;
    this.recyclerView = recyclerView;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentInvalidCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentInvalidCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_fragment_invalid_coupon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentInvalidCouponTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message.
    int id;
    missingId: {
      id = R.id.include_nodata;
      View includeNodata = ViewBindings.findChildViewById(rootView, id);
      if (includeNodata == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and slRefresh are searched, so any exception it
      // throws surfaces ahead of this method's own missing-view error.
      BaseNoDataBinding binding_includeNodata = BaseNoDataBinding.bind(includeNodata);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new MineFragmentInvalidCouponTypeBinding((LinearLayout) rootView,
          binding_includeNodata, recyclerView, slRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
