/*
 * Binds the layout mine_fragment_incalidcoupon_detail, rooted in a LinearLayout, to a holder of
 * twenty required child views: containers, an image, two RecyclerViews and a run of TextViews plus
 * one RTextView. inflate creates the tree and always forwards it to bind, which checks the views
 * by looking each up by id in a fixed order. A holder returned by bind exists only when every
 * lookup succeeded, so its fields can be read without null checks. Any gap in the layout surfaces
 * as an exception at bind time instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentIncalidcouponDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivImagelogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Separate from recyclerView: it is looked up by its own id R.id.recyclerView1, so the two
   * fields refer to distinct views.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RRelativeLayout rrBao;

  @NonNull
  public final RelativeLayout rrText;

  @NonNull
  public final RRelativeLayout rrYHJ;

  @NonNull
  public final TextView tvBaoName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndtime;

  /**
   * Read from id tv_invalid_coupon_originalPrice. Field names follow ids with separators dropped
   * and words capitalized, so search the layout by the id, not the field name.
   */
  @NonNull
  public final TextView tvInvalidCouponOriginalPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvTypeYhj;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvYHJContent;

  @NonNull
  public final TextView tvYHJName;

  /**
   * Takes the root and the twenty views in the same order bind resolves them. It performs no
   * checks, so a holder built here directly carries none of bind's guarantees.
   */
  public MineFragmentIncalidcouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivImagelogo,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull RRelativeLayout rrBao, @NonNull RelativeLayout rrText,
      @NonNull RRelativeLayout rrYHJ, @NonNull TextView tvBaoName, @NonNull TextView tvContent,
      @NonNull TextView tvEndtime, @NonNull TextView tvInvalidCouponOriginalPrice,
      @NonNull TextView tvMoney, @NonNull TextView tvNumb, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPresentPrice, @NonNull TextView tvTitle, @NonNull RTextView tvTypeYhj,
      @NonNull TextView tvUse, @NonNull TextView tvYHJContent, @NonNull TextView tvYHJName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivImagelogo = ivImagelogo;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rrBao = rrBao;
    this.rrText = rrText;
    this.rrYHJ = rrYHJ;
    this.tvBaoName = tvBaoName;
    this.tvContent = tvContent;
    this.tvEndtime = tvEndtime;
    this.tvInvalidCouponOriginalPrice = tvInvalidCouponOriginalPrice;
    this.tvMoney = tvMoney;
    this.tvNumb = tvNumb;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvTitle = tvTitle;
    this.tvTypeYhj = tvTypeYhj;
    this.tvUse = tvUse;
    this.tvYHJContent = tvYHJContent;
    this.tvYHJName = tvYHJName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentIncalidcouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentIncalidcouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching afterwards keeps root pointing at the layout's own
    // LinearLayout, which bind casts. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.mine_fragment_incalidcoupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentIncalidcouponDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message.
    int id;
    missingId: {
      // The twenty lookups form a chain: each assigns id first, then breaks out on null, so no
      // lookup after a missing view runs. With tvMoney absent, for example, the eleven earlier
      // views were found, the eight later ones are never searched, and the error names
      // R.id.tvMoney.
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_imagelogo;
      ImageView ivImagelogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImagelogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rrBao;
      RRelativeLayout rrBao = ViewBindings.findChildViewById(rootView, id);
      if (rrBao == null) {
        break missingId;
      }

      id = R.id.rrText;
      RelativeLayout rrText = ViewBindings.findChildViewById(rootView, id);
      if (rrText == null) {
        break missingId;
      }

      id = R.id.rrYHJ;
      RRelativeLayout rrYHJ = ViewBindings.findChildViewById(rootView, id);
      if (rrYHJ == null) {
        break missingId;
      }

      id = R.id.tvBaoName;
      TextView tvBaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_invalid_coupon_originalPrice;
      TextView tvInvalidCouponOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCouponOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNumb;
      TextView tvNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_presentPrice;
      TextView tvPresentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeYhj;
      RTextView tvTypeYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYhj == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvYHJContent;
      TextView tvYHJContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYHJContent == null) {
        break missingId;
      }

      id = R.id.tvYHJName;
      TextView tvYHJName = ViewBindings.findChildViewById(rootView, id);
      if (tvYHJName == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null. The cast throws ClassCastException
      // if the bound root is not a LinearLayout.
      return new MineFragmentIncalidcouponDetailBinding((LinearLayout) rootView, clBg, ivImagelogo,
          recyclerView, recyclerView1, rrBao, rrText, rrYHJ, tvBaoName, tvContent, tvEndtime,
          tvInvalidCouponOriginalPrice, tvMoney, tvNumb, tvOriginalPrice, tvPresentPrice, tvTitle,
          tvTypeYhj, tvUse, tvYHJContent, tvYHJName);
    }
    // getResourceName converts the int id, held since the failed lookup, into its
    // package:type/entry name for the message. It throws Resources.NotFoundException for an id the
    // resources cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
