/*
 * Gives typed, non-null access to the views of the mine_item_coupon_travel_mine_type layout, whose
 * root is an RLinearLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by id and hands all of them to the constructor, and it can also wrap
 * a view tree inflated elsewhere. A missing child makes bind throw instead of returning a partial
 * binding.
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

public final class MineItemCouponTravelMineTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Refers to the same object as rootView, since bind takes it from the cast root instead of
   * searching for it.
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

  public MineItemCouponTravelMineTypeBinding(@NonNull RLinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RLinearLayout rlCardView, @NonNull RTextView tvBt,
      @NonNull TextView tvRule, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static MineItemCouponTravelMineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and LayoutInflater has no
    // parent to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponTravelMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it instead, so bind receives the layout root
    // rather than the parent that inflate returns when attaching. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_item_coupon_travel_mine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponTravelMineTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first missing
    // view and skips the rest.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not an RLinearLayout.
      RLinearLayout rlCardView = (RLinearLayout) rootView;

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

      return new MineItemCouponTravelMineTypeBinding((RLinearLayout) rootView, clBg, rlCardView,
          tvBt, tvRule, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
