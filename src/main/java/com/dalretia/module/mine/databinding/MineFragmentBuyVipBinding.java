/*
 * Holds typed references to the views of the mine_fragment_buy_vip layout, so a screen can reach
 * them without repeated id lookups. Both inflate methods end in bind, which can also be given a
 * tree that is already inflated. bind looks up nineteen child ids under the root, stops at the
 * first one that is absent, and otherwise passes every view to the constructor. The root must be
 * an RRelativeLayout because bind casts it, and no field is reassigned after construction.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentBuyVipBinding implements ViewBinding {
  /**
   * The layout's top view, which is the same object given to bind. It is typed as RRelativeLayout
   * because bind casts it to that type.
   */
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout constraintLayoutEquity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llHoriScroll;

  @NonNull
  public final NestedScrollView nsvEquity;

  @NonNull
  public final RRelativeLayout rlEquity;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RTextView rtvHint;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final RecyclerView rvVipSelect;

  @NonNull
  public final TextView textViewAgreement;

  @NonNull
  public final RTextView tvBuyVip;

  @NonNull
  public final RTextView tvDcmf;

  @NonNull
  public final RTextView tvDdczk;

  @NonNull
  public final RTextView tvGjzk;

  @NonNull
  public final RTextView tvJfhq;

  @NonNull
  public final RTextView tvVipAgreement;

  @NonNull
  public final RTextView tvVipEquityTitle;

  /**
   * Stores each argument as given without checking it. bind is the path that ensures none is null,
   * so a direct caller must ensure the same.
   */
  public MineFragmentBuyVipBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout constraintLayoutEquity, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout llHoriScroll,
      @NonNull NestedScrollView nsvEquity, @NonNull RRelativeLayout rlEquity,
      @NonNull RelativeLayout rlTitle, @NonNull RTextView rtvHint, @NonNull RecyclerView rvEquity,
      @NonNull RecyclerView rvVipSelect, @NonNull TextView textViewAgreement,
      @NonNull RTextView tvBuyVip, @NonNull RTextView tvDcmf, @NonNull RTextView tvDdczk,
      @NonNull RTextView tvGjzk, @NonNull RTextView tvJfhq, @NonNull RTextView tvVipAgreement,
      @NonNull RTextView tvVipEquityTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintLayoutEquity = constraintLayoutEquity;
    this.ivBack = ivBack;
    this.llCheckbox = llCheckbox;
    this.llHoriScroll = llHoriScroll;
    this.nsvEquity = nsvEquity;
    this.rlEquity = rlEquity;
    this.rlTitle = rlTitle;
    this.rtvHint = rtvHint;
    this.rvEquity = rvEquity;
    this.rvVipSelect = rvVipSelect;
    this.textViewAgreement = textViewAgreement;
    this.tvBuyVip = tvBuyVip;
    this.tvDcmf = tvDcmf;
    this.tvDdczk = tvDdczk;
    this.tvGjzk = tvGjzk;
    this.tvJfhq = tvJfhq;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipEquityTitle = tvVipEquityTitle;
  }

  /**
   * Returns rootView with its narrow type, so callers need no cast to use RRelativeLayout
   * features.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no layout params. Use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static MineFragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is kept false
    // here because inflate would then return the parent instead of the layout's own root, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.mine_fragment_buy_vip, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so the first absent id is the one reported. For example, if
   * checkbox and constraintLayoutEquity are found but ivBack is not, id still holds R.id.ivBack
   * when the block is left, and the remaining sixteen lookups never run.
   */
  @NonNull
  public static MineFragmentBuyVipBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      // A null result means the id was not found under rootView, and that null is the only trigger
      // for leaving the block early.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEquity;
      ConstraintLayout constraintLayoutEquity = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEquity == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_hori_scroll;
      LinearLayout llHoriScroll = ViewBindings.findChildViewById(rootView, id);
      if (llHoriScroll == null) {
        break missingId;
      }

      id = R.id.nsv_equity;
      NestedScrollView nsvEquity = ViewBindings.findChildViewById(rootView, id);
      if (nsvEquity == null) {
        break missingId;
      }

      id = R.id.rl_equity;
      RRelativeLayout rlEquity = ViewBindings.findChildViewById(rootView, id);
      if (rlEquity == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtv_hint;
      RTextView rtvHint = ViewBindings.findChildViewById(rootView, id);
      if (rtvHint == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.rv_vip_select;
      RecyclerView rvVipSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvVipSelect == null) {
        break missingId;
      }

      id = R.id.textViewAgreement;
      TextView textViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreement == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      RTextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_dcmf;
      RTextView tvDcmf = ViewBindings.findChildViewById(rootView, id);
      if (tvDcmf == null) {
        break missingId;
      }

      id = R.id.tv_ddczk;
      RTextView tvDdczk = ViewBindings.findChildViewById(rootView, id);
      if (tvDdczk == null) {
        break missingId;
      }

      id = R.id.tv_gjzk;
      RTextView tvGjzk = ViewBindings.findChildViewById(rootView, id);
      if (tvGjzk == null) {
        break missingId;
      }

      id = R.id.tv_jfhq;
      RTextView tvJfhq = ViewBindings.findChildViewById(rootView, id);
      if (tvJfhq == null) {
        break missingId;
      }

      id = R.id.tv_vip_Agreement;
      RTextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity_title;
      RTextView tvVipEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquityTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root's type is checked last, by this
      // cast, which throws ClassCastException if rootView is not an RRelativeLayout.
      return new MineFragmentBuyVipBinding((RRelativeLayout) rootView, checkbox,
          constraintLayoutEquity, ivBack, llCheckbox, llHoriScroll, nsvEquity, rlEquity, rlTitle,
          rtvHint, rvEquity, rvVipSelect, textViewAgreement, tvBuyVip, tvDcmf, tvDdczk, tvGjzk,
          tvJfhq, tvVipAgreement, tvVipEquityTitle);
    }
    // Converts the numeric id to its resource name so the message names the view instead of giving
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so this is the type a caller would
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
