/*
 * Wraps the common_fragment_upadate_pay_password layout and exposes five of its children as typed,
 * final fields. Inflation goes through inflate into bind, and bind checks the children in a fixed
 * order and throws on the first one absent, so a built instance always has every field set. Here
 * edtLoginphone is declared as a TextView, not an EditText, so only TextView methods are available
 * on it through this field.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.dalretia.maas.common.ui.view.cutDown.CutDownView;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentUpadatePayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView edtLoginphone;

  @NonNull
  public final RTextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CutDownView tvRgYzm;

  /**
   * Assigns the views unchecked; bind is the path that guarantees they are non-null and come from
   * one tree.
   */
  public CommonFragmentUpadatePayPasswordBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText edtCode, @NonNull TextView edtLoginphone, @NonNull RTextView tvLogin,
      @NonNull TextView tvName, @NonNull CutDownView tvRgYzm) {
    this.rootLayout = rootLayout;
    this.edtCode = edtCode;
    this.edtLoginphone = edtLoginphone;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvRgYzm = tvRgYzm;
  }

  /**
   * Gives back the root LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentUpadatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentUpadatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not the parent; the
    // addView below performs any attaching.
    View root = inflater.inflate(R.layout.common_fragment_upadate_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds edt_code, edt_loginphone, tvLogin, tvName and tvRgYzm beneath rootView; a view found at
   * an id but of a different type fails the assignment with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static CommonFragmentUpadatePayPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block without returning, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_loginphone;
      TextView edtLoginphone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginphone == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRgYzm;
      CutDownView tvRgYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvRgYzm == null) {
        break missingId;
      }

      return new CommonFragmentUpadatePayPasswordBinding((LinearLayout) rootView, edtCode,
          edtLoginphone, tvLogin, tvName, tvRgYzm);
    }
    // Converts the failed id to its resource name: a missing tvName gives a message ending
    // "<package>:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
