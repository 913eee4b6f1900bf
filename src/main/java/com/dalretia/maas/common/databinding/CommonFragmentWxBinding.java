/*
 * Gives typed access to the eight children of the common_fragment_wx layout, including two
 * RImageView and two RTextView fields. The inflate overloads funnel into bind, which resolves
 * every child under the root and builds the instance only if none is missing. Field names differ
 * from their ids by dropping underscores and joining words in camel case, so tv_Info is bound to
 * tvInfo and rv_addView to rvAddView. The binding wraps one tree and has no shared state.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class CommonFragmentWxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RImageView rvAddView;

  @NonNull
  public final RImageView rvWx;

  @NonNull
  public final RTextView tvAgree;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewcreate;

  @NonNull
  public final RTextView tvRefused;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns the resolved views without checking them; only bind guarantees they are present.
   */
  public CommonFragmentWxBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView checkbox,
      @NonNull RImageView rvAddView, @NonNull RImageView rvWx, @NonNull RTextView tvAgree,
      @NonNull TextView tvInfo, @NonNull TextView tvNewcreate, @NonNull RTextView tvRefused,
      @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.rvAddView = rvAddView;
    this.rvWx = rvWx;
    this.tvAgree = tvAgree;
    this.tvInfo = tvInfo;
    this.tvNewcreate = tvNewcreate;
    this.tvRefused = tvRefused;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the LinearLayout that bind took from its rootView argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonFragmentWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root, which bind requires; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_fragment_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up checkbox, rv_addView, rv_wx, tvAgree, tv_Info, tv_newcreate, tvRefused and
   * tv_userName in that order, and fails on the first absent one.
   */
  @NonNull
  public static CommonFragmentWxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The return is the only normal exit; each break carries the failing id to the code after the
    // block.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rv_addView;
      RImageView rvAddView = ViewBindings.findChildViewById(rootView, id);
      if (rvAddView == null) {
        break missingId;
      }

      id = R.id.rv_wx;
      RImageView rvWx = ViewBindings.findChildViewById(rootView, id);
      if (rvWx == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      RTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_Info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_newcreate;
      TextView tvNewcreate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcreate == null) {
        break missingId;
      }

      id = R.id.tvRefused;
      RTextView tvRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached once all eight lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CommonFragmentWxBinding((LinearLayout) rootView, checkbox, rvAddView, rvWx, tvAgree,
          tvInfo, tvNewcreate, tvRefused, tvUserName);
    }
    // If tvAgree is missing while the earlier three exist, id is R.id.tvAgree here and the message
    // ends "<package>:id/tvAgree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
