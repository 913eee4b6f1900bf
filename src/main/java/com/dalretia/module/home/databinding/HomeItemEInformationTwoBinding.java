/*
 * Binds the home_item_e_information_two layout, whose root is a LinearLayout, to six required
 * child views held in final fields. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up each child by id in a fixed order and returns a fully filled
 * instance, or throws naming the first absent id.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.ruffian.library.widget.RImageView;

public final class HomeItemEInformationTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RImageView ivCoverOne;

  @NonNull
  public final RImageView ivCoverThree;

  @NonNull
  public final RImageView ivCoverTwo;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; bind is the path that confirms each view exists
   * before calling this.
   */
  public HomeItemEInformationTwoBinding(@NonNull LinearLayout root,
      @NonNull RImageView ivCoverOne, @NonNull RImageView ivCoverThree,
      @NonNull RImageView ivCoverTwo, @NonNull LinearLayout llCover, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCoverOne = ivCoverOne;
    this.ivCoverThree = ivCoverThree;
    this.ivCoverTwo = ivCoverTwo;
    this.llCover = llCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static HomeItemEInformationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemEInformationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params. Adding the root by
    // hand below keeps the return value the layout root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_e_information_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with these ids, not only one built by inflate; it never returns a partly
   * filled binding.
   */
  @NonNull
  public static HomeItemEInformationTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCoverOne;
      RImageView ivCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverOne == null) {
        break missingId;
      }

      id = R.id.ivCoverThree;
      RImageView ivCoverThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverThree == null) {
        break missingId;
      }

      id = R.id.ivCoverTwo;
      RImageView ivCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTwo == null) {
        break missingId;
      }

      id = R.id.llCover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast then requires the tree's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new HomeItemEInformationTwoBinding((LinearLayout) rootView, ivCoverOne, ivCoverThree,
          ivCoverTwo, llCover, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
