/*
 * Holds typed references to the views of the mine_mush_room_fragment layout, whose root is a
 * ConstraintLayout. The inflate overloads create that layout, attach it to a parent only on
 * request, and pass it to bind. bind looks up sixteen required children one by one, stops at the
 * first absent id, and reports it in a NullPointerException. When every lookup succeeds, the
 * constructor stores the views in public final fields that callers read directly. The binding
 * keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.widget.RunningTextView;
import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MineMushRoomFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view; getRoot returns this reference unchanged.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Held as ContentLoadingProgressBar; if the view found under cp is of another class, bind's
   * assignment fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ContentLoadingProgressBar cp;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivMush;

  @NonNull
  public final ImageView ivRanklist;

  @NonNull
  public final LinearLayout llRanklist;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final RLinearLayout rlBack;

  @NonNull
  public final RLinearLayout rlEquities;

  @NonNull
  public final RLinearLayout rlGrowth;

  @NonNull
  public final RLinearLayout rlGrowthval;

  @NonNull
  public final RLinearLayout rlProgress;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvAddscore;

  /**
   * Typed as the project's RunningTextView, so the view with id tv_growth must be that class or a
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final RunningTextView tvGrowth;

  @NonNull
  public final TextView tvLevelname;

  @NonNull
  public final TextView tvMoretask;

  /**
   * Assigns the fields without validation; building the binding through bind ensures none of them
   * is null.
   */
  public MineMushRoomFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ContentLoadingProgressBar cp, @NonNull ImageView ivExchange,
      @NonNull ImageView ivMush, @NonNull ImageView ivRanklist, @NonNull LinearLayout llRanklist,
      @NonNull RecyclerView recyList, @NonNull RLinearLayout rlBack,
      @NonNull RLinearLayout rlEquities, @NonNull RLinearLayout rlGrowth,
      @NonNull RLinearLayout rlGrowthval, @NonNull RLinearLayout rlProgress,
      @NonNull RecyclerView rvTask, @NonNull TextView tvAddscore, @NonNull RunningTextView tvGrowth,
      @NonNull TextView tvLevelname, @NonNull TextView tvMoretask) {
    this.root = root;
    this.cp = cp;
    this.ivExchange = ivExchange;
    this.ivMush = ivMush;
    this.ivRanklist = ivRanklist;
    this.llRanklist = llRanklist;
    this.recyList = recyList;
    this.rlBack = rlBack;
    this.rlEquities = rlEquities;
    this.rlGrowth = rlGrowth;
    this.rlGrowthval = rlGrowthval;
    this.rlProgress = rlProgress;
    this.rvTask = rvTask;
    this.tvAddscore = tvAddscore;
    this.tvGrowth = tvGrowth;
    this.tvLevelname = tvLevelname;
    this.tvMoretask = tvMoretask;
  }

  /**
   * Returns ConstraintLayout instead of plain View, so callers can work with the root's constraint
   * features directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root carries default layout params and is attached nowhere; the
   * caller decides where it goes.
   */
  @NonNull
  public static MineMushRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent is used only for layout params, so the inflater
    // returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.mine_mush_room_fragment, parent, false);
    // A true flag with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushRoomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Exiting the labelled block skips the return, so only a failed lookup reaches the throw
    // below.
    missingId: {
      id = R.id.cp;
      // Each lookup is done against rootView's descendants; a null result means this layout has no
      // view with the id just set.
      ContentLoadingProgressBar cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_mush;
      ImageView ivMush = ViewBindings.findChildViewById(rootView, id);
      if (ivMush == null) {
        break missingId;
      }

      id = R.id.iv_ranklist;
      ImageView ivRanklist = ViewBindings.findChildViewById(rootView, id);
      if (ivRanklist == null) {
        break missingId;
      }

      id = R.id.ll_ranklist;
      LinearLayout llRanklist = ViewBindings.findChildViewById(rootView, id);
      if (llRanklist == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = ViewBindings.findChildViewById(rootView, id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RLinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_equities;
      RLinearLayout rlEquities = ViewBindings.findChildViewById(rootView, id);
      if (rlEquities == null) {
        break missingId;
      }

      id = R.id.rl_growth;
      RLinearLayout rlGrowth = ViewBindings.findChildViewById(rootView, id);
      if (rlGrowth == null) {
        break missingId;
      }

      id = R.id.rl_growthval;
      RLinearLayout rlGrowthval = ViewBindings.findChildViewById(rootView, id);
      if (rlGrowthval == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RLinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_addscore;
      TextView tvAddscore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddscore == null) {
        break missingId;
      }

      id = R.id.tv_growth;
      RunningTextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.tv_levelname;
      TextView tvLevelname = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelname == null) {
        break missingId;
      }

      id = R.id.tv_moretask;
      TextView tvMoretask = ViewBindings.findChildViewById(rootView, id);
      if (tvMoretask == null) {
        break missingId;
      }

      // All sixteen views were found; the cast fails with ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new MineMushRoomFragmentBinding((ConstraintLayout) rootView, cp, ivExchange, ivMush,
          ivRanklist, llRanklist, recyList, rlBack, rlEquities, rlGrowth, rlGrowthval, rlProgress,
          rvTask, tvAddscore, tvGrowth, tvLevelname, tvMoretask);
    }
    // The id still holds the value set before the failed lookup, so the message names the view
    // that is missing, for example one ending in id/rv_task when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
