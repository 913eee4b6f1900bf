/*
 * Binds the mine_vip_equity_fragment layout, exposing a RelativeLayout root, the LinearLayout
 * ll_hori_scroll and the Switch vip_auto. bind resolves both children before it constructs the
 * binding. If either child is missing, it throws with that child's resource name.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineVipEquityFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHoriScroll;

  @NonNull
  public final Switch vipAuto;

  public MineVipEquityFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHoriScroll, @NonNull Switch vipAuto) {
    this.rootView = rootView;
    this.llHoriScroll = llHoriScroll;
    this.vipAuto = vipAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipEquityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipEquityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then, if requested, added to parent, so bind receives the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.mine_vip_equity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipEquityFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ll_hori_scroll is checked first, so when both children are missing the exception names
    // ll_hori_scroll, not vip_auto.
    missingId: {
      id = R.id.ll_hori_scroll;
      LinearLayout llHoriScroll = ViewBindings.findChildViewById(rootView, id);
      if (llHoriScroll == null) {
        break missingId;
      }

      id = R.id.vip_auto;
      // The result is cast to Switch here, so an id reused by a view of another class fails with
      // ClassCastException.
      Switch vipAuto = ViewBindings.findChildViewById(rootView, id);
      if (vipAuto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; after this line both children are non-null and the
      // binding never changes.
      return new MineVipEquityFragmentBinding((RelativeLayout) rootView, llHoriScroll, vipAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
