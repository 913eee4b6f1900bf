/*
 * Binds the mine_item_suggest_record layout, whose root is an RLinearLayout, to eleven typed child
 * fields: an image container, five image views, a relative layout and four text views. Both
 * inflate overloads inflate the layout and delegate to bind, which can also take a root inflated
 * elsewhere. bind looks up each child by id in a fixed order, and the binding is built only once
 * every lookup has found its view.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class MineItemSuggestRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind requires it to be an
   * RLinearLayout.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutImage;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RRelativeLayout rlAsk;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  public MineItemSuggestRecordBinding(@NonNull RLinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutImage, @NonNull ImageView ivOne,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto1, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull RRelativeLayout rlAsk, @NonNull TextView tvAsk,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutImage = constraintLayoutImage;
    this.ivOne = ivOne;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rlAsk = rlAsk;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSuggestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSuggestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent to generate layout params. Adding to
    // parent is done separately when attachToParent is true, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.mine_item_suggest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSuggestRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each lookup searches below the root, and the first null stops the search, so this order
      // decides which id is reported when several are missing. For example, with ivOne and ivTwo
      // both absent, the message names ivOne.
      id = R.id.constraintLayoutImage;
      ConstraintLayout constraintLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutImage == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rlAsk;
      RRelativeLayout rlAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlAsk == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven children were found, so a root of the wrong type
      // fails with ClassCastException instead of the missing-view message.
      return new MineItemSuggestRecordBinding((RLinearLayout) rootView, constraintLayoutImage,
          ivOne, ivPhoto, ivPhoto1, ivThree, ivTwo, rlAsk, tvAsk, tvContent, tvCreateTime, tvTitle);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
