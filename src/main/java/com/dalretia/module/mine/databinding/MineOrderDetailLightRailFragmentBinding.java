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
 * Binds the mine_order_detail_light_rail_fragment layout, whose RelativeLayout root contains one
 * FrameLayout container. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind resolves flContainer by id, and fails fast with a NullPointerException naming the
 * resource if it is missing.
 */
public final class MineOrderDetailLightRailFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public MineOrderDetailLightRailFragmentBinding(@NonNull RelativeLayout rootView,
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
   * Inflates detached and without a parent, so the root receives no container LayoutParams.
   */
  @NonNull
  public static MineOrderDetailLightRailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailLightRailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only LayoutParams here; attachment is a separate addView, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.mine_order_detail_light_rail_fragment, parent, false);
    // Requires a non-null parent when true, because addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailLightRailFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.flContainer;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Reached only when flContainer is found. The cast to RelativeLayout throws ClassCastException
    // for any other root type.
    return new MineOrderDetailLightRailFragmentBinding((RelativeLayout) rootView, flContainer);
  }
}
