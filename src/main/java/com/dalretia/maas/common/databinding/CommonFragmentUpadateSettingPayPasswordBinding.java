/*
 * Binds the common_fragment_upadate_setting_pay_password layout, whose root is a LinearLayout, to
 * two EditText fields and tvLogin. Either inflate overload or a direct call to bind builds it, and
 * bind throws before construction if any of the three children is missing. The instance holds
 * references to one inflated tree only.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentUpadateSettingPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordAgain;

  @NonNull
  public final RTextView tvLogin;

  /**
   * Keeps the three views that bind passes in; nothing here checks them.
   */
  public CommonFragmentUpadateSettingPayPasswordBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText edtPassword, @NonNull EditText edtPasswordAgain,
      @NonNull RTextView tvLogin) {
    this.rootLayout = rootLayout;
    this.edtPassword = edtPassword;
    this.edtPasswordAgain = edtPasswordAgain;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentUpadateSettingPayPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentUpadateSettingPayPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent; addView
    // below then attaches it when requested.
    View root = inflater.inflate(R.layout.common_fragment_upadate_setting_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edtPassword, then edtPasswordAgain, then tvLogin; if edtPassword is absent, the other
   * two are never looked up.
   */
  @NonNull
  public static CommonFragmentUpadateSettingPayPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Falling out of this block by break is the only way to reach the exception below.
    missingId: {
      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordAgain;
      EditText edtPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new CommonFragmentUpadateSettingPayPasswordBinding((LinearLayout) rootView, edtPassword,
          edtPasswordAgain, tvLogin);
    }
    // A missing edtPasswordAgain, for example, gives a message ending
    // "<package>:id/edtPasswordAgain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
