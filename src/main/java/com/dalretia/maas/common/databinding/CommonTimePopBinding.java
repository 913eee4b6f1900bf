/*
 * Gives typed access to the views of the common_time_pop layout: six WheelView fields named year,
 * month, day, hour, min and second, a cancel TextView and ImageView, a confirm RTextView and a
 * LinearLayout with id timepicker, all under a LinearLayout root. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated view to bind. Both
 * paths end in bind, which finds every child by id and fails fast if any is absent, so a returned
 * binding never holds a null field.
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

import com.contrarywind.view.WheelView;
import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CommonTimePopBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to LinearLayout only after
   * all child lookups, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Stores the given views as they are without checking them; bind is the path that guarantees
   * each one was found under the same root.
   */
  public CommonTimePopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RTextView btnConfirm, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull ImageView ivCancel, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so the call returns the
    // inflated root rather than the parent; the parent only supplies layout params, and adding is
    // done on the next lines. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTimePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup writes id before searching, so when a break leaves the block, id still names
      // the view that was missing; views are checked in this fixed order, so with several missing
      // only the first one listed is reported.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast is the last step that can fail.
      return new CommonTimePopBinding((LinearLayout) rootView, btnCancel, btnConfirm, day, hour,
          ivCancel, min, month, second, timepicker, year);
    }
    // Resolves the numeric id to its resource name for the message, so a layout without the day
    // wheel fails with a message ending in id/day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
