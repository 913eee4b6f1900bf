/*
 * Binds the layout mine_fragment_e_packing_order_detail, rooted in a RelativeLayout, to a holder
 * exposing six required views: an image, four TextViews and one RTextView. Both inflate overloads
 * route through bind, which resolves each view by id in a fixed order. It either returns a fully
 * populated holder or throws on the first view it cannot find. The holder keeps the views as final
 * fields, so they stay tied to the one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentEPackingOrderDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ePackOrderdetailPayImg;

  @NonNull
  public final TextView ePackOrderdetailPayName;

  @NonNull
  public final TextView ePackOrderdetailPayTime;

  @NonNull
  public final RTextView ePackOrderdetailSubmit;

  @NonNull
  public final TextView orderdetailPrice;

  @NonNull
  public final TextView orderdetailTv;

  public MineFragmentEPackingOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ePackOrderdetailPayImg, @NonNull TextView ePackOrderdetailPayName,
      @NonNull TextView ePackOrderdetailPayTime, @NonNull RTextView ePackOrderdetailSubmit,
      @NonNull TextView orderdetailPrice, @NonNull TextView orderdetailTv) {
    this.rootView = rootView;
    this.ePackOrderdetailPayImg = ePackOrderdetailPayImg;
    this.ePackOrderdetailPayName = ePackOrderdetailPayName;
    this.ePackOrderdetailPayTime = ePackOrderdetailPayTime;
    this.ePackOrderdetailSubmit = ePackOrderdetailSubmit;
    this.orderdetailPrice = orderdetailPrice;
    this.orderdetailTv = orderdetailTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentEPackingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentEPackingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attaching happens after inflation, so the returned
    // root is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.mine_fragment_e_packing_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentEPackingOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and each overwrites id before searching. For example, when
      // e_pack_orderdetail_submit is absent, the three earlier views have been found, id holds
      // R.id.e_pack_orderdetail_submit, and the message names that one resource.
      id = R.id.e_pack_orderdetail_pay_img;
      ImageView ePackOrderdetailPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ePackOrderdetailPayImg == null) {
        break missingId;
      }

      id = R.id.e_pack_orderdetail_pay_name;
      TextView ePackOrderdetailPayName = ViewBindings.findChildViewById(rootView, id);
      if (ePackOrderdetailPayName == null) {
        break missingId;
      }

      id = R.id.e_pack_orderdetail_pay_time;
      TextView ePackOrderdetailPayTime = ViewBindings.findChildViewById(rootView, id);
      if (ePackOrderdetailPayTime == null) {
        break missingId;
      }

      id = R.id.e_pack_orderdetail_submit;
      RTextView ePackOrderdetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ePackOrderdetailSubmit == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new MineFragmentEPackingOrderDetailBinding((RelativeLayout) rootView,
          ePackOrderdetailPayImg, ePackOrderdetailPayName, ePackOrderdetailPayTime,
          ePackOrderdetailSubmit, orderdetailPrice, orderdetailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
