/*
 * Wraps the mine_dialog_input_pwd layout, whose root is an RLinearLayout, and exposes an
 * REditText, two RTextViews and a TextView as typed fields. Inflate always ends in bind. Bind
 * resolves all four children before it constructs anything, so a binding it builds never holds a
 * null view.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineDialogInputPwdBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final REditText editCode;

  @NonNull
  public final RTextView rtCancle;

  @NonNull
  public final RTextView rtConfirm;

  @NonNull
  public final TextView tvMoney;

  /**
   * Assigns the fields directly with no checks, so pass only non-null views, as bind does.
   */
  public MineDialogInputPwdBinding(@NonNull RLinearLayout rootView, @NonNull REditText editCode,
      @NonNull RTextView rtCancle, @NonNull RTextView rtConfirm, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.rtCancle = rtCancle;
    this.rtConfirm = rtConfirm;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // casts to RLinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_dialog_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogInputPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run edit_code, rt_cancle, rt_confirm, then tv_money. If rt_confirm is missing,
    // editCode and rtCancle are found, id stays R.id.rt_confirm and tv_money is never searched.
    missingId: {
      id = R.id.edit_code;
      REditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.rt_cancle;
      RTextView rtCancle = ViewBindings.findChildViewById(rootView, id);
      if (rtCancle == null) {
        break missingId;
      }

      id = R.id.rt_confirm;
      RTextView rtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not an RLinearLayout.
      return new MineDialogInputPwdBinding((RLinearLayout) rootView, editCode, rtCancle, rtConfirm,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
