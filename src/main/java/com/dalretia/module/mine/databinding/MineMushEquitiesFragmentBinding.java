/*
 * Binds the root and three child views of the mine_mush_equities_fragment layout to typed final
 * fields. inflate builds the tree and passes the root to bind, which looks up each child id and
 * passes the views to the constructor. The first missing id stops bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineMushEquitiesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, not the root; the root is the separate rootView field.
   */
  @NonNull
  public final LinearLayout llHoriScroll;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPreferentialContent;

  public MineMushEquitiesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHoriScroll, @NonNull TextView tvLevel,
      @NonNull TextView tvPreferentialContent) {
    this.rootView = rootView;
    this.llHoriScroll = llHoriScroll;
    this.tvLevel = tvLevel;
    this.tvPreferentialContent = tvPreferentialContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushEquitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushEquitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView below ever attaches the root; the parent passed here just shapes its layout
    // params.
    View root = inflater.inflate(R.layout.mine_mush_equities_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushEquitiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if several ids are missing, ll_hori_scroll is the one named.
      id = R.id.ll_hori_scroll;
      LinearLayout llHoriScroll = ViewBindings.findChildViewById(rootView, id);
      if (llHoriScroll == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_preferential_content;
      TextView tvPreferentialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // lookups succeed.
      return new MineMushEquitiesFragmentBinding((LinearLayout) rootView, llHoriScroll, tvLevel,
          tvPreferentialContent);
    }
    // id holds whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
