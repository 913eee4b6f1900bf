/*
 * Binds the component_choose_net_car_time_dialog layout, a MaterialCardView root holding a
 * FrameLayout title bar, a close image button, a bottom LinearLayout, a MaterialButton confirm and
 * three WheelView fields for date, hour and minute. Its WheelView comes from the
 * com.github.gzuliyujiang package, a distinct class from the contrarywind WheelView in the time
 * pop binding. Both inflate overloads lead into bind, which finds all seven children or throws
 * naming the first missing id.
 */
package com.dalretia.maas.common.databinding;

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

import com.dalretia.maas.common.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ComponentChooseNetCarTimeDialogBinding implements ViewBinding {
  /**
   * Root of the card layout; bind casts it to MaterialCardView only after every child was found.
   */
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

  /**
   * A gzuliyujiang WheelView; code that configures it cannot treat it as the contrarywind
   * WheelView type.
   */
  @NonNull
  public final WheelView wvDate;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMinute;

  /**
   * Public and unchecked; a caller building a binding directly takes over the non-null promise
   * that bind otherwise enforces.
   */
  public ComponentChooseNetCarTimeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout layoutTitleBar,
      @NonNull WheelView wvDate, @NonNull WheelView wvHour, @NonNull WheelView wvMinute) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutBottom = layoutBottom;
    this.layoutTitleBar = layoutTitleBar;
    this.wvDate = wvDate;
    this.wvHour = wvHour;
    this.wvMinute = wvMinute;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChooseNetCarTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChooseNetCarTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view; attaching is done by hand below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_choose_net_car_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChooseNetCarTimeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each, so the first absent view in
      // the sequence is the one the exception names; ids are snake_case, e.g. btn_close for the
      // field btnClose.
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

      id = R.id.wv_date;
      WheelView wvDate = ViewBindings.findChildViewById(rootView, id);
      if (wvDate == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_minute;
      WheelView wvMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvMinute == null) {
        break missingId;
      }

      return new ComponentChooseNetCarTimeDialogBinding((MaterialCardView) rootView, btnClose,
          btnConfirm, layoutBottom, layoutTitleBar, wvDate, wvHour, wvMinute);
    }
    // getResourceName maps the int id back to a readable name; it throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
