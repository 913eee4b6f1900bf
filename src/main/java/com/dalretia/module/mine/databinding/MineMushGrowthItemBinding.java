/*
 * Binds the row layout mine_mush_growth_item: inflate builds the view tree and passes its root to
 * bind, which finds two required children and builds the binding. The root RLinearLayout is
 * exposed both as rootView and as rcl, and the two refer to the same object.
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
import com.ruffian.library.widget.RLinearLayout;

public final class MineMushGrowthItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llHoriScroll;

  @NonNull
  public final RLinearLayout rcl;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns without validation. bind passes the same root for rootView and rcl, but nothing here
   * enforces that.
   */
  public MineMushGrowthItemBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llHoriScroll, @NonNull RLinearLayout rcl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llHoriScroll = llHoriScroll;
    this.rcl = rcl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushGrowthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushGrowthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mine_mush_growth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushGrowthItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_hori_scroll;
      LinearLayout llHoriScroll = ViewBindings.findChildViewById(rootView, id);
      if (llHoriScroll == null) {
        break missingId;
      }

      // rcl is the root itself rather than the result of a lookup. It can never be the missing
      // view, and id keeps the ll_hori_scroll id across this step.
      RLinearLayout rcl = (RLinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MineMushGrowthItemBinding((RLinearLayout) rootView, llHoriScroll, rcl, tvTime);
    }
    // Reached only after a lookup returned null, with id still naming that child: ll_hori_scroll
    // is checked first, then tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
