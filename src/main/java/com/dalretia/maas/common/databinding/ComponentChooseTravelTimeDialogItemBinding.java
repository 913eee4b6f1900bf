/*
 * Holds references to the root and to four text views of the travel time dialog item layout.
 * Unlike the dialog binding, bind never throws for absent views. Each lookup that finds nothing
 * leaves its field null, so callers must null-check all four text fields before use.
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

public final class ComponentChooseTravelTimeDialogItemBinding implements ViewBinding {
  /**
   * The root is kept as a plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  public final View rootView;

  @Nullable
  public final TextView labelValue;

  @Nullable
  public final TextView tvDate;

  @Nullable
  public final TextView tvTimeHour;

  @Nullable
  public final TextView tvTimeMinute;

  public ComponentChooseTravelTimeDialogItemBinding(@NonNull View rootView,
      @Nullable TextView labelValue, @Nullable TextView tvDate, @Nullable TextView tvTimeHour,
      @Nullable TextView tvTimeMinute) {
    this.rootView = rootView;
    this.labelValue = labelValue;
    this.tvDate = tvDate;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChooseTravelTimeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChooseTravelTimeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and keeps the returned view as the item root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_choose_travel_time_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChooseTravelTimeDialogItemBinding bind(@NonNull View rootView) {
    // The lookups do not depend on each other and none ends the method early, so their order does
    // not matter. Any subset of the four may come back null.
    TextView labelValue = ViewBindings.findChildViewById(rootView, R.id.label_value);
    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    TextView tvTimeHour = ViewBindings.findChildViewById(rootView, R.id.tv_time_hour);
    TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, R.id.tv_time_minute);

    return new ComponentChooseTravelTimeDialogItemBinding(rootView, labelValue, tvDate, tvTimeHour,
        tvTimeMinute);
  }
}
