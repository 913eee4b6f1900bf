/*
 * Binds the mine_bus_wait_pay_fragment layout, including a pay button typed as the library's
 * RTextView. inflate builds the tree and bind checks seven required children in a fixed order. It
 * wraps the line-info include in its own binding and returns an instance with final fields. The
 * first child that cannot be found stops the lookups, and bind throws NullPointerException naming
 * its id.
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

public final class MineBusWaitPayFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final LayoutOrderDetailLineInfoBinding layoutLineInfo;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Typed as RTextView, so the layout element with id tvPay must be that class or a subclass.
   */
  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Stores the given references as they are; bind is what ensures each one was found.
   */
  public MineBusWaitPayFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopy,
      @NonNull ImageView ivPayStatus, @NonNull LayoutOrderDetailLineInfoBinding layoutLineInfo,
      @NonNull TextView tvOrderNo, @NonNull RTextView tvPay, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayStatus) {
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
  public static MineBusWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBusWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_bus_wait_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBusWaitPayFragmentBinding bind(@NonNull View rootView) {
    // Kept at the current lookup's id so the error names the first child that failed.
    int id;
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
      // The nested binding is built only after its root was found.
      LayoutOrderDetailLineInfoBinding binding_layoutLineInfo = LayoutOrderDetailLineInfoBinding.bind(layoutLineInfo);

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // If the view exists but is a plain TextView, this assignment throws ClassCastException
      // instead of breaking out.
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

      // Needs all seven lookups to succeed and the top element to be a RelativeLayout.
      return new MineBusWaitPayFragmentBinding((RelativeLayout) rootView, btnCopy, ivPayStatus,
          binding_layoutLineInfo, tvOrderNo, tvPay, tvPayAmount, tvPayStatus);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
