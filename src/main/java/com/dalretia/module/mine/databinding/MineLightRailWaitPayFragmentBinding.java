/*
 * Holds typed references to the views of the mine_light_rail_wait_pay_fragment layout, including
 * one included layout kept as a nested binding. The inflate overloads create the tree and pass its
 * root to bind. bind looks up each required id in turn and hands the results to the constructor.
 * The first id that cannot be found ends the lookup with a NullPointerException naming that
 * resource.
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

public final class MineLightRailWaitPayFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivPayStatus;

  /**
   * Nested binding for the include found under R.id.layoutLineInfo rather than the include's root
   * view.
   */
  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Typed as RTextView, a widget class from an imported library, so bind needs that exact class
   * under R.id.tvPay.
   */
  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  public MineLightRailWaitPayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull ImageView ivPayStatus,
      @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo, @NonNull TextView tvOrderNo,
      @NonNull RTextView tvPay, @NonNull TextView tvPayAmount, @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivPayStatus = ivPayStatus;
    this.layoutLineInfo = layoutLineInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLightRailWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLightRailWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater (false is passed). The parent only supplies layout
    // params for the new root.
    View root = inflater.inflate(R.layout.mine_light_rail_wait_pay_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLightRailWaitPayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return, with id still set to the view that failed, so
    // the lookup order decides which id is reported.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivPayStatus;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.layoutLineInfo;
      View layoutLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineInfo == null) {
        break missingId;
      }
      // Only reached once the include's root is known to exist.
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // findChildViewById is generic, so the result is cast to RTextView on assignment; a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; a differently typed layout root fails here with
      // ClassCastException.
      return new MineLightRailWaitPayFragmentBinding((RelativeLayout) rootView, btnCopy, ivPayStatus,
          binding_layoutLineInfo, tvOrderNo, tvPay, tvPayAmount, tvPayStatus);
    }
    // Converts the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
