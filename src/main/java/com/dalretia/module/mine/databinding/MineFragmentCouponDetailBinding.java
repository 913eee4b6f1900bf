/*
 * Binds the mine_fragment_coupon_detail layout to thirty of its descendant views, held as final
 * fields so callers need no findViewById calls of their own. Either inflate method creates the
 * layout's root and hands it to bind, or bind can be called directly on a root inflated elsewhere
 * from this layout. bind resolves every id in a fixed order and builds the instance only when all
 * thirty are found; otherwise it throws, naming the first id it could not find. Once built, the
 * object holds only these references, and getRoot returns the view the caller should display.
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

public final class MineFragmentCouponDetailBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout. bind's final cast throws
   * ClassCastException if the layout's top view is of another class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final ImageView ivImagelogo;

  /**
   * Typed as the library's RConstraintLayout, so the view under rc_timeview must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RConstraintLayout rcTimeview;

  /**
   * recyclerView and recyclerView1 come from two distinct ids, R.id.recyclerView and
   * R.id.recyclerView1, and are looked up separately.
   */
  @NonNull
  public final RecyclerView recyclerView;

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

  public MineFragmentCouponDetailBinding(@NonNull LinearLayout rootView,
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
   * Returns the exact view bind received. After inflate that is the layout's own top view, not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root gets no LayoutParams from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MineFragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the add step
   * calls parent.addView directly and would otherwise throw NullPointerException.
   */
  @NonNull
  public static MineFragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on every call, so a non-null parent only supplies LayoutParams for the root.
    // The inflater then returns the layout's own top view rather than parent, which is the view
    // bind must receive. Attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.mine_fragment_coupon_detail, parent, false);
    // Adds the root as parent's last child before bind runs, so bind still receives the layout's
    // root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentCouponDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when the block is left, id names the view that was
      // missing. Example: if clBg and iv_imagelogo are found but rc_timeview is not, the third
      // check breaks with id equal to R.id.rc_timeview, and the exception names that id.
      id = R.id.clBg;
      // ViewBindings.findChildViewById searches the views beneath the root at any depth, but not
      // the root itself, and yields null when none has the id. A found view of the wrong class
      // makes this cast throw ClassCastException.
      LinearLayout clBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_imagelogo;
      ImageView ivImagelogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImagelogo == null) {
        break missingId;
      }

      id = R.id.rc_timeview;
      RConstraintLayout rcTimeview = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcTimeview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rl_cutdown;
      RLinearLayout rlCutdown = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCutdown == null) {
        break missingId;
      }

      id = R.id.rrBao;
      RRelativeLayout rrBao = (RRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrBao == null) {
        break missingId;
      }

      id = R.id.rrText;
      RRelativeLayout rrText = (RRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrText == null) {
        break missingId;
      }

      id = R.id.rrYHJ;
      RRelativeLayout rrYHJ = (RRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrYHJ == null) {
        break missingId;
      }

      id = R.id.rt_endstr;
      RTextView rtEndstr = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtEndstr == null) {
        break missingId;
      }

      id = R.id.rt_hour;
      RTextView rtHour = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtHour == null) {
        break missingId;
      }

      id = R.id.rt_minutes;
      RTextView rtMinutes = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtMinutes == null) {
        break missingId;
      }

      id = R.id.rt_seconds;
      RTextView rtSeconds = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtSeconds == null) {
        break missingId;
      }

      id = R.id.tvBaoName;
      TextView tvBaoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaoName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_originalPrice;
      TextView tvCouponOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNumb;
      TextView tvNumb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_timeprice;
      TextView tvOriginalTimeprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTimeprice == null) {
        break missingId;
      }

      id = R.id.tv_presentPrice;
      TextView tvPresentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_timeprice;
      TextView tvSaleTimeprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTimeprice == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeYhj;
      RTextView tvTypeYhj = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYhj == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_validity_time;
      TextView tvValidityTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      id = R.id.tvYHJContent;
      TextView tvYHJContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYHJContent == null) {
        break missingId;
      }

      id = R.id.tvYHJName;
      TextView tvYHJName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYHJName == null) {
        break missingId;
      }

      // Reached only when none of the thirty checks broke out of the block. The root is cast only
      // here, after every lookup has succeeded.
      return new MineFragmentCouponDetailBinding((LinearLayout) rootView, clBg, ivImagelogo,
          rcTimeview, recyclerView, recyclerView1, rlCutdown, rrBao, rrText, rrYHJ, rtEndstr,
          rtHour, rtMinutes, rtSeconds, tvBaoName, tvContent, tvCouponOriginalPrice, tvEndtime,
          tvMoney, tvNumb, tvOriginalPrice, tvOriginalTimeprice, tvPresentPrice, tvSaleTimeprice,
          tvSubmit, tvTitle, tvTypeYhj, tvUse, tvValidityTime, tvYHJContent, tvYHJName);
    }
    // Turns the numeric id into its full resource name, package:type/entry, for the message. This
    // call itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, whose message names the first absent id; no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
