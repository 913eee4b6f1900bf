/*
 * Binds the views of the mine_fragment_order_money_bicycle_detail layout to typed fields. inflate
 * builds the view tree and hands its root to bind, or a caller can call bind on a root it already
 * has. bind looks up the five child views by id and stores them with the root in final fields, or
 * throws if any one of them is absent.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentOrderMoneyBicycleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RTextView tvAmountDetail;

  @NonNull
  public final RTextView tvAmountObjection;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyGo;

  public MineFragmentOrderMoneyBicycleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlList, @NonNull RTextView tvAmountDetail,
      @NonNull RTextView tvAmountObjection, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyGo) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountObjection = tvAmountObjection;
    this.tvMoney = tvMoney;
    this.tvMoneyGo = tvMoneyGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentOrderMoneyBicycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to apply to and
    // nothing is attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentOrderMoneyBicycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit it, and attaching happens separately below; attachToParent set to true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.mine_fragment_order_money_bicycle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentOrderMoneyBicycleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view,
    // in lookup order, that was not found. For example, if rlList is found and tvAmountDetail is
    // not, the message names tvAmountDetail and the later views are never searched.
    missingId: {
      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      RTextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountObjection;
      RTextView tvAmountObjection = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountObjection == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyGo;
      TextView tvMoneyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException, not the missing-view exception.
      return new MineFragmentOrderMoneyBicycleDetailBinding((LinearLayout) rootView, rlList,
          tvAmountDetail, tvAmountObjection, tvMoney, tvMoneyGo);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
