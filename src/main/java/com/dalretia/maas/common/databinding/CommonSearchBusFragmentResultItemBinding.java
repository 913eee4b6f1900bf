/*
 * Binds the bus search result item layout to typed fields: an expand button, an expandable
 * LinearLayout, a RecyclerView and a label under an RFrameLayout root. The inflate overloads
 * create the view and pass it to bind, which resolves all four children before constructing the
 * binding. The binding holds only final view references, set once in the constructor.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.google.android.material.button.MaterialButton;
import com.ruffian.library.widget.RFrameLayout;

public final class CommonSearchBusFragmentResultItemBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout root;

  @NonNull
  public final MaterialButton btnExpand;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  public CommonSearchBusFragmentResultItemBinding(@NonNull RFrameLayout root,
      @NonNull MaterialButton btnExpand, @NonNull LinearLayout layoutExpand,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLabel) {
    this.root = root;
    this.btnExpand = btnExpand;
    this.layoutExpand = layoutExpand;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSearchBusFragmentResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchBusFragmentResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. The view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_search_bus_fragment_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchBusFragmentResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order btn_expand, layout_expand, recyclerView, tv_label. If
    // btn_expand is found but layout_expand is not, the error names layout_expand and neither the
    // RecyclerView nor the label is searched.
    missingId: {
      id = R.id.btn_expand;
      MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RFrameLayout; any other type raises
      // ClassCastException.
      return new CommonSearchBusFragmentResultItemBinding((RFrameLayout) rootView, btnExpand,
          layoutExpand, recyclerView, tvLabel);
    }
    // Reached only after a break, so the reported name is always the first required child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
