/*
 * Wraps the itinerary_light_rail_calendar_share layout so callers reach its eleven child views
 * through typed final fields instead of separate lookups. Both inflate overloads end in bind. Bind
 * finds every required child under the given root in a fixed order and builds the instance only
 * after all are found, so a binding made by bind never holds a missing view. The root must be a
 * LinearLayout because bind casts it, and getRoot hands that same root back.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Instances come from bind, or from the public constructor when the caller already holds every
 * view; all fields are final, so a binding stays tied to one view tree.
 */
public final class ItineraryLightRailCalendarShareBinding implements ViewBinding {
  /**
   * The same view passed to bind, typed as LinearLayout after the cast there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RLinearLayout rlBus;

  @NonNull
  public final RelativeLayout rlTimeEdit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEdit;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTypeEdit;

  /**
   * Stores the views exactly as given and checks none of them; bind keeps the non-null promise by
   * rejecting any missing child before it gets here.
   */
  public ItineraryLightRailCalendarShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull RLinearLayout rlBus, @NonNull RelativeLayout rlTimeEdit,
      @NonNull TextView tvDescription, @NonNull TextView tvEndLocation, @NonNull TextView tvPlan,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTimeEdit,
      @NonNull TextView tvTimeOne, @NonNull TextView tvTypeEdit) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlBus = rlBus;
    this.rlTimeEdit = rlTimeEdit;
    this.tvDescription = tvDescription;
    this.tvEndLocation = tvEndLocation;
    this.tvPlan = tvPlan;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTimeEdit = tvTimeEdit;
    this.tvTimeOne = tvTimeOne;
    this.tvTypeEdit = tvTypeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryLightRailCalendarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryLightRailCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches below by hand, so the parent only supplies layout
    // params here and bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.itinerary_light_rail_calendar_share, parent, false);
    // A true flag needs a non-null parent; if parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryLightRailCalendarShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if tvPlan is absent, the five lookups before it succeed and the block exits with id
    // still R.id.tvPlan, so tvStart through tvTypeEdit are never looked up.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rlBus;
      RLinearLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rlTimeEdit;
      RelativeLayout rlTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeEdit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeEdit;
      TextView tvTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEdit == null) {
        break missingId;
      }

      id = R.id.tvTimeOne;
      TextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tvTypeEdit;
      TextView tvTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeEdit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItineraryLightRailCalendarShareBinding((LinearLayout) rootView, ivPhoto, rlBus,
          rlTimeEdit, tvDescription, tvEndLocation, tvPlan, tvStart, tvTime, tvTimeEdit, tvTimeOne,
          tvTypeEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends in id/tvPlan rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
