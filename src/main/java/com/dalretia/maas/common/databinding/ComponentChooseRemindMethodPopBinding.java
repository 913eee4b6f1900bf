/*
 * Binds the component_choose_remind_method_pop layout: a MaterialCardView root with a close
 * button, a FrameLayout title bar, a name TextView, a single gzuliyujiang WheelView and an
 * RTextView field named layoutBottom. Both inflate overloads lead to bind, which finds all five
 * children by id or throws naming the first missing one, so a returned binding carries no nulls.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.card.MaterialCardView;
import com.ruffian.library.widget.RTextView;

public final class ComponentChooseRemindMethodPopBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Typed RTextView; bind assigns the generic result of findChildViewById to this type, so a
   * layout with another view type under layout_bottom fails at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final RTextView layoutBottom;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WheelView wvDate;

  public ComponentChooseRemindMethodPopBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull RTextView layoutBottom,
      @NonNull FrameLayout layoutTitleBar, @NonNull TextView tvName, @NonNull WheelView wvDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutBottom = layoutBottom;
    this.layoutTitleBar = layoutTitleBar;
    this.tvName = tvName;
    this.wvDate = wvDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChooseRemindMethodPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChooseRemindMethodPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the card is returned; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.component_choose_remind_method_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChooseRemindMethodPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Other bindings in this package look up the same ids btn_close, layout_bottom,
      // layout_title_bar and wv_date; each lookup searches only under this rootView, so another
      // layout using the same id does not interfere.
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

      // tvName is checked after the title bar, so if both it and wv_date are missing, the message
      // names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wv_date;
      WheelView wvDate = ViewBindings.findChildViewById(rootView, id);
      if (wvDate == null) {
        break missingId;
      }

      // Every lookup succeeded here; the MaterialCardView cast of the root is the last step that
      // can fail.
      return new ComponentChooseRemindMethodPopBinding((MaterialCardView) rootView, btnClose,
          layoutBottom, layoutTitleBar, tvName, wvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
