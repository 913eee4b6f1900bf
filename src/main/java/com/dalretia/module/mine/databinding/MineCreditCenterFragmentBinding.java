/*
 * Binds the views of the mine_credit_center_fragment layout to typed final fields, so callers can
 * reach each child without their own lookups. Callers either use an inflate overload, which builds
 * the tree and delegates to bind, or pass an already inflated root straight to bind. bind resolves
 * eighteen child views by id in a fixed order. It then either builds one instance holding them
 * with the root, or throws an exception that names the first id it could not find. The instance
 * keeps no other state, and its fields never change after construction.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.ui.view.CreditCenterBar;
import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Implements ViewBinding so that generic code can take the root through getRoot without knowing
 * which layout it came from.
 */
public final class MineCreditCenterFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to RelativeLayout, so a layout whose root is some
   * other view type fails at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CreditCenterBar creditCenter;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhotoTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCredit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleMiddle;

  @NonNull
  public final RRelativeLayout rrCredit;

  @NonNull
  public final RRelativeLayout rrNumber;

  @NonNull
  public final RRelativeLayout rrlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvNumber;

  /**
   * Stores each reference exactly as given, with no lookup or null check. bind is the path that
   * ensures every argument came from the same view tree, so views passed in directly from
   * different trees would give fields that do not belong together.
   */
  public MineCreditCenterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CreditCenterBar creditCenter, @NonNull ImageView ivGo,
      @NonNull RImageView ivPhoto, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhotoTitle, @NonNull TextView name, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCredit, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleMiddle, @NonNull RRelativeLayout rrCredit,
      @NonNull RRelativeLayout rrNumber, @NonNull RRelativeLayout rrlTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvAll, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.creditCenter = creditCenter;
    this.ivGo = ivGo;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhotoTitle = ivPhotoTitle;
    this.name = name;
    this.rlBack = rlBack;
    this.rlCredit = rlCredit;
    this.rlTitle = rlTitle;
    this.rlTitleMiddle = rlTitleMiddle;
    this.rrCredit = rrCredit;
    this.rrNumber = rrNumber;
    this.rrlTop = rrlTop;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvCreditLevel = tvCreditLevel;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the RelativeLayout given to the constructor, with a narrower return type than
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreditCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and the inflater has no parent to build
    // layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreditCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always false for
    // attach, so the call returns the root itself rather than the parent. Attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.mine_credit_center_fragment, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; inflate(inflater, null, true) fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreditCenterFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails and control breaks out of the labelled
    // block, id still names that view, so the error reports the first missing id rather than a
    // later one.
    int id;
    missingId: {
      id = R.id.creditCenter;
      // findChildViewById searches beneath rootView but not rootView itself, and returns null when
      // nothing matches. Each null breaks out at once, so the lookups after it never run.
      CreditCenterBar creditCenter = ViewBindings.findChildViewById(rootView, id);
      if (creditCenter == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhotoTitle;
      ImageView ivPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlCredit;
      RelativeLayout rlCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlCredit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTitleMiddle;
      RelativeLayout rlTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMiddle == null) {
        break missingId;
      }

      id = R.id.rrCredit;
      RRelativeLayout rrCredit = ViewBindings.findChildViewById(rootView, id);
      if (rrCredit == null) {
        break missingId;
      }

      id = R.id.rrNumber;
      RRelativeLayout rrNumber = ViewBindings.findChildViewById(rootView, id);
      if (rrNumber == null) {
        break missingId;
      }

      id = R.id.rrlTop;
      RRelativeLayout rrlTop = ViewBindings.findChildViewById(rootView, id);
      if (rrlTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCreditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new MineCreditCenterFragmentBinding((RelativeLayout) rootView, creditCenter, ivGo,
          ivPhoto, ivPhoto1, ivPhoto2, ivPhotoTitle, name, rlBack, rlCredit, rlTitle,
          rlTitleMiddle, rrCredit, rrNumber, rrlTop, rvList, tvAll, tvCreditLevel, tvNumber);
    }
    // Turns the numeric id into its resource name for the message; a failed tvAll lookup, for
    // example, gives a name ending in id/tvAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
