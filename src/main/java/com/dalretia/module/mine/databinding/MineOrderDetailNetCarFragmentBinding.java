/*
 * Binds the mine_order_detail_net_car_fragment layout, whose RelativeLayout root holds a
 * FrameLayout container and a MapView from the Baidu map SDK. The inflate overloads build the tree
 * and pass its root to bind. bind looks up flContainer, then netCarMap, and returns a binding only
 * when both exist. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.mine.R;

public final class MineOrderDetailNetCarFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The map view found under the id netCarMap.
   */
  @NonNull
  public final MapView netCarMap;

  public MineOrderDetailNetCarFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull MapView netCarMap) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.netCarMap = netCarMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container LayoutParams are applied.
   */
  @NonNull
  public static MineOrderDetailNetCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailNetCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.mine_order_detail_net_car_fragment, parent, false);
    // parent must be non-null when this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailNetCarFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's id. Because
    // flContainer is checked first, it is the one reported when both views are absent.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.netCarMap;
      // A view with this id that is not a MapView fails with ClassCastException at this
      // assignment, and is not reported as missing.
      MapView netCarMap = ViewBindings.findChildViewById(rootView, id);
      if (netCarMap == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-RelativeLayout root throws ClassCastException
      // here.
      return new MineOrderDetailNetCarFragmentBinding((RelativeLayout) rootView, flContainer,
          netCarMap);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
