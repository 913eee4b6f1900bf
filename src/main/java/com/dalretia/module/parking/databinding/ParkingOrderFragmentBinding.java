/*
 * Binds the parking_order_fragment layout to typed references: a ConstraintLayout root, four
 * RelativeLayout containers, nine TextViews and one RTextView. Views reach the holder through
 * inflate, which builds the tree and calls bind, or through bind called on a tree that is already
 * inflated. bind resolves the fourteen children by ID in a fixed order. It then either passes them
 * all to the constructor or throws a NullPointerException naming the first one that is absent.
 */
package com.dalretia.module.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.parking.R;
import com.ruffian.library.widget.RTextView;

/**
 * Holds only final references that are set once in the constructor; an instance exists only after
 * bind has found every required child.
 */
public final class ParkingOrderFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChooseYh;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteMoney;

  @NonNull
  public final TextView tvHowMuch;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyNumber;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYhMoney;

  @NonNull
  public final TextView tvYhName;

  /**
   * Assigns each argument to its field with no checks; bind does the verifying before it calls
   * this.
   */
  public ParkingOrderFragmentBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlChooseYh, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvDeleteMoney,
      @NonNull TextView tvHowMuch, @NonNull TextView tvMoney, @NonNull TextView tvMoneyNumber,
      @NonNull RTextView tvPay, @NonNull TextView tvRealMoney, @NonNull TextView tvSure,
      @NonNull TextView tvYhMoney, @NonNull TextView tvYhName) {
    this.root = root;
    this.rlBack = rlBack;
    this.rlChooseYh = rlChooseYh;
    this.rlCoupon = rlCoupon;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvDeleteMoney = tvDeleteMoney;
    this.tvHowMuch = tvHowMuch;
    this.tvMoney = tvMoney;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvPay = tvPay;
    this.tvRealMoney = tvRealMoney;
    this.tvSure = tvSure;
    this.tvYhMoney = tvYhMoney;
    this.tvYhName = tvYhName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParkingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always asked not to attach, because attaching through it would return the
    // parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.parking_order_fragment, parent, false);
    // The root is attached by hand here, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen children in declaration order and stops at the first one missing;
   * rootView must be this layout's ConstraintLayout root.
   */
  @NonNull
  public static ParkingOrderFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the block knows which view was
    // absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.rlBack;
      // Returns null when no view beneath rootView has this ID; a view of another class under this
      // ID fails the assignment with ClassCastException.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Example: if rlBack is found but rlChooseYh is not, id is R.id.rlChooseYh when the break
      // runs, so the exception names rlChooseYh and the remaining twelve lookups never run.
      id = R.id.rlChooseYh;
      RelativeLayout rlChooseYh = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseYh == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteMoney;
      TextView tvDeleteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMoney == null) {
        break missingId;
      }

      id = R.id.tvHowMuch;
      TextView tvHowMuch = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMuch == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyNumber;
      TextView tvMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvYhMoney;
      TextView tvYhMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYhMoney == null) {
        break missingId;
      }

      id = R.id.tvYhName;
      TextView tvYhName = ViewBindings.findChildViewById(rootView, id);
      if (tvYhName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ParkingOrderFragmentBinding((ConstraintLayout) rootView, rlBack, rlChooseYh,
          rlCoupon, rlTitle, tvCancel, tvDeleteMoney, tvHowMuch, tvMoney, tvMoneyNumber, tvPay,
          tvRealMoney, tvSure, tvYhMoney, tvYhName);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree that lacks any required child never yields a binding; the caller gets this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
