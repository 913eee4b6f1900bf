/*
 * Holds typed references to the views of the mine_fragment layout, so callers reach them without
 * searching by id. inflate builds the layout and passes its root to bind, which looks up each
 * required child by id in a fixed order and builds the binding from all of them. The first lookup
 * that fails stops the search and throws a NullPointerException naming that id. The fields are
 * final and set once in the constructor, so a binding always refers to the one view tree it was
 * built from.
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
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. It is typed LinearLayout because bind casts the given root to that
   * class, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final TextView tvBalanceValue;

  /**
   * rtvBtnMigration and rtSign are typed RTextView from the com.ruffian widget library, so the
   * views under those ids have to be of that class for bind to succeed.
   */
  @NonNull
  public final RTextView rtvBtnMigration;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvIntegralValue;

  @NonNull
  public final LinearLayout llCardCouponBag;

  @NonNull
  public final TextView tvCardCouponBagValue;

  @NonNull
  public final RTextView rtSign;

  @NonNull
  public final RecyclerView recyclerViewSign;

  /**
   * Both recyclerViewSign and rlVip are RecyclerView fields. Unlike rlBalance, which holds a
   * RelativeLayout, the rl prefix on rlVip does not match its type.
   */
  @NonNull
  public final RecyclerView rlVip;

  @NonNull
  public final LinearLayout linerLayoutCouponNumb;

  @NonNull
  public final LinearLayout linearLayoutParkingNumb;

  @NonNull
  public final LinearLayout linearLayoutCouponPakeage;

  @NonNull
  public final TextView tvWelfareExchange;

  /**
   * The ConstraintLayout fields from here through constraintLayoutDhhd are looked up and stored
   * the same way, and bind checks them in this declaration order.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOrder;

  @NonNull
  public final ConstraintLayout constraintLayoutCollection;

  @NonNull
  public final ConstraintLayout constraintLayoutServer;

  @NonNull
  public final ConstraintLayout constraintLayoutSet;

  /**
   * Typed as plain View, so any view class under this id passes the lookup, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewSettingTips;

  @NonNull
  public final ConstraintLayout constraintLayoutAftermarket;

  @NonNull
  public final ConstraintLayout constraintLayoutMGJ;

  @NonNull
  public final ConstraintLayout constraintLayoutConponCenter;

  @NonNull
  public final ConstraintLayout constraintLayoutMall;

  @NonNull
  public final ConstraintLayout constraintLayoutMGJY;

  @NonNull
  public final ConstraintLayout constraintLayoutTJPL;

  @NonNull
  public final ConstraintLayout constraintLayoutBill;

  @NonNull
  public final ConstraintLayout constraintLayoutInformation;

  @NonNull
  public final ConstraintLayout constraintLayoutAlarm;

  @NonNull
  public final ConstraintLayout constraintLayoutCar;

  @NonNull
  public final ConstraintLayout constraintLayoutDhhd;

  public MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewShare,
      @NonNull RelativeLayout rlBalance,
      @NonNull TextView tvBalanceValue,
      @NonNull RTextView rtvBtnMigration,
      @NonNull LinearLayout llIntegral,
      @NonNull TextView tvIntegralValue,
      @NonNull LinearLayout llCardCouponBag,
      @NonNull TextView tvCardCouponBagValue,
      @NonNull RTextView rtSign,
      @NonNull RecyclerView recyclerViewSign,
      @NonNull RecyclerView rlVip,
      @NonNull LinearLayout linerLayoutCouponNumb,
      @NonNull LinearLayout linearLayoutParkingNumb,
      @NonNull LinearLayout linearLayoutCouponPakeage,
      @NonNull TextView tvWelfareExchange,
      @NonNull ConstraintLayout constraintLayoutOrder,
      @NonNull ConstraintLayout constraintLayoutCollection,
      @NonNull ConstraintLayout constraintLayoutServer,
      @NonNull ConstraintLayout constraintLayoutSet,
      @NonNull View viewSettingTips,
      @NonNull ConstraintLayout constraintLayoutAftermarket,
      @NonNull ConstraintLayout constraintLayoutMGJ,
      @NonNull ConstraintLayout constraintLayoutConponCenter,
      @NonNull ConstraintLayout constraintLayoutMall,
      @NonNull ConstraintLayout constraintLayoutMGJY,
      @NonNull ConstraintLayout constraintLayoutTJPL,
      @NonNull ConstraintLayout constraintLayoutBill,
      @NonNull ConstraintLayout constraintLayoutInformation,
      @NonNull ConstraintLayout constraintLayoutAlarm,
      @NonNull ConstraintLayout constraintLayoutCar,
      @NonNull ConstraintLayout constraintLayoutDhhd) {
    // Each parameter is stored in the field of the same name. The parameter order matches the
    // argument order used in bind.
    this.rootView = rootView;
    this.imageViewShare = imageViewShare;
    this.rlBalance = rlBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.rtvBtnMigration = rtvBtnMigration;
    this.llIntegral = llIntegral;
    this.tvIntegralValue = tvIntegralValue;
    this.llCardCouponBag = llCardCouponBag;
    this.tvCardCouponBagValue = tvCardCouponBagValue;
    this.rtSign = rtSign;
    this.recyclerViewSign = recyclerViewSign;
    this.rlVip = rlVip;
    this.linerLayoutCouponNumb = linerLayoutCouponNumb;
    this.linearLayoutParkingNumb = linearLayoutParkingNumb;
    this.linearLayoutCouponPakeage = linearLayoutCouponPakeage;
    this.tvWelfareExchange = tvWelfareExchange;
    this.constraintLayoutOrder = constraintLayoutOrder;
    this.constraintLayoutCollection = constraintLayoutCollection;
    this.constraintLayoutServer = constraintLayoutServer;
    this.constraintLayoutSet = constraintLayoutSet;
    this.viewSettingTips = viewSettingTips;
    this.constraintLayoutAftermarket = constraintLayoutAftermarket;
    this.constraintLayoutMGJ = constraintLayoutMGJ;
    this.constraintLayoutConponCenter = constraintLayoutConponCenter;
    this.constraintLayoutMall = constraintLayoutMall;
    this.constraintLayoutMGJY = constraintLayoutMGJY;
    this.constraintLayoutTJPL = constraintLayoutTJPL;
    this.constraintLayoutBill = constraintLayoutBill;
    this.constraintLayoutInformation = constraintLayoutInformation;
    this.constraintLayoutAlarm = constraintLayoutAlarm;
    this.constraintLayoutCar = constraintLayoutCar;
    this.constraintLayoutDhhd = constraintLayoutDhhd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, a narrower type than the View the interface declares, which Java
    // allows as a covariant return.
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the returned view is the layout's root and not the
    // parent. When a parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing, the exception comes with
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is declared outside the block so the error path after it
    // can still read which id failed.
    int id;
    // A labeled block: each break jumps past the return inside it to the error path below. Labels
    // and local variables live in separate namespaces in Java, so the later String of the same
    // name does not clash.
    missingId: {
      // Lookups run in a fixed order and the first miss wins. Example: if both rlBalance and
      // tvBalanceValue are absent, the exception names rlBalance, because it is checked first.
      id = R.id.imageViewShare;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. Its generic result is cast to ImageView at this assignment, so a view of another
      // class under this id throws ClassCastException here rather than returning null.
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.rlBalance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.rtvBtnMigration;
      RTextView rtvBtnMigration = ViewBindings.findChildViewById(rootView, id);
      if (rtvBtnMigration == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralValue;
      TextView tvIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      id = R.id.llCardCouponBag;
      LinearLayout llCardCouponBag = ViewBindings.findChildViewById(rootView, id);
      if (llCardCouponBag == null) {
        break missingId;
      }

      id = R.id.tvCardCouponBagValue;
      TextView tvCardCouponBagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCouponBagValue == null) {
        break missingId;
      }

      id = R.id.rtSign;
      RTextView rtSign = ViewBindings.findChildViewById(rootView, id);
      if (rtSign == null) {
        break missingId;
      }

      id = R.id.recyclerViewSign;
      RecyclerView recyclerViewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RecyclerView rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.linerLayoutCouponNumb;
      LinearLayout linerLayoutCouponNumb = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutCouponNumb == null) {
        break missingId;
      }

      id = R.id.linearLayoutParkingNumb;
      LinearLayout linearLayoutParkingNumb = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutParkingNumb == null) {
        break missingId;
      }

      id = R.id.linearLayoutCouponPakeage;
      LinearLayout linearLayoutCouponPakeage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCouponPakeage == null) {
        break missingId;
      }

      id = R.id.tvWelfareExchange;
      TextView tvWelfareExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareExchange == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOrder;
      ConstraintLayout constraintLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrder == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollection;
      ConstraintLayout constraintLayoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollection == null) {
        break missingId;
      }

      id = R.id.constraintLayoutServer;
      ConstraintLayout constraintLayoutServer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutServer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSet;
      ConstraintLayout constraintLayoutSet = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSet == null) {
        break missingId;
      }

      id = R.id.viewSettingTips;
      // Looked up as plain View, so this check fails only when the id is absent, never because of
      // the view's class.
      View viewSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingTips == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAftermarket;
      ConstraintLayout constraintLayoutAftermarket = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAftermarket == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMGJ;
      ConstraintLayout constraintLayoutMGJ = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMGJ == null) {
        break missingId;
      }

      id = R.id.constraintLayoutConponCenter;
      ConstraintLayout constraintLayoutConponCenter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConponCenter == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMall;
      ConstraintLayout constraintLayoutMall = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMall == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMGJY;
      ConstraintLayout constraintLayoutMGJY = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMGJY == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTJPL;
      ConstraintLayout constraintLayoutTJPL = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTJPL == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBill;
      ConstraintLayout constraintLayoutBill = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBill == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInformation;
      ConstraintLayout constraintLayoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInformation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAlarm;
      ConstraintLayout constraintLayoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAlarm == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCar;
      ConstraintLayout constraintLayoutCar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDhhd;
      ConstraintLayout constraintLayoutDhhd = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDhhd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a root of
      // another class throws ClassCastException at this point, even with all ids present.
      return new MineFragmentBinding((LinearLayout) rootView, imageViewShare, rlBalance, tvBalanceValue, rtvBtnMigration, llIntegral, tvIntegralValue, llCardCouponBag, tvCardCouponBagValue, rtSign, recyclerViewSign, rlVip, linerLayoutCouponNumb, linearLayoutParkingNumb, linearLayoutCouponPakeage, tvWelfareExchange, constraintLayoutOrder, constraintLayoutCollection, constraintLayoutServer, constraintLayoutSet, viewSettingTips, constraintLayoutAftermarket, constraintLayoutMGJ, constraintLayoutConponCenter, constraintLayoutMall, constraintLayoutMGJY, constraintLayoutTJPL, constraintLayoutBill, constraintLayoutInformation, constraintLayoutAlarm, constraintLayoutCar, constraintLayoutDhhd);
    }
    // getResourceName turns the numeric id into its resource name. It throws
    // Resources.NotFoundException if the resources do not hold that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For a missing rlBalance, the
    // name ends in id/rlBalance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
