/*
 * Holds typed references to the card root of the travel time dialog layout and to eight views
 * inside it: the close, confirm and go buttons, two layout containers, and the date, hour and
 * minute wheel pickers. Callers either inflate the layout through inflate, which hands the new
 * view to bind, or call bind on a view already inflated from that layout. bind resolves every view
 * by id before building the instance, so a binding that exists has all nine fields set. A missing
 * view stops construction with an exception naming its id.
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

public final class ComponentChooseTravelTimeDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final WheelView wvDate;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMinute;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * was found.
   */
  public ComponentChooseTravelTimeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnGo, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutTitleBar, @NonNull WheelView wvDate, @NonNull WheelView wvHour,
      @NonNull WheelView wvMinute) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnGo = btnGo;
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
  public static ComponentChooseTravelTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to size the root against and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChooseTravelTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // the parent. The parent is still used to build the root's layout params, and the attaching is
    // done below.
    View root = inflater.inflate(R.layout.component_choose_travel_time_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChooseTravelTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that was just looked up. The success path returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so the error names the first missing view in this order. For
      // example, if both btn_go and wv_hour are absent, only btn_go is reported.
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

      id = R.id.btn_go;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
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

      // The cast requires the layout's root to be a MaterialCardView. Any other root type throws
      // ClassCastException here, even when all eight children were found.
      return new ComponentChooseTravelTimeDialogBinding((MaterialCardView) rootView, btnClose,
          btnConfirm, btnGo, layoutBottom, layoutTitleBar, wvDate, wvHour, wvMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
