/*
 * Holds typed references to the views of the calendar_sharing_item layout: a bottom bar and two
 * buttons. inflate builds the layout and calls bind, which looks up each child by id in order.
 * bind throws, naming the first id it cannot find.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file `calendar_sharing_item.xml`.
 */
public final class CalendarSharingItemBinding implements ViewBinding {

  /**
   * bind casts the root to ConstraintLayout, so this holds only if the layout root is a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The bottom bar layout.
   */
  @NonNull
  public final LinearLayout btgBottomBar;

  /**
   * The remind button.
   */
  @NonNull
  public final MaterialButton btnRemind;

  /**
   * The share button.
   */
  @NonNull
  public final MaterialButton btnShare;

  public CalendarSharingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btgBottomBar, @NonNull MaterialButton btnRemind,
      @NonNull MaterialButton btnShare) {
    this.rootView = rootView;
    this.btgBottomBar = btgBottomBar;
    this.btnRemind = btnRemind;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSharingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSharingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_sharing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSharingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order, so when btnRemind and btnShare are both missing, only
    // btnRemind's id is reported.
    missingId: {
      id = R.id.btg_bottom_bar;
      LinearLayout btgBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (btgBottomBar == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      MaterialButton btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CalendarSharingItemBinding((ConstraintLayout) rootView, btgBottomBar, btnRemind,
          btnShare);
    }
    // id holds the id whose lookup failed; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
