/*
 * Connects the common_fragment_upadate_phone layout to typed fields for its code field, phone
 * field, tvLogin, tvName and tvRgYzm. Callers inflate through either inflate overload or bind an
 * existing tree. bind resolves all five children before the constructor runs and throws if any is
 * absent. Unlike the pay-password binding, edtLoginphone is an EditText here, so the layout must
 * use an EditText at that id.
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

public final class CommonFragmentUpadatePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtLoginphone;

  @NonNull
  public final RTextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CutDownView tvRgYzm;

  /**
   * Does no lookups or checks; it only keeps the references that bind resolved.
   */
  public CommonFragmentUpadatePhoneBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText edtCode, @NonNull EditText edtLoginphone, @NonNull RTextView tvLogin,
      @NonNull TextView tvName, @NonNull CutDownView tvRgYzm) {
    this.rootLayout = rootLayout;
    this.edtCode = edtCode;
    this.edtLoginphone = edtLoginphone;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvRgYzm = tvRgYzm;
  }

  /**
   * Returns the top LinearLayout that the binding was built from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentUpadatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentUpadatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given, since
    // bind must receive that root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_fragment_upadate_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves five children in a fixed order and stops at the first one not found, so a layout that
   * lacks several of them reports only the earliest in this order.
   */
  @NonNull
  public static CommonFragmentUpadatePhoneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Each break leaves this labeled block with id set to the lookup that just failed; the return
    // inside it is the only successful exit.
    missingId: {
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

      // Runs only after every lookup succeeded; the cast makes a root of any other type throw
      // ClassCastException.
      return new CommonFragmentUpadatePhoneBinding((LinearLayout) rootView, edtCode, edtLoginphone,
          tvLogin, tvName, tvRgYzm);
    }
    // For example, with edt_code present and edt_loginphone missing, the message ends
    // "<package>:id/edt_loginphone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
