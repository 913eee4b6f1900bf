/*
 * Wraps the views of the home_free_card_apply_fragment layout: a LinearLayout root and eleven
 * required child views, each held in a final field. Both inflate methods end in bind, and bind can
 * also be called on its own with a root that was inflated elsewhere. bind looks up each child by
 * ID in a fixed order and builds the object only when every lookup succeeds, so once construction
 * succeeds every field is non-null. If a view is missing, bind stops at the first gap and throws
 * with that view's resource name.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeFreeCardApplyFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardArea;

  @NonNull
  public final LinearLayout llCardConditions;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final RLinearLayout llInformation;

  @NonNull
  public final RecyclerView rcvInformation;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCardConditions;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Stores the given views as they are and checks nothing, so a caller outside bind must supply
   * the matching views itself.
   */
  public HomeFreeCardApplyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardArea, @NonNull LinearLayout llCardConditions,
      @NonNull LinearLayout llCardType, @NonNull RLinearLayout llInformation,
      @NonNull RecyclerView rcvInformation, @NonNull TextView tvAreaName,
      @NonNull TextView tvCardConditions, @NonNull TextView tvCardName,
      @NonNull TextView tvCardPhone, @NonNull TextView tvCardType, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.llCardArea = llCardArea;
    this.llCardConditions = llCardConditions;
    this.llCardType = llCardType;
    this.llInformation = llInformation;
    this.rcvInformation = rcvInformation;
    this.tvAreaName = tvAreaName;
    this.tvCardConditions = tvCardConditions;
    this.tvCardName = tvCardName;
    this.tvCardPhone = tvCardPhone;
    this.tvCardType = tvCardType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFreeCardApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreeCardApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false here. Attaching happens only through the addView below, and a true flag with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.home_free_card_apply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreeCardApplyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null and breaks out
    // of this block, id still names the missing view. Only the first missing view in this order is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.llCardArea;
      // The cast assumes the layout declares this ID on a LinearLayout. A view of another type
      // with this ID throws ClassCastException rather than the missing-ID error.
      LinearLayout llCardArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardArea == null) {
        break missingId;
      }

      id = R.id.llCardConditions;
      LinearLayout llCardConditions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardConditions == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.llInformation;
      RLinearLayout llInformation = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.rcvInformation;
      RecyclerView rcvInformation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvInformation == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvCardConditions;
      TextView tvCardConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardConditions == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPhone;
      TextView tvCardPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhone == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new HomeFreeCardApplyFragmentBinding((LinearLayout) rootView, llCardArea,
          llCardConditions, llCardType, llInformation, rcvInformation, tvAreaName,
          tvCardConditions, tvCardName, tvCardPhone, tvCardType, tvSubmit);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in
    // package:type/entry form, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
