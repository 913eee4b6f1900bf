/*
 * Holds typed references to the views of the common_fragment_phone_login layout, so callers can
 * reach its children without looking them up again. Both inflate overloads end in bind, and
 * callers with an already inflated tree can call bind directly. bind checks that every required
 * child exists before the constructor runs, so each public field is set once and is never null. An
 * instance shares no state with others and wraps the views of only one tree.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.dalretia.maas.common.ui.view.cutDown.CutDownView;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText editValidatecode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtLoginphone;

  @NonNull
  public final ImageView ivValidatecode;

  @NonNull
  public final LinearLayout llValidatecode;

  @NonNull
  public final RelativeLayout rvValidatecode;

  @NonNull
  public final RTextView tvLogin;

  @NonNull
  public final TextView tvLoginsub;

  @NonNull
  public final CutDownView tvRgYzm;

  /**
   * Stores views that bind has already resolved and does no checks of its own, so the fields match
   * one layout only if every argument comes from the same tree.
   */
  public CommonFragmentPhoneLoginBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText editValidatecode, @NonNull EditText edtCode,
      @NonNull EditText edtLoginphone, @NonNull ImageView ivValidatecode,
      @NonNull LinearLayout llValidatecode, @NonNull RelativeLayout rvValidatecode,
      @NonNull RTextView tvLogin, @NonNull TextView tvLoginsub, @NonNull CutDownView tvRgYzm) {
    this.rootLayout = rootLayout;
    this.editValidatecode = editValidatecode;
    this.edtCode = edtCode;
    this.edtLoginphone = edtLoginphone;
    this.ivValidatecode = ivValidatecode;
    this.llValidatecode = llValidatecode;
    this.rvValidatecode = rvValidatecode;
    this.tvLogin = tvLogin;
    this.tvLoginsub = tvLoginsub;
    this.tvRgYzm = tvRgYzm;
  }

  /**
   * Returns the same object that bind received as rootView, cast to LinearLayout; this is the view
   * a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent rather than the layout's own root, and bind needs that root; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.common_fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for nine children in a fixed order and throws NullPointerException
   * naming the first one absent; a root that is not a LinearLayout fails on the cast with
   * ClassCastException.
   */
  @NonNull
  public static CommonFragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The block ends either by returning a binding or by a break; only a break reaches the code
    // below it, with id still holding the lookup that failed.
    missingId: {
      id = R.id.edit_validatecode;
      EditText editValidatecode = ViewBindings.findChildViewById(rootView, id);
      if (editValidatecode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_loginphone;
      EditText edtLoginphone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginphone == null) {
        break missingId;
      }

      id = R.id.iv_validatecode;
      ImageView ivValidatecode = ViewBindings.findChildViewById(rootView, id);
      if (ivValidatecode == null) {
        break missingId;
      }

      id = R.id.ll_validatecode;
      LinearLayout llValidatecode = ViewBindings.findChildViewById(rootView, id);
      if (llValidatecode == null) {
        break missingId;
      }

      id = R.id.rv_validatecode;
      RelativeLayout rvValidatecode = ViewBindings.findChildViewById(rootView, id);
      if (rvValidatecode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_loginsub;
      TextView tvLoginsub = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginsub == null) {
        break missingId;
      }

      id = R.id.tvRgYzm;
      CutDownView tvRgYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvRgYzm == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new CommonFragmentPhoneLoginBinding((LinearLayout) rootView, editValidatecode, edtCode,
          edtLoginphone, ivValidatecode, llValidatecode, rvValidatecode, tvLogin, tvLoginsub,
          tvRgYzm);
    }
    // getResourceName turns the numeric id into a readable name: if edit_validatecode is found but
    // edt_code is not, the message ends with "<package>:id/edt_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
