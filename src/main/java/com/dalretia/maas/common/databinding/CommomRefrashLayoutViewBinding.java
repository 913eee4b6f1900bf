/*
 * Wraps the commom_refrash_layout_view layout in one typed holder. It holds a RelativeLayout root
 * and six children: an ImageView, a RecyclerView, the rlNoData RelativeLayout, an RTextView, a
 * SmartRefreshLayout and a TextView. inflate builds the tree and hands its root to bind, which
 * resolves the children in a fixed order. It either returns the holder with every field set or
 * throws for the first id it cannot find.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommomRefrashLayoutViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RTextView rtClick;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final TextView tvConteng;

  /**
   * Stores the views as given; nothing here checks where they came from.
   */
  public CommomRefrashLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoData, @NonNull RTextView rtClick,
      @NonNull SmartRefreshLayout slRefresh, @NonNull TextView tvConteng) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rtClick = rtClick;
    this.slRefresh = slRefresh;
    this.tvConteng = tvConteng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomRefrashLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent, and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomRefrashLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root and not parent is returned; a non-null
    // parent still provides layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.commom_refrash_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomRefrashLayoutViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup searches every depth below the root's direct children, so a view nested inside
    // another bound view, such as inside slRefresh, is still found by its id.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rtClick;
      RTextView rtClick = ViewBindings.findChildViewById(rootView, id);
      if (rtClick == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.tvConteng;
      TextView tvConteng = ViewBindings.findChildViewById(rootView, id);
      if (tvConteng == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown after all
      // six lookups succeed.
      return new CommomRefrashLayoutViewBinding((RelativeLayout) rootView, ivPhoto, recyclerView,
          rlNoData, rtClick, slRefresh, tvConteng);
    }
    // Only the first id that failed in the order above is named, for example ivPhoto if it and
    // tvConteng were both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
