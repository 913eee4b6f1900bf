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
 * Binds the mine_order_detail_entity_card_fragment layout: a RelativeLayout root with one required
 * FrameLayout, flContainer. Both inflate overloads inflate the tree and route its root through
 * bind. bind checks that the container exists before building the binding, and otherwise throws a
 * NullPointerException naming the missing id.
 */
public final class MineOrderDetailEntityCardFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public MineOrderDetailEntityCardFragmentBinding(@NonNull RelativeLayout rootView,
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
   * Same as passing a null parent and false, so nothing is attached and no container LayoutParams
   * apply.
   */
  @NonNull
  public static MineOrderDetailEntityCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderDetailEntityCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.mine_order_detail_entity_card_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderDetailEntityCardFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.flContainer;
    // Returns null when no view under rootView carries this id, which triggers the throw below.
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new MineOrderDetailEntityCardFragmentBinding((RelativeLayout) rootView, flContainer);
  }
}
