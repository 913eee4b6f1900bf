/*
 * Binds the item_mush_emission_record_sub layout, whose LinearLayout root holds four required
 * TextViews. inflate creates the layout and passes the root to bind. bind looks up tvG, tvLine,
 * tvName and tvTime in that order and stores them in final fields, and the first id not found ends
 * the lookups with a NullPointerException naming it.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class ItemMushEmissionRecordSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemMushEmissionRecordSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvG,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvG = tvG;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMushEmissionRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is inflated unattached and then
   * added with parent.addView before bind runs.
   */
  @NonNull
  public static ItemMushEmissionRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mush_emission_record_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMushEmissionRecordSubBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With tvLine missing, tvG is found, id becomes R.id.tvLine, and the break skips tvName and
    // tvTime, so the message names tvLine's resource.
    missingId: {
      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException when bind is given a root
      // of another type.
      return new ItemMushEmissionRecordSubBinding((LinearLayout) rootView, tvG, tvLine, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
