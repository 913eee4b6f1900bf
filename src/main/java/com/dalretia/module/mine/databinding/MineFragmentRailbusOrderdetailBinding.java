/*
 * Binds the mine_fragment_railbus_orderdetail layout. Its RelativeLayout root holds thirty views
 * that this class exposes as final fields: layout containers, image views, a RecyclerView, an
 * RTextView and many TextViews. inflate builds the tree and delegates to bind, which resolves each
 * view by id in a fixed order and then passes all of them, with the cast root, to the constructor.
 * An absent view stops binding before construction, so every instance bind returns has all of its
 * fields set. Callers read the fields directly, and getRoot supplies the view to display.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentRailbusOrderdetailBinding implements ViewBinding {
  /**
   * The layout's top element, typed RelativeLayout because bind casts the root to that type;
   * getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Bound from R.id.ll_order_coupon. Like several fields here, the camelCase field name comes from
   * an underscored id, so a search of the layout needs the underscored form.
   */
  @NonNull
  public final RLinearLayout llOrderCoupon;

  @NonNull
  public final RLinearLayout llOrderDetail;

  @NonNull
  public final TextView orderdetailPrice;

  @NonNull
  public final TextView orderdetailTv;

  /**
   * This field and the next five share the railbus_orderdetail_evaluation id prefix but have
   * different types (LinearLayout, ConstraintLayout, ImageView, TextView), and each lookup in bind
   * casts to the matching type.
   */
  @NonNull
  public final LinearLayout railbusOrderdetailEvaluation;

  @NonNull
  public final ConstraintLayout railbusOrderdetailEvaluationCl;

  @NonNull
  public final ImageView railbusOrderdetailEvaluationImg;

  @NonNull
  public final LinearLayout railbusOrderdetailEvaluationLl;

  @NonNull
  public final TextView railbusOrderdetailEvaluationSubtitle;

  @NonNull
  public final TextView railbusOrderdetailEvaluationTitle;

  @NonNull
  public final ImageView railbusOrderdetailPayImg;

  @NonNull
  public final TextView railbusOrderdetailPayName;

  @NonNull
  public final RecyclerView railbusOrderdetailRv;

  @NonNull
  public final RTextView railbusOrderdetailSubmit;

  /**
   * Bound from R.id.rl_view and held as an RLinearLayout; bind's lookup casts to this type, so the
   * element with that id must be one.
   */
  @NonNull
  public final RLinearLayout rlView;

  @NonNull
  public final TextView textCuttime;

  /**
   * The ids mix styles: tvCardAmount, tvCodeType, tvContent, tvCreateTime, tvLine, tvPayTime and
   * tvYHAmount use camelCase ids, while tv_componname, the three tv_coupon_ ids and text_cuttime
   * use underscores.
   */
  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final TextView tvComponname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvYHAmount;

  /**
   * Takes rootView plus thirty views in the same order as the fields. Most parameters are
   * TextViews, so swapping two arguments still compiles but binds each field to the wrong view;
   * this order must match the call at the end of bind.
   */
  public MineFragmentRailbusOrderdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RLinearLayout llOrderCoupon, @NonNull RLinearLayout llOrderDetail,
      @NonNull TextView orderdetailPrice, @NonNull TextView orderdetailTv,
      @NonNull LinearLayout railbusOrderdetailEvaluation,
      @NonNull ConstraintLayout railbusOrderdetailEvaluationCl,
      @NonNull ImageView railbusOrderdetailEvaluationImg,
      @NonNull LinearLayout railbusOrderdetailEvaluationLl,
      @NonNull TextView railbusOrderdetailEvaluationSubtitle,
      @NonNull TextView railbusOrderdetailEvaluationTitle,
      @NonNull ImageView railbusOrderdetailPayImg, @NonNull TextView railbusOrderdetailPayName,
      @NonNull RecyclerView railbusOrderdetailRv, @NonNull RTextView railbusOrderdetailSubmit,
      @NonNull RLinearLayout rlView, @NonNull TextView textCuttime, @NonNull TextView tvCardAmount,
      @NonNull TextView tvCodeType, @NonNull TextView tvComponname, @NonNull TextView tvContent,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCreateTime, @NonNull TextView tvLine,
      @NonNull TextView tvPayTime, @NonNull TextView tvYHAmount) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llOrderCoupon = llOrderCoupon;
    this.llOrderDetail = llOrderDetail;
    this.orderdetailPrice = orderdetailPrice;
    this.orderdetailTv = orderdetailTv;
    this.railbusOrderdetailEvaluation = railbusOrderdetailEvaluation;
    this.railbusOrderdetailEvaluationCl = railbusOrderdetailEvaluationCl;
    this.railbusOrderdetailEvaluationImg = railbusOrderdetailEvaluationImg;
    this.railbusOrderdetailEvaluationLl = railbusOrderdetailEvaluationLl;
    this.railbusOrderdetailEvaluationSubtitle = railbusOrderdetailEvaluationSubtitle;
    this.railbusOrderdetailEvaluationTitle = railbusOrderdetailEvaluationTitle;
    this.railbusOrderdetailPayImg = railbusOrderdetailPayImg;
    this.railbusOrderdetailPayName = railbusOrderdetailPayName;
    this.railbusOrderdetailRv = railbusOrderdetailRv;
    this.railbusOrderdetailSubmit = railbusOrderdetailSubmit;
    this.rlView = rlView;
    this.textCuttime = textCuttime;
    this.tvCardAmount = tvCardAmount;
    this.tvCodeType = tvCodeType;
    this.tvComponname = tvComponname;
    this.tvContent = tvContent;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCreateTime = tvCreateTime;
    this.tvLine = tvLine;
    this.tvPayTime = tvPayTime;
    this.tvYHAmount = tvYHAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentRailbusOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and the root's layout_ attributes are not applied
    // to any container; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentRailbusOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and attaching is
    // done explicitly below; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_fragment_railbus_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentRailbusOrderdetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Thirty lookups run in a fixed order, and the first absent view breaks out of this block and
    // skips construction. Later views are never searched, so one exception reports only one
    // missing id. For example, if ll1 and ll2 exist but ll3 does not, the message names ll3 and
    // ll_order_coupon is never looked up.
    missingId: {
      id = R.id.ll1;
      // findChildViewById searches only the views under rootView, not rootView itself, and casts
      // the result to this local's type. If the element is of an incompatible type,
      // ClassCastException is thrown instead of a break. If the root is not a ViewGroup, this
      // first lookup already fails.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_order_coupon;
      RLinearLayout llOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCoupon == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      RLinearLayout llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.orderdetail_price;
      TextView orderdetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailPrice == null) {
        break missingId;
      }

      id = R.id.orderdetail_tv;
      TextView orderdetailTv = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailTv == null) {
        break missingId;
      }

      // The six evaluation views are looked up one after another; the container is found before
      // its inner ConstraintLayout, ImageView and TextViews, but each search starts from the root,
      // so nesting does not affect the result.
      id = R.id.railbus_orderdetail_evaluation;
      LinearLayout railbusOrderdetailEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluation == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_evaluation_cl;
      ConstraintLayout railbusOrderdetailEvaluationCl = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluationCl == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_evaluation_img;
      ImageView railbusOrderdetailEvaluationImg = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluationImg == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_evaluation_ll;
      LinearLayout railbusOrderdetailEvaluationLl = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluationLl == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_evaluation_subtitle;
      TextView railbusOrderdetailEvaluationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluationSubtitle == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_evaluation_title;
      TextView railbusOrderdetailEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_pay_img;
      ImageView railbusOrderdetailPayImg = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailPayImg == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_pay_name;
      TextView railbusOrderdetailPayName = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailPayName == null) {
        break missingId;
      }

      // Only the RecyclerView reference is bound here; no adapter or layout manager is set.
      id = R.id.railbus_orderdetail_rv;
      RecyclerView railbusOrderdetailRv = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailRv == null) {
        break missingId;
      }

      id = R.id.railbus_orderdetail_submit;
      RTextView railbusOrderdetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailSubmit == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RLinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.text_cuttime;
      TextView textCuttime = ViewBindings.findChildViewById(rootView, id);
      if (textCuttime == null) {
        break missingId;
      }

      id = R.id.tvCardAmount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tvCodeType;
      TextView tvCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeType == null) {
        break missingId;
      }

      id = R.id.tv_componname;
      TextView tvComponname = ViewBindings.findChildViewById(rootView, id);
      if (tvComponname == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvYHAmount;
      TextView tvYHAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYHAmount == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException and not the missing-view exception.
      return new MineFragmentRailbusOrderdetailBinding((RelativeLayout) rootView, ll1, ll2, ll3,
          llOrderCoupon, llOrderDetail, orderdetailPrice, orderdetailTv, railbusOrderdetailEvaluation,
          railbusOrderdetailEvaluationCl, railbusOrderdetailEvaluationImg, railbusOrderdetailEvaluationLl,
          railbusOrderdetailEvaluationSubtitle, railbusOrderdetailEvaluationTitle, railbusOrderdetailPayImg,
          railbusOrderdetailPayName, railbusOrderdetailRv, railbusOrderdetailSubmit, rlView, textCuttime,
          tvCardAmount, tvCodeType, tvComponname, tvContent, tvCouponName, tvCouponPrice,
          tvCouponTime, tvCreateTime, tvLine, tvPayTime, tvYHAmount);
    }
    // getResourceName turns the id left by the break into its package:type/entry form, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and it is the only clue to which view
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
