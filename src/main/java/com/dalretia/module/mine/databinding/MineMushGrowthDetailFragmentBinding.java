/*
 * Binds the views of layout mine_mush_growth_detail_fragment to typed final fields. The path is
 * inflate, then bind, then the constructor: inflate builds the view tree and hands its root to
 * bind, and bind looks up each required child by id under that root. Only when every child is
 * found does bind pass them, with the root as a LinearLayout, to the constructor; getRoot then
 * returns that root.
 */
package com.dalretia.module.mine.databinding;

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

import com.dalretia.maas.common.widget.ProtractorView;
import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineMushGrowthDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProtractorView progresscir;

  @NonNull
  public final RTextView rtExchange;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final TextView tvDistanceLevel;

  @NonNull
  public final TextView tvScoreLevel;

  /**
   * Stores the views exactly as given, without checks. bind is the path that first verifies each
   * view exists, so other callers must supply matching views themselves.
   */
  public MineMushGrowthDetailFragmentBinding(@NonNull LinearLayout root,
      @NonNull ProtractorView progresscir, @NonNull RTextView rtExchange,
      @NonNull RecyclerView rvView, @NonNull SmartRefreshLayout slRefresh,
      @NonNull TextView tvDistanceLevel, @NonNull TextView tvScoreLevel) {
    this.root = root;
    this.progresscir = progresscir;
    this.rtExchange = rtExchange;
    this.rvView = rvView;
    this.slRefresh = slRefresh;
    this.tvDistanceLevel = tvDistanceLevel;
    this.tvScoreLevel = tvScoreLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineMushGrowthDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushGrowthDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater still use parent to build
    // layout params, while attaching stays under this method's control. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_mush_growth_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushGrowthDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is set just before each lookup, so breaking out leaves it holding the id of the child
    // that was not found. Lookups run in field order: if both rv_view and slRefresh are absent,
    // rv_view is the one reported.
    missingId: {
      id = R.id.progresscir;
      ProtractorView progresscir = ViewBindings.findChildViewById(rootView, id);
      if (progresscir == null) {
        break missingId;
      }

      id = R.id.rt_exchange;
      RTextView rtExchange = ViewBindings.findChildViewById(rootView, id);
      if (rtExchange == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.tv_distance_level;
      TextView tvDistanceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLevel == null) {
        break missingId;
      }

      id = R.id.tv_score_level;
      TextView tvScoreLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLevel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new MineMushGrowthDetailFragmentBinding((LinearLayout) rootView, progresscir,
          rtExchange, rvView, slRefresh, tvDistanceLevel, tvScoreLevel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
