/*
 * Binds the mine_fragment_coupon_type layout, whose top view must be a LinearLayout, to a
 * RecyclerView and a SmartRefreshLayout. inflate creates that root and passes it to bind. bind
 * returns a binding only if both ids resolve and otherwise throws, naming the missing one.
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

import com.dalretia.module.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragmentCouponTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  public MineFragmentCouponTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. Attachment is done separately,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_fragment_coupon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentCouponTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The recycler view is looked up first, so if both views are absent the exception names
      // R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong class shows up as
      // ClassCastException rather than as the missing-view exception.
      return new MineFragmentCouponTypeBinding((LinearLayout) rootView, recyclerView, slRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
