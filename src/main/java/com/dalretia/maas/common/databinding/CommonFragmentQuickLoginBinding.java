/*
 * Binds the children of the common_fragment_quick_login layout to typed, final fields so that
 * callers can use them directly. Control runs from either inflate overload into bind, which finds
 * nine required children under the root and builds the instance only when all are present. A
 * missing child stops the process with an exception naming that child's id. Each instance belongs
 * to a single inflated tree and shares nothing with others.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentQuickLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llphonelogin;

  @NonNull
  public final LinearLayout llwxlogin;

  @NonNull
  public final TextView textViewAgreement;

  @NonNull
  public final RTextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvchangephone;

  /**
   * Takes the views as bind found them, without checking them; if the constructor is called by
   * hand, the caller decides whether the fields belong together.
   */
  public CommonFragmentQuickLoginBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView checkbox, @NonNull ImageView ivClose, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llphonelogin, @NonNull LinearLayout llwxlogin,
      @NonNull TextView textViewAgreement, @NonNull RTextView tvLogin, @NonNull TextView tvPhone,
      @NonNull TextView tvchangephone) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.ivClose = ivClose;
    this.llCheckbox = llCheckbox;
    this.llphonelogin = llphonelogin;
    this.llwxlogin = llwxlogin;
    this.textViewAgreement = textViewAgreement;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvchangephone = tvchangephone;
  }

  /**
   * Returns the LinearLayout that bind cast from its rootView argument, which is the top of this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root, which bind needs; attaching
    // happens through the explicit addView below.
    View root = inflater.inflate(R.layout.common_fragment_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up checkbox, ivClose, ll_checkbox, llphonelogin, llwxlogin, textViewAgreement, tvLogin,
   * tvPhone and tvchangephone in that order; the first one missing, not all of them, is reported.
   */
  @NonNull
  public static CommonFragmentQuickLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the return and falls through to the error path, while id
    // keeps the value of the failed lookup.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.llphonelogin;
      LinearLayout llphonelogin = ViewBindings.findChildViewById(rootView, id);
      if (llphonelogin == null) {
        break missingId;
      }

      id = R.id.llwxlogin;
      LinearLayout llwxlogin = ViewBindings.findChildViewById(rootView, id);
      if (llwxlogin == null) {
        break missingId;
      }

      id = R.id.textViewAgreement;
      TextView textViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreement == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvchangephone;
      TextView tvchangephone = ViewBindings.findChildViewById(rootView, id);
      if (tvchangephone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException after every child was found.
      return new CommonFragmentQuickLoginBinding((LinearLayout) rootView, checkbox, ivClose,
          llCheckbox, llphonelogin, llwxlogin, textViewAgreement, tvLogin, tvPhone, tvchangephone);
    }
    // For example, if only tvPhone is missing, id holds R.id.tvPhone here and the message names
    // "<package>:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
