/*
 * Binds the mine_credit_number_fragment layout to typed fields: a CirclePercentBar, back and title
 * containers, and several TextView and RTextView labels under a RelativeLayout root. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind resolves
 * eleven children by id in a fixed order and builds one instance holding them all, or throws with
 * the name of the first id it did not find. Fields are final and set only in the constructor, so a
 * binding made by bind keeps pointing at the views of one tree.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.ui.view.CirclePercentBar;
import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineCreditNumberFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CirclePercentBar cpBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RRelativeLayout rrNumber;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvCreditNumber;

  @NonNull
  public final RTextView tvMoney;

  @NonNull
  public final RTextView tvNoCredit;

  @NonNull
  public final RTextView tvSY;

  /**
   * Assigns the arguments in parameter order without any checks, so a caller using this directly
   * must pass views in exactly this order; swapping two TextViews such as tv1 and tv2 would
   * compile but bind the wrong views.
   */
  public MineCreditNumberFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePercentBar cpBar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RRelativeLayout rrNumber, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCreditLevel, @NonNull TextView tvCreditNumber,
      @NonNull RTextView tvMoney, @NonNull RTextView tvNoCredit, @NonNull RTextView tvSY) {
    this.rootView = rootView;
    this.cpBar = cpBar;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rrNumber = rrNumber;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditNumber = tvCreditNumber;
    this.tvMoney = tvMoney;
    this.tvNoCredit = tvNoCredit;
    this.tvSY = tvSY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreditNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreditNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root rather than the
    // parent, and bind receives the layout's own top-level view.
    View root = inflater.inflate(R.layout.mine_credit_number_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreditNumberFragmentBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after a break it still identifies the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.cpBar;
      // Returns null instead of throwing when no view below the root has this id; the null check
      // then exits the labelled block and skips the remaining ten lookups.
      CirclePercentBar cpBar = ViewBindings.findChildViewById(rootView, id);
      if (cpBar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rrNumber;
      RRelativeLayout rrNumber = ViewBindings.findChildViewById(rootView, id);
      if (rrNumber == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCreditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tvCreditNumber;
      TextView tvCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNumber == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      RTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNoCredit;
      RTextView tvNoCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCredit == null) {
        break missingId;
      }

      id = R.id.tvSY;
      RTextView tvSY = ViewBindings.findChildViewById(rootView, id);
      if (tvSY == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view. The root cast throws ClassCastException if
      // the layout's top level is not a RelativeLayout.
      return new MineCreditNumberFragmentBinding((RelativeLayout) rootView, cpBar, rlBack, rlTitle,
          rrNumber, tv1, tv2, tvCreditLevel, tvCreditNumber, tvMoney, tvNoCredit, tvSY);
    }
    // Converts the stored id into its full resource name, so the exception message names the
    // missing view, for example one ending in id/tvSY.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
