/*
 * Binds the mine_equity_center_fragment layout. inflate builds the view tree and hands its root to
 * bind, which looks up eight child views by id and stores them with the RelativeLayout root in
 * final fields. Every child is required, so bind either returns a fully set binding or throws
 * naming the first id it could not find.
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

import com.dalretia.module.mine.R;

public final class MineEquityCenterFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditNumber;

  @NonNull
  public final TextView tvLQ;

  @NonNull
  public final TextView tvNumber;

  public MineEquityCenterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvCredit, @NonNull TextView tvCreditNumber,
      @NonNull TextView tvLQ, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvCredit = tvCredit;
    this.tvCreditNumber = tvCreditNumber;
    this.tvLQ = tvLQ;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEquityCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEquityCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps attachment in this method; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_equity_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEquityCenterFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id names the view that failed; e.g. if
    // ivPhoto and rlBack exist but rlTitle does not, the block exits with id = R.id.rlTitle and
    // the later views are never searched.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditNumber;
      TextView tvCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNumber == null) {
        break missingId;
      }

      id = R.id.tvLQ;
      TextView tvLQ = ViewBindings.findChildViewById(rootView, id);
      if (tvLQ == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a layout with a different
      // root type fails here with ClassCastException.
      return new MineEquityCenterFragmentBinding((RelativeLayout) rootView, ivPhoto, rlBack, rlTitle,
          rvList, tvCredit, tvCreditNumber, tvLQ, tvNumber);
    }
    // getResourceName turns the int id into its package:type/entry name, e.g. one ending in
    // id/rlTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
