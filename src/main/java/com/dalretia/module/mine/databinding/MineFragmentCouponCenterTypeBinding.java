/*
 * Maps the mine_fragment_coupon_center_type layout onto typed fields for its RecyclerView and
 * SmartRefreshLayout under a LinearLayout root. Both inflate methods hand the tree to bind. bind
 * looks up each id independently under the root, throws naming the first one absent, and otherwise
 * builds the instance.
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

public final class MineFragmentCouponCenterTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  public MineFragmentCouponCenterTypeBinding(@NonNull LinearLayout rootView,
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
  public static MineFragmentCouponCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentCouponCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching separately keeps the returned view as the
    // layout root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_coupon_center_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentCouponCenterTypeBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // recyclerView is checked first, so a tree missing both views reports recyclerView. slRefresh
    // is reported only when recyclerView exists.
    missingId: {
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

      // Runs only when both views were found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new MineFragmentCouponCenterTypeBinding((LinearLayout) rootView, recyclerView,
          slRefresh);
    }
    // The resource name comes from whichever id was stored last before the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
