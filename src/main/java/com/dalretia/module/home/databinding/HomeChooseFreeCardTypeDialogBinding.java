/*
 * Holds typed references to the views of the home_choose_free_card_type_dialog layout: a
 * MaterialCardView root with a close image button, a confirm button, a bottom LinearLayout, a
 * title-bar FrameLayout and a WheelView. Both inflate methods build the view tree and pass it to
 * bind, and bind can also take a root that is already inflated. bind finds the five children in a
 * fixed order and stops at the first one it cannot find.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class HomeChooseFreeCardTypeDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final WheelView wvType;

  /**
   * Stores the views as given, with no null checks. Only the path through bind ensures that all
   * five are present.
   */
  public HomeChooseFreeCardTypeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout layoutTitleBar,
      @NonNull WheelView wvType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutBottom = layoutBottom;
    this.layoutTitleBar = layoutTitleBar;
    this.wvType = wvType;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params, so the root's layout_* attributes are
   * dropped and the root is returned detached.
   */
  @NonNull
  public static HomeChooseFreeCardTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChooseFreeCardTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. Passing parent still builds the root's layout params for
    // that parent, and attaching by hand keeps the return value the inflated root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.home_choose_free_card_type_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChooseFreeCardTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id. A null result breaks here with id still naming that view,
    // so only the earliest missing view in this order is reported: if btn_close and wvType are
    // both absent, the message names btn_close.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      FrameLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.wvType;
      WheelView wvType = ViewBindings.findChildViewById(rootView, id);
      if (wvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new HomeChooseFreeCardTypeDialogBinding((MaterialCardView) rootView, btnClose,
          btnConfirm, layoutBottom, layoutTitleBar, wvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
