/*
 * Binds the views of the home_schema_light_rail_fragment layout, a FrameLayout root with a card, a
 * details button, a tvPrice MaterialButton and three text views, into final typed fields. Both
 * inflate overloads end in bind, which looks each of the six children up once and throws on the
 * first that is absent.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class HomeSchemaLightRailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLightRailName;

  /**
   * Typed as MaterialButton, so the view with id tvPrice must be a MaterialButton or a subclass,
   * or its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton tvPrice;

  @NonNull
  public final TextView tvTime;

  public HomeSchemaLightRailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDetails, @NonNull MaterialCardView cardBottom,
      @NonNull TextView tvDescription, @NonNull TextView tvLightRailName,
      @NonNull MaterialButton tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.cardBottom = cardBottom;
    this.tvDescription = tvDescription;
    this.tvLightRailName = tvLightRailName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and its XML layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static HomeSchemaLightRailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaLightRailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the same root reaches bind whether or not it is added below;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_schema_light_rail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchemaLightRailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_details;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_light_rail_name;
      TextView tvLightRailName = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRailName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialButton tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new HomeSchemaLightRailFragmentBinding((FrameLayout) rootView, btnDetails, cardBottom,
          tvDescription, tvLightRailName, tvPrice, tvTime);
    }
    // Only a break leads here, so id names the first missing child, such as card_bottom when
    // btn_details was found but the card was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
