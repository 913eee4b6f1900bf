/*
 * Gives typed access to the views of the mine_net_car_cancel_fragment layout, whose top element is
 * a RelativeLayout. Both inflate overloads create that layout and pass its root to bind, which
 * checks fourteen required children in a fixed order and throws a NullPointerException naming the
 * first one missing. Two of those children, layoutDriverInfo and layoutMapButton, are included
 * layouts. bind finds each as a plain View and hands it to the matching nested binding class, so
 * the result holds those bindings rather than the views. All references are final and set once in
 * the constructor.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineNetCarCancelFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by the id btn_copy, so a missing-view error names btn_copy rather than btnCopy;
   * tvOrderNo likewise maps to tv_order_no.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a binding built from the included view, not the view itself, so callers reach the
   * included layout through that binding type rather than a View reference.
   */
  @NonNull
  public final LayoutOrderDetailDriverInfoBinding layoutDriverInfo;

  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final RelativeLayout rlCancelTips;

  @NonNull
  public final RTextView tvAgain;

  @NonNull
  public final TextView tvCancelAmount;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStartlocaiont;

  @NonNull
  public final TextView tvTime;

  public MineNetCarCancelFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull CardView cardView, @NonNull ImageView ivBack,
      @NonNull LayoutOrderDetailDriverInfoBinding layoutDriverInfo,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton,
      @NonNull LinearLayout llOrderCancel, @NonNull RelativeLayout rlCancelTips,
      @NonNull RTextView tvAgain, @NonNull TextView tvCancelAmount,
      @NonNull TextView tvCancelTips, @NonNull TextView tvEndLocation,
      @NonNull TextView tvOrderNo, @NonNull TextView tvStartlocaiont, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.layoutDriverInfo = layoutDriverInfo;
    this.layoutMapButton = layoutMapButton;
    this.llOrderCancel = llOrderCancel;
    this.rlCancelTips = rlCancelTips;
    this.tvAgain = tvAgain;
    this.tvCancelAmount = tvCancelAmount;
    this.tvCancelTips = tvCancelTips;
    this.tvEndLocation = tvEndLocation;
    this.tvOrderNo = tvOrderNo;
    this.tvStartlocaiont = tvStartlocaiont;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNetCarCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNetCarCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the add below
    // stays explicit; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.mine_net_car_cancel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNetCarCancelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutDriverInfo;
      View layoutDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverInfo == null) {
        break missingId;
      }
      // The nested binding is built at once, before later lookups. If its bind throws, that
      // exception leaves this method as is, and any later missing id here goes unreported.
      LayoutOrderDetailDriverInfoBinding binding_layoutDriverInfo = LayoutOrderDetailDriverInfoBinding.bind(layoutDriverInfo);

      id = R.id.layoutMapButton;
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      // Same pattern as the driver info include; if a later child of this layout turns out
      // missing, both nested bindings already built are simply dropped.
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

      id = R.id.llOrderCancel;
      LinearLayout llOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancel == null) {
        break missingId;
      }

      id = R.id.rlCancelTips;
      RelativeLayout rlCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelTips == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      RTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvCancelAmount;
      TextView tvCancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAmount == null) {
        break missingId;
      }

      id = R.id.tvCancelTips;
      TextView tvCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTips == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStartlocaiont;
      TextView tvStartlocaiont = ViewBindings.findChildViewById(rootView, id);
      if (tvStartlocaiont == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type raises a
      // ClassCastException here rather than the missing-view error.
      return new MineNetCarCancelFragmentBinding((RelativeLayout) rootView, btnCopy, cardView,
          ivBack, binding_layoutDriverInfo, binding_layoutMapButton, llOrderCancel, rlCancelTips,
          tvAgain, tvCancelAmount, tvCancelTips, tvEndLocation, tvOrderNo, tvStartlocaiont,
          tvTime);
    }
    // For example, if every lookup up to tvCancelTips succeeds and tvEndLocation is absent, id
    // holds R.id.tvEndLocation and the message ends with package:id/tvEndLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
