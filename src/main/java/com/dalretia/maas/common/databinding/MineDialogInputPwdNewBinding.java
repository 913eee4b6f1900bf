/*
 * Wraps the mine_dialog_input_pwd_new layout under an RLinearLayout root, exposing nine child
 * views: a PasswordInputView, an REditText, an ImageView, two RTextViews and four TextViews. Both
 * inflate overloads pass through bind. Bind finds the nine in a fixed order and constructs the
 * binding only if none is missing; otherwise it throws with the resource name of the first missing
 * id. getRoot returns that same root for showing the layout.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.view.editText.PasswordInputView;
import com.dalretia.maas.common.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Fields are set once in the constructor and never reassigned, so one binding always points at one
 * inflated tree.
 */
public final class MineDialogInputPwdNewBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final REditText editCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as PasswordInputView, so the view at password_view must be that class, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final PasswordInputView passwordView;

  @NonNull
  public final RTextView rtCancle;

  @NonNull
  public final RTextView rtConfirm;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvFreePsw;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as they are; no lookup or null check happens here.
   */
  public MineDialogInputPwdNewBinding(@NonNull RLinearLayout rootView,
      @NonNull REditText editCode, @NonNull ImageView ivClose,
      @NonNull PasswordInputView passwordView, @NonNull RTextView rtCancle,
      @NonNull RTextView rtConfirm, @NonNull TextView tvForgetPsw, @NonNull TextView tvFreePsw,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.ivClose = ivClose;
    this.passwordView = passwordView;
    this.rtCancle = rtCancle;
    this.rtConfirm = rtConfirm;
    this.tvForgetPsw = tvForgetPsw;
    this.tvFreePsw = tvFreePsw;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogInputPwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogInputPwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means bind always sees the layout root, never the
    // parent; attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_input_pwd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogInputPwdNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if tv_forget_psw is absent, the first five lookups succeed and the block exits with
    // id at R.id.tv_forget_psw, so tv_free_psw, tv_money and tv_title are not searched.
    missingId: {
      id = R.id.edit_code;
      REditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordInputView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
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

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_free_psw;
      TextView tvFreePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePsw == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineDialogInputPwdNewBinding((RLinearLayout) rootView, editCode, ivClose,
          passwordView, rtCancle, rtConfirm, tvForgetPsw, tvFreePsw, tvMoney, tvTitle);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
