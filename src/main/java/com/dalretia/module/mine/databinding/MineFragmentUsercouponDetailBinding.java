/*
 * Holds typed references to the views of the mine_fragment_usercoupon_detail layout so callers can
 * reach them without repeated id lookups. Callers either call inflate, which inflates the layout
 * and passes its root to bind, or call bind on a view already inflated from that layout. bind
 * looks up all thirty required child views by id in a fixed order and builds the instance only
 * when every one is found. The first view that is missing aborts the whole bind with a
 * NullPointerException naming that view's resource. The root must be a LinearLayout, because bind
 * casts it to that type and getRoot returns it.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Immutable holder: every field is final and is set exactly once by the constructor, so a given
 * instance always points at the views of a single inflated tree.
 */
public final class MineFragmentUsercouponDetailBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to LinearLayout, and it is what getRoot hands
   * back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final ImageView ivImagelogo;

  @NonNull
  public final RConstraintLayout rcTimeview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to its own id, R.id.recyclerView1, which is separate from the id behind recyclerView, so
   * the two lists are never the same view.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RLinearLayout rlCutdown;

  @NonNull
  public final RRelativeLayout rrBao;

  @NonNull
  public final RRelativeLayout rrText;

  @NonNull
  public final RRelativeLayout rrYHJ;

  @NonNull
  public final RTextView rtEndstr;

  @NonNull
  public final RTextView rtHour;

  @NonNull
  public final RTextView rtMinutes;

  @NonNull
  public final RTextView rtSeconds;

  @NonNull
  public final TextView tvBaoName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponOriginalPrice;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalTimeprice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvSaleTimeprice;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvTypeYhj;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValidityTime;

  @NonNull
  public final TextView tvYHJContent;

  @NonNull
  public final TextView tvYHJName;

  public MineFragmentUsercouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBg, @NonNull ImageView ivImagelogo,
      @NonNull RConstraintLayout rcTimeview, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RLinearLayout rlCutdown,
      @NonNull RRelativeLayout rrBao, @NonNull RRelativeLayout rrText,
      @NonNull RRelativeLayout rrYHJ, @NonNull RTextView rtEndstr, @NonNull RTextView rtHour,
      @NonNull RTextView rtMinutes, @NonNull RTextView rtSeconds, @NonNull TextView tvBaoName,
      @NonNull TextView tvContent, @NonNull TextView tvCouponOriginalPrice,
      @NonNull TextView tvEndtime, @NonNull TextView tvMoney, @NonNull TextView tvNumb,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalTimeprice,
      @NonNull TextView tvPresentPrice, @NonNull TextView tvSaleTimeprice,
      @NonNull RTextView tvSubmit, @NonNull TextView tvTitle, @NonNull RTextView tvTypeYhj,
      @NonNull TextView tvUse, @NonNull TextView tvValidityTime, @NonNull TextView tvYHJContent,
      @NonNull TextView tvYHJName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivImagelogo = ivImagelogo;
    this.rcTimeview = rcTimeview;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rlCutdown = rlCutdown;
    this.rrBao = rrBao;
    this.rrText = rrText;
    this.rrYHJ = rrYHJ;
    this.rtEndstr = rtEndstr;
    this.rtHour = rtHour;
    this.rtMinutes = rtMinutes;
    this.rtSeconds = rtSeconds;
    this.tvBaoName = tvBaoName;
    this.tvContent = tvContent;
    this.tvCouponOriginalPrice = tvCouponOriginalPrice;
    this.tvEndtime = tvEndtime;
    this.tvMoney = tvMoney;
    this.tvNumb = tvNumb;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalTimeprice = tvOriginalTimeprice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvSaleTimeprice = tvSaleTimeprice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTypeYhj = tvTypeYhj;
    this.tvUse = tvUse;
    this.tvValidityTime = tvValidityTime;
    this.tvYHJContent = tvYHJContent;
    this.tvYHJName = tvYHJName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the layout_*
   * attributes on the root element go unused until some container later assigns params.
   */
  @NonNull
  public static MineFragmentUsercouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentUsercouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.mine_fragment_usercoupon_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing, the exception
    // is thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Finds each required view among rootView's descendants, in the order of the steps below. Any
   * later lookups are skipped once one of them fails. For example, if both tv_endtime and tvMoney
   * were absent, the error would name tv_endtime because it is checked first.
   */
  @NonNull
  public static MineFragmentUsercouponDetailBinding bind(@NonNull View rootView) {
      // Each lookup records its id so the error below can name the first missing view.
      int id;
      // Breaking out of this labeled block jumps past the return, which makes the throw at the end
      // reachable only when a lookup has come back null.
      missingId: {
          id = R.id.clBg;
          LinearLayout clBg = ViewBindings.findChildViewById(rootView, id);
          if (clBg == null) {
              break missingId;
          }

          id = R.id.iv_imagelogo;
          ImageView ivImagelogo = ViewBindings.findChildViewById(rootView, id);
          if (ivImagelogo == null) {
              break missingId;
          }

          id = R.id.rc_timeview;
          RConstraintLayout rcTimeview = ViewBindings.findChildViewById(rootView, id);
          if (rcTimeview == null) {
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

          id = R.id.rl_cutdown;
          RLinearLayout rlCutdown = ViewBindings.findChildViewById(rootView, id);
          if (rlCutdown == null) {
              break missingId;
          }

          id = R.id.rrBao;
          RRelativeLayout rrBao = ViewBindings.findChildViewById(rootView, id);
          if (rrBao == null) {
              break missingId;
          }

          id = R.id.rrText;
          RRelativeLayout rrText = ViewBindings.findChildViewById(rootView, id);
          if (rrText == null) {
              break missingId;
          }

          id = R.id.rrYHJ;
          RRelativeLayout rrYHJ = ViewBindings.findChildViewById(rootView, id);
          if (rrYHJ == null) {
              break missingId;
          }

          id = R.id.rt_endstr;
          RTextView rtEndstr = ViewBindings.findChildViewById(rootView, id);
          if (rtEndstr == null) {
              break missingId;
          }

          id = R.id.rt_hour;
          RTextView rtHour = ViewBindings.findChildViewById(rootView, id);
          if (rtHour == null) {
              break missingId;
          }

          id = R.id.rt_minutes;
          RTextView rtMinutes = ViewBindings.findChildViewById(rootView, id);
          if (rtMinutes == null) {
              break missingId;
          }

          id = R.id.rt_seconds;
          RTextView rtSeconds = ViewBindings.findChildViewById(rootView, id);
          if (rtSeconds == null) {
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

          id = R.id.tv_coupon_originalPrice;
          TextView tvCouponOriginalPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvCouponOriginalPrice == null) {
              break missingId;
          }

          id = R.id.tv_endtime;
          TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
          if (tvEndtime == null) {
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

          id = R.id.tv_original_timeprice;
          TextView tvOriginalTimeprice = ViewBindings.findChildViewById(rootView, id);
          if (tvOriginalTimeprice == null) {
              break missingId;
          }

          id = R.id.tv_presentPrice;
          TextView tvPresentPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvPresentPrice == null) {
              break missingId;
          }

          id = R.id.tv_sale_timeprice;
          TextView tvSaleTimeprice = ViewBindings.findChildViewById(rootView, id);
          if (tvSaleTimeprice == null) {
              break missingId;
          }

          id = R.id.tvSubmit;
          RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
          if (tvSubmit == null) {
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

          id = R.id.tv_validity_time;
          TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
          if (tvValidityTime == null) {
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

          // Reached only after all thirty lookups succeed. The cast throws ClassCastException if
          // the root view is not a LinearLayout.
          return new MineFragmentUsercouponDetailBinding((LinearLayout) rootView, clBg, ivImagelogo,
              rcTimeview, recyclerView, recyclerView1, rlCutdown, rrBao, rrText, rrYHJ, rtEndstr,
              rtHour, rtMinutes, rtSeconds, tvBaoName, tvContent, tvCouponOriginalPrice, tvEndtime,
              tvMoney, tvNumb, tvOriginalPrice, tvOriginalTimeprice, tvPresentPrice,
              tvSaleTimeprice, tvSubmit, tvTitle, tvTypeYhj, tvUse, tvValidityTime, tvYHJContent,
              tvYHJName);
      }
      // At this point id still holds the lookup that failed, and getResourceName turns it into the
      // "package:id/name" form, so the message ends with, for example, id/tv_endtime.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
