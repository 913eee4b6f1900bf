/*
 * Gives typed access to the views of the common_bus_light_rail_dialog layout: one FlexboxLayout,
 * two LinearLayouts, eight TextViews and two RTextViews under an RLinearLayout root. Inflate
 * builds the tree and hands its top view to bind. Bind resolves the thirteen ids one by one and
 * calls the constructor only when all are found, and the constructor keeps each view in a final
 * field. The first id that does not resolve ends bind with a NullPointerException naming it.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.google.android.flexbox.FlexboxLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class CommonBusLightRailDialogBinding implements ViewBinding {
  /**
   * The top view of the layout itself, not a lookup result; bind casts it rather than searching
   * for it.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final FlexboxLayout layoutFlexbox;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemindMode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvRemindMode;

  @NonNull
  public final TextView tvRemindType;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTimeMoney;

  @NonNull
  public final RTextView tvTravel;

  @NonNull
  public final TextView tvTravelTime;

  /**
   * Takes all fourteen views in the same order as the fields and stores them unchecked.
   */
  public CommonBusLightRailDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull FlexboxLayout layoutFlexbox, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llRemindMode, @NonNull TextView tvDescription,
      @NonNull TextView tvEndStation, @NonNull TextView tvRemindMode,
      @NonNull TextView tvRemindType, @NonNull TextView tvRoadName,
      @NonNull TextView tvStartStation, @NonNull RTextView tvSubmit,
      @NonNull TextView tvTimeMoney, @NonNull RTextView tvTravel,
      @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.layoutFlexbox = layoutFlexbox;
    this.llRemind = llRemind;
    this.llRemindMode = llRemindMode;
    this.tvDescription = tvDescription;
    this.tvEndStation = tvEndStation;
    this.tvRemindMode = tvRemindMode;
    this.tvRemindType = tvRemindType;
    this.tvRoadName = tvRoadName;
    this.tvStartStation = tvStartStation;
    this.tvSubmit = tvSubmit;
    this.tvTimeMoney = tvTimeMoney;
    this.tvTravel = tvTravel;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // The covariant return type lets callers use RLinearLayout members on the root with no cast.
    return rootView;
  }

  @NonNull
  public static CommonBusLightRailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes are not turned into layout parameters
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBusLightRailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.common_bus_light_rail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBusLightRailDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label block is the single exit for any miss: each null check breaks out, carrying the id
    // last assigned. Example: if tvSubmit is absent, the nine lookups before it have succeeded, id
    // equals R.id.tvSubmit, and tvTimeMoney, tvTravel and tvTravelTime are never searched.
    missingId: {
      id = R.id.layoutFlexbox;
      FlexboxLayout layoutFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexbox == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llRemindMode;
      LinearLayout llRemindMode = ViewBindings.findChildViewById(rootView, id);
      if (llRemindMode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvRemindMode;
      TextView tvRemindMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMode == null) {
        break missingId;
      }

      id = R.id.tvRemindType;
      TextView tvRemindType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindType == null) {
        break missingId;
      }

      id = R.id.tvRoadName;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is a plain TextView rather than an RTextView throws ClassCastException here instead of
      // reaching the null check.
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimeMoney;
      TextView tvTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMoney == null) {
        break missingId;
      }

      id = R.id.tvTravel;
      RTextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tvTravelTime;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not an
      // RLinearLayout.
      return new CommonBusLightRailDialogBinding((RLinearLayout) rootView, layoutFlexbox, llRemind,
          llRemindMode, tvDescription, tvEndStation, tvRemindMode, tvRemindType, tvRoadName,
          tvStartStation, tvSubmit, tvTimeMoney, tvTravel, tvTravelTime);
    }
    // Reached only through a break, so id names the missing view; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
