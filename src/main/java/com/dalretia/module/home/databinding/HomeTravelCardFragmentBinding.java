/*
 * Binds the home_travel_card_fragment layout: a LinearLayout root holding a CommonTabLayout and a
 * ViewPager2, both required. Each inflate overload passes the new tree to bind, which resolves the
 * two children by ID and builds the holder only when both exist.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dalretia.module.home.R;

public final class HomeTravelCardFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabTravelCard;

  @NonNull
  public final ViewPager2 vpTravelCard;

  public HomeTravelCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabTravelCard, @NonNull ViewPager2 vpTravelCard) {
    this.rootView = rootView;
    this.tabTravelCard = tabTravelCard;
    this.vpTravelCard = vpTravelCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTravelCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTravelCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_travel_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTravelCardFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out with id still set to the ID being searched, so the code after
    // the block can name it; reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.tabTravelCard;
      CommonTabLayout tabTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (tabTravelCard == null) {
        break missingId;
      }

      id = R.id.vpTravelCard;
      ViewPager2 vpTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (vpTravelCard == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children were found.
      return new HomeTravelCardFragmentBinding((LinearLayout) rootView, tabTravelCard,
          vpTravelCard);
    }
    // Example: with tabTravelCard found and vpTravelCard absent, id still equals
    // R.id.vpTravelCard, so the message names vpTravelCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
