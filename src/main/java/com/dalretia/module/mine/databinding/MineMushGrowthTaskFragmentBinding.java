/*
 * Binds the views of layout mine_mush_growth_task_fragment to typed final fields. inflate builds
 * the tree and calls bind, which looks up nine required children under a LinearLayout root. If all
 * nine are found, bind hands them with the root to the constructor, and getRoot returns that root.
 * Lookups stop at the first child not found, and bind throws instead of returning a partial
 * binding.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineMushGrowthTaskFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RTextView rtLevel;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final TextView tvComplete;

  /**
   * Declared as RTextView, so the view with id tv_exchange must be that widget type or bind fails
   * with a cast error.
   */
  @NonNull
  public final RTextView tvExchange;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stores the ten views without checks; bind is the path that confirms each one exists before
   * calling this.
   */
  public MineMushGrowthTaskFragmentBinding(@NonNull LinearLayout root,
      @NonNull RImageView ivAvatar, @NonNull ImageView ivBack, @NonNull RTextView rtLevel,
      @NonNull RecyclerView rvTask, @NonNull SmartRefreshLayout slRefresh,
      @NonNull TextView tvComplete, @NonNull RTextView tvExchange, @NonNull TextView tvGrowth,
      @NonNull TextView tvNickname) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rtLevel = rtLevel;
    this.rvTask = rvTask;
    this.slRefresh = slRefresh;
    this.tvComplete = tvComplete;
    this.tvExchange = tvExchange;
    this.tvGrowth = tvGrowth;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineMushGrowthTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushGrowthTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout params from parent; attaching happens in
    // the next step. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_mush_growth_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushGrowthTaskFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores the id before its lookup, so a null result and break leave id naming that
    // child. With nine checks in order, a layout lacking both rv_task and tv_nickname reports
    // rv_task.
    missingId: {
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rt_level;
      RTextView rtLevel = ViewBindings.findChildViewById(rootView, id);
      if (rtLevel == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      // The result is cast to RTextView on assignment. If tv_exchange is a plain TextView, this
      // line throws ClassCastException rather than the missing-view error.
      RTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_growth;
      TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new MineMushGrowthTaskFragmentBinding((LinearLayout) rootView, ivAvatar, ivBack,
          rtLevel, rvTask, slRefresh, tvComplete, tvExchange, tvGrowth, tvNickname);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
