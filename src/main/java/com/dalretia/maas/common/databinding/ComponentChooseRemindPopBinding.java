/*
 * Binds the component_choose_remind_pop layout: a MaterialCardView root with a close button, an
 * RTextView field named layoutBottom, a FrameLayout title bar and one gzuliyujiang WheelView. The
 * two inflate overloads inflate the layout and pass it to bind, which requires all four children
 * and throws on the first absent one.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.card.MaterialCardView;
import com.ruffian.library.widget.RTextView;

public final class ComponentChooseRemindPopBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * The field's type is RTextView; if the layout places a different view type under layout_bottom,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView layoutBottom;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final WheelView wvDate;

  /**
   * Plain assignment; bind is the only place that checks presence.
   */
  public ComponentChooseRemindPopBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull RTextView layoutBottom,
      @NonNull FrameLayout layoutTitleBar, @NonNull WheelView wvDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutBottom = layoutBottom;
    this.layoutTitleBar = layoutTitleBar;
    this.wvDate = wvDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChooseRemindPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChooseRemindPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_choose_remind_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChooseRemindPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the missing view; with btn_close
      // and wv_date both absent, btn_close is reported because it is searched first.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RTextView layoutBottom = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all four lookups returned views.
      return new ComponentChooseRemindPopBinding((MaterialCardView) rootView, btnClose, layoutBottom,
          layoutTitleBar, wvDate);
    }
    // Converts the failing id to its resource name, so a layout lacking the wheel produces a
    // message ending in id/wv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
