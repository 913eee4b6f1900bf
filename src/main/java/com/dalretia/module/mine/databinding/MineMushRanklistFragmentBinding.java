/*
 * Holds typed references to the views of the mine_mush_ranklist_fragment layout so callers can
 * reach them without their own lookups. Both inflate overloads build the layout and pass the new
 * view to bind. bind finds sixteen required children by id, in a fixed order, and gives them with
 * the root to the constructor. If any child is absent, bind throws a NullPointerException naming
 * that resource, so a binding exists only when every field is filled. The root must be a
 * LinearLayout, because bind casts it to that type.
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

public final class MineMushRanklistFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept as the type bind cast it to; getRoot hands back this same
   * instance.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RImageView ivIv1;

  @NonNull
  public final RImageView ivIv2;

  @NonNull
  public final RImageView ivIv3;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final RTextView rtLevel1;

  @NonNull
  public final RTextView rtLevel2;

  @NonNull
  public final RTextView rtLevel3;

  @NonNull
  public final RTextView rtTask;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvNickname3;

  /**
   * Stores each view as given, with no checks of its own; bind confirms every one was found before
   * it calls this.
   */
  public MineMushRanklistFragmentBinding(@NonNull LinearLayout root, @NonNull ImageView iv2,
      @NonNull ImageView ivBack, @NonNull RImageView ivIv1, @NonNull RImageView ivIv2,
      @NonNull RImageView ivIv3, @NonNull LinearLayout llView1, @NonNull LinearLayout llView2,
      @NonNull LinearLayout llView3, @NonNull RTextView rtLevel1, @NonNull RTextView rtLevel2,
      @NonNull RTextView rtLevel3, @NonNull RTextView rtTask, @NonNull RecyclerView rvView,
      @NonNull TextView tvNickname1, @NonNull TextView tvNickname2, @NonNull TextView tvNickname3) {
    this.root = root;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivIv1 = ivIv1;
    this.ivIv2 = ivIv2;
    this.ivIv3 = ivIv3;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.rtLevel1 = rtLevel1;
    this.rtLevel2 = rtLevel2;
    this.rtLevel3 = rtLevel3;
    this.rtTask = rtTask;
    this.rvView = rvView;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvNickname3 = tvNickname3;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the new view takes no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MineMushRanklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushRanklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies layout params, and
    // LayoutInflater then returns the layout's own root instead of the parent, which is the view
    // bind has to cast.
    View root = inflater.inflate(R.layout.mine_mush_ranklist_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushRanklistFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are looked up in the order written, so when several are absent only the earliest one
    // is reported; views already found are discarded on a break.
    missingId: {
      id = R.id.iv2;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id; the assignment then casts the match to ImageView.
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_iv1;
      RImageView ivIv1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIv1 == null) {
        break missingId;
      }

      id = R.id.iv_iv2;
      RImageView ivIv2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIv2 == null) {
        break missingId;
      }

      id = R.id.iv_iv3;
      RImageView ivIv3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIv3 == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.rt_level1;
      RTextView rtLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (rtLevel1 == null) {
        break missingId;
      }

      id = R.id.rt_level2;
      RTextView rtLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rtLevel2 == null) {
        break missingId;
      }

      id = R.id.rt_level3;
      RTextView rtLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (rtLevel3 == null) {
        break missingId;
      }

      id = R.id.rt_task;
      RTextView rtTask = ViewBindings.findChildViewById(rootView, id);
      if (rtTask == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_nickname1;
      TextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.tv_nickname2;
      TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname3;
      TextView tvNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MineMushRanklistFragmentBinding((LinearLayout) rootView, iv2, ivBack, ivIv1,
          ivIv2, ivIv3, llView1, llView2, llView3, rtLevel1, rtLevel2, rtLevel3, rtTask, rvView,
          tvNickname1, tvNickname2, tvNickname3);
    }
    // getResourceName turns the numeric id into its full package:type/name form; a missing
    // iv_back, for example, yields a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
