/*
 * Wraps the mine_fragment_consumption_detail layout, a LinearLayout root holding one RecyclerView,
 * behind typed fields. Both inflate methods lead to bind, which requires the rv_view id under the
 * root and throws naming it if absent.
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

public final class MineFragmentConsumptionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  public MineFragmentConsumptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_consumption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentConsumptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // With only one lookup, any failure here always reports rv_view.
    missingId: {
      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind was given a tree with a
      // different root type.
      return new MineFragmentConsumptionDetailBinding((LinearLayout) rootView, rvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
