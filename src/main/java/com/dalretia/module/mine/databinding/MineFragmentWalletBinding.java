/*
 * Gives typed access to the root ConstraintLayout of the mine_fragment_wallet layout and to
 * twenty-one views inside it, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the view tree from the layout and pass its root to bind. bind finds each child
 * by ID and then hands all of them to the constructor in one call. If any required view is absent,
 * bind throws a NullPointerException naming the first missing ID, so a layout change that drops or
 * renames a view fails at the first bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentWalletBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it, and every other field
   * refers to a view beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clCz;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMigrationBalance;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final LinearLayout clTx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivYMT;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llYWSZ;

  @NonNull
  public final RTextView rtvBtnMigration;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvCZ;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTX;

  @NonNull
  public final TextView tvYENumb;

  @NonNull
  public final TextView tvYETitle;

  @NonNull
  public final TextView tvZSNumb;

  @NonNull
  public final TextView tvZSTitle;

  @NonNull
  public final View vhLine;

  @NonNull
  public final View vvLine;

  public MineFragmentWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clCz,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clMigrationBalance,
      @NonNull ConstraintLayout clToolBar, @NonNull LinearLayout clTx, @NonNull ImageView ivBack,
      @NonNull ImageView ivYMT, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llYWSZ,
      @NonNull RTextView rtvBtnMigration, @NonNull RecyclerView rvCoupons, @NonNull TextView tvCZ,
      @NonNull TextView tvCoupon, @NonNull TextView tvDetail, @NonNull TextView tvTX,
      @NonNull TextView tvYENumb, @NonNull TextView tvYETitle, @NonNull TextView tvZSNumb,
      @NonNull TextView tvZSTitle, @NonNull View vhLine, @NonNull View vvLine) {
    this.rootView = rootView;
    this.clCz = clCz;
    this.clInfo = clInfo;
    this.clMigrationBalance = clMigrationBalance;
    this.clToolBar = clToolBar;
    this.clTx = clTx;
    this.ivBack = ivBack;
    this.ivYMT = ivYMT;
    this.llCoupon = llCoupon;
    this.llYWSZ = llYWSZ;
    this.rtvBtnMigration = rtvBtnMigration;
    this.rvCoupons = rvCoupons;
    this.tvCZ = tvCZ;
    this.tvCoupon = tvCoupon;
    this.tvDetail = tvDetail;
    this.tvTX = tvTX;
    this.tvYENumb = tvYENumb;
    this.tvYETitle = tvYETitle;
    this.tvZSNumb = tvZSNumb;
    this.tvZSTitle = tvZSTitle;
    this.vhLine = vhLine;
    this.vvLine = vvLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_* attributes, so the caller must give
    // the root LayoutParams when attaching it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent's
    // type without attaching it; attachment happens on the next lines instead. If attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.mine_fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MineFragmentWalletBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id holding exactly the ID that
    // failed. Lookups run in this order and only the first failure is reported: if both cl_cz and
    // vvLine were absent, the message would name cl_cz.
    missingId: {
      id = R.id.cl_cz;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      LinearLayout clCz = ViewBindings.findChildViewById(rootView, id);
      if (clCz == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_migration_balance;
      ConstraintLayout clMigrationBalance = ViewBindings.findChildViewById(rootView, id);
      if (clMigrationBalance == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.cl_tx;
      LinearLayout clTx = ViewBindings.findChildViewById(rootView, id);
      if (clTx == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivYMT;
      ImageView ivYMT = ViewBindings.findChildViewById(rootView, id);
      if (ivYMT == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llYWSZ;
      LinearLayout llYWSZ = ViewBindings.findChildViewById(rootView, id);
      if (llYWSZ == null) {
        break missingId;
      }

      id = R.id.rtv_btn_migration;
      RTextView rtvBtnMigration = ViewBindings.findChildViewById(rootView, id);
      if (rtvBtnMigration == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCZ;
      TextView tvCZ = ViewBindings.findChildViewById(rootView, id);
      if (tvCZ == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTX;
      TextView tvTX = ViewBindings.findChildViewById(rootView, id);
      if (tvTX == null) {
        break missingId;
      }

      id = R.id.tvYENumb;
      TextView tvYENumb = ViewBindings.findChildViewById(rootView, id);
      if (tvYENumb == null) {
        break missingId;
      }

      id = R.id.tvYETitle;
      TextView tvYETitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYETitle == null) {
        break missingId;
      }

      id = R.id.tvZSNumb;
      TextView tvZSNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvZSNumb == null) {
        break missingId;
      }

      id = R.id.tvZSTitle;
      TextView tvZSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZSTitle == null) {
        break missingId;
      }

      id = R.id.vhLine;
      View vhLine = ViewBindings.findChildViewById(rootView, id);
      if (vhLine == null) {
        break missingId;
      }

      id = R.id.vvLine;
      View vvLine = ViewBindings.findChildViewById(rootView, id);
      if (vvLine == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded here. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root type throws ClassCastException rather than the
      // missing-view error.
      return new MineFragmentWalletBinding((ConstraintLayout) rootView, clCz, clInfo,
          clMigrationBalance, clToolBar, clTx, ivBack, ivYMT, llCoupon, llYWSZ, rtvBtnMigration,
          rvCoupons, tvCZ, tvCoupon, tvDetail, tvTX, tvYENumb, tvYETitle, tvZSNumb, tvZSTitle,
          vhLine, vvLine);
    }
    // Reached only through a break, never after the return. getResourceName turns the numeric ID
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
