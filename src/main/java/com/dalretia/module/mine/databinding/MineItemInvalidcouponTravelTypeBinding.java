/*
 * Binds the mine_item_invalidcoupon_travel_type layout: an RLinearLayout root containing two
 * ConstraintLayouts, an RTextView and three TextViews. bind resolves six children by id in the
 * order cLayout_mine_view, clBg, tvBt, tvRule, tvTime, tvTitle and throws at the first gap.
 * rlCardView is not looked up: it is the root view itself. The binding therefore holds the same
 * object in both root and rlCardView, and a change made through one is visible through the other.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineItemInvalidcouponTravelTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final ConstraintLayout cLayoutMineView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Same instance as root, so no separate lookup exists that could fail for it.
   */
  @NonNull
  public final RLinearLayout rlCardView;

  @NonNull
  public final RTextView tvBt;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public MineItemInvalidcouponTravelTypeBinding(@NonNull RLinearLayout root,
      @NonNull ConstraintLayout cLayoutMineView, @NonNull ConstraintLayout clBg,
      @NonNull RLinearLayout rlCardView, @NonNull RTextView tvBt, @NonNull TextView tvRule,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.cLayoutMineView = cLayoutMineView;
    this.clBg = clBg;
    this.rlCardView = rlCardView;
    this.tvBt = tvBt;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemInvalidcouponTravelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemInvalidcouponTravelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; passing true with a null parent makes addView
    // below throw.
    View root = inflater.inflate(R.layout.mine_item_invalidcoupon_travel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemInvalidcouponTravelTypeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cLayout_mine_view;
      ConstraintLayout cLayoutMineView = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutMineView == null) {
        break missingId;
      }

      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // The card view is the root view itself.
      RLinearLayout rlCardView = (RLinearLayout) rootView;

      // The root has already been cast above, so a root that is not an RLinearLayout throws
      // ClassCastException before any missing id from here on can be reported.
      id = R.id.tvBt;
      RTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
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

      // rootView is cast a second time for root; both casts yield the same object held in
      // rlCardView.
      return new MineItemInvalidcouponTravelTypeBinding((RLinearLayout) rootView, cLayoutMineView,
          clBg, rlCardView, tvBt, tvRule, tvTime, tvTitle);
    }
    // Example: with cLayout_mine_view and clBg found but tvRule absent, id holds R.id.tvRule and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
