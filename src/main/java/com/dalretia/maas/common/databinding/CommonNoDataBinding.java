/*
 * Gives typed access to the views of layout common_no_data, whose top element is a RelativeLayout.
 * inflate creates the tree and passes its root to bind. bind checks four children by id and reuses
 * the root itself as the llNodata reference. Any of the four that is missing makes bind throw with
 * that view's resource name.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CommonNoDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  /**
   * The same object as rootView, assigned in bind from the root rather than found by a lookup.
   */
  @NonNull
  public final RelativeLayout llNodata;

  @NonNull
  public final LinearLayout llNodataView;

  @NonNull
  public final RTextView rtRefresh;

  @NonNull
  public final TextView tvNoData;

  public CommonNoDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodata,
      @NonNull RelativeLayout llNodata, @NonNull LinearLayout llNodataView,
      @NonNull RTextView rtRefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.llNodataView = llNodataView;
    this.rtRefresh = rtRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's RelativeLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.common_no_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      // The root layout itself is the ll_nodata view.
      RelativeLayout llNodata = (RelativeLayout) rootView;

      id = R.id.ll_nodata_view;
      LinearLayout llNodataView = ViewBindings.findChildViewById(rootView, id);
      if (llNodataView == null) {
        break missingId;
      }

      id = R.id.rtRefresh;
      RTextView rtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rtRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast twice to the same type, so rootView and llNodata always refer to one
      // view, and a root that is not a RelativeLayout throws ClassCastException.
      return new CommonNoDataBinding((RelativeLayout) rootView, ivNodata, llNodata, llNodataView,
          rtRefresh, tvNoData);
    }
    // id still holds the last id assigned before the break, so the message names the first of the
    // four lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
