/*
 * Binds the mine_item_couponcardvoucher_detail layout, a LinearLayout root with an RTextView and
 * three TextViews, and exposes each as a non-null field. inflate builds the tree, and bind
 * resolves the four children by id in the order rt_user, tvContent, tvNumb, tv_validity_time. It
 * throws for the first one that is absent.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineItemCouponcardvoucherDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An RTextView; bind's typed assignment throws ClassCastException if rt_user sits on another
   * view class.
   */
  @NonNull
  public final RTextView rtUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvValidityTime;

  public MineItemCouponcardvoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtUser, @NonNull TextView tvContent, @NonNull TextView tvNumb,
      @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.rtUser = rtUser;
    this.tvContent = tvContent;
    this.tvNumb = tvNumb;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCouponcardvoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the root is neither added to a parent nor given parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCouponcardvoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the value passed to bind as the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_couponcardvoucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCouponcardvoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to the single throw below, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.rt_user;
      RTextView rtUser = ViewBindings.findChildViewById(rootView, id);
      if (rtUser == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumb;
      TextView tvNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      id = R.id.tv_validity_time;
      TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      return new MineItemCouponcardvoucherDetailBinding((LinearLayout) rootView, rtUser, tvContent,
          tvNumb, tvValidityTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
