/*
 * Binds one day cell of a calendar layout. The cell's RLinearLayout root is exposed both as
 * rootView and as exFiveDayLayout, together with two text views found inside it. Only the two text
 * views are looked up. Either of them missing makes bind throw with that view's id, while the
 * layout field comes from the root with no lookup.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class Example5CalendarDayBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView exFiveDayHaveText;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final RLinearLayout exFiveDayLayout;

  @NonNull
  public final TextView exFiveDayText;

  public Example5CalendarDayBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView exFiveDayHaveText, @NonNull RLinearLayout exFiveDayLayout,
      @NonNull TextView exFiveDayText) {
    this.rootView = rootView;
    this.exFiveDayHaveText = exFiveDayHaveText;
    this.exFiveDayLayout = exFiveDayLayout;
    this.exFiveDayText = exFiveDayText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Example5CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example5CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the day cell itself is returned. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.example_5_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example5CalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both text views are absent the error names exFiveDayHaveText.
      id = R.id.exFiveDayHaveText;
      TextView exFiveDayHaveText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayHaveText == null) {
        break missingId;
      }

      // The root view itself is the day layout.
      RLinearLayout exFiveDayLayout = (RLinearLayout) rootView;

      // The day-layout step never assigns id, so a thrown message can only name exFiveDayHaveText
      // or exFiveDayText.
      id = R.id.exFiveDayText;
      TextView exFiveDayText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. A root of another type would already
      // have failed at the earlier cast.
      return new Example5CalendarDayBinding((RLinearLayout) rootView, exFiveDayHaveText,
          exFiveDayLayout, exFiveDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
