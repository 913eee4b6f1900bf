/*
 * Binds the mine_fragment_order_money_detail layout. inflate creates the view tree and passes its
 * root to bind, which finds a MaterialButton, a RecyclerView and two TextViews by id and keeps
 * them, with the LinearLayout root, in final fields. A missing view stops binding with a
 * NullPointerException that names its id.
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
import com.google.android.material.button.MaterialButton;

public final class MineFragmentOrderMoneyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAmountQuestion;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyGo;

  public MineFragmentOrderMoneyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAmountQuestion, @NonNull RecyclerView rlList,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyGo) {
    this.rootView = rootView;
    this.btnAmountQuestion = btnAmountQuestion;
    this.rlList = rlList;
    this.tvMoney = tvMoney;
    this.tvMoneyGo = tvMoneyGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentOrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent and nothing is attached, so the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentOrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can shape layout params, and attaching is done
    // explicitly afterwards; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_fragment_order_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentOrderMoneyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAmountQuestion, rlList, tvMoney, tvMoneyGo, and each one records
    // its id first. A break therefore reports only the first absent view, even when several are
    // missing.
    missingId: {
      id = R.id.btnAmountQuestion;
      MaterialButton btnAmountQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAmountQuestion == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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

      // All four children were found by this point; the cast still requires the layout's top
      // element to be a LinearLayout.
      return new MineFragmentOrderMoneyDetailBinding((LinearLayout) rootView, btnAmountQuestion,
          rlList, tvMoney, tvMoneyGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
