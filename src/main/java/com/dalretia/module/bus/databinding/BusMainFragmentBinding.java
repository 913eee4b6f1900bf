/*
 * Gives typed access to the views of the bus main fragment layout, so callers need no id lookups
 * of their own. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent. The
 * included divider is wrapped in its own LayoutDividerBinding, held in includeViewLine. Every
 * field is final and set once in the constructor, so each binding stays tied to the one view tree
 * it was built from.
 */
package com.dalretia.module.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bus.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class BusMainFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RFrameLayout flCollection;

  /**
   * This is a nested binding, not a View. includeViewLine.getRoot() and includeViewLine.vDivider
   * are the same included view.
   */
  @NonNull
  public final LayoutDividerBinding includeViewLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusArrow;

  @NonNull
  public final ImageView ivBusLine;

  @NonNull
  public final RLinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlBusArrow;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBusCollection;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView tagBusLine;

  @NonNull
  public final TextView tvBusCollection;

  @NonNull
  public final RTextView tvRefresh;

  @NonNull
  public final TextView tvStand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravelSearch;

  public BusMainFragmentBinding(@NonNull RelativeLayout root, @NonNull RFrameLayout flCollection,
      @NonNull LayoutDividerBinding includeViewLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusArrow, @NonNull ImageView ivBusLine,
      @NonNull RLinearLayout llSearch, @NonNull RelativeLayout rlBusArrow,
      @NonNull RRelativeLayout rlSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBusCollection, @NonNull RecyclerView rvLine,
      @NonNull RecyclerView tagBusLine, @NonNull TextView tvBusCollection,
      @NonNull RTextView tvRefresh, @NonNull TextView tvStand, @NonNull TextView tvTitle,
      @NonNull TextView tvTravelSearch) {
    this.root = root;
    this.flCollection = flCollection;
    this.includeViewLine = includeViewLine;
    this.ivBack = ivBack;
    this.ivBusArrow = ivBusArrow;
    this.ivBusLine = ivBusLine;
    this.llSearch = llSearch;
    this.rlBusArrow = rlBusArrow;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvBusCollection = rvBusCollection;
    this.rvLine = rvLine;
    this.tagBusLine = tagBusLine;
    this.tvBusCollection = tvBusCollection;
    this.tvRefresh = tvRefresh;
    this.tvStand = tvStand;
    this.tvTitle = tvTitle;
    this.tvTravelSearch = tvTravelSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BusMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the layout params resolve, and never attaches here; attaching is done
    // by hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bus_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of bus_main_fragment. It is cast to RelativeLayout only at the
   * end, so a root of any other type throws ClassCastException after all of its children have been
   * found.
   */
  @NonNull
  public static BusMainFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each step stores its id in id before searching, so when a check breaks out, id still holds
    // the absent view's id. Lookups run in declaration order, so only the first missing view is
    // reported: if both ivBack and tvTitle were absent, the exception would name ivBack.
    missingId: {
      id = R.id.fl_collection;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view with the right id but a different class therefore fails with
      // ClassCastException instead of being reported as missing.
      RFrameLayout flCollection = ViewBindings.findChildViewById(rootView, id);
      if (flCollection == null) {
        break missingId;
      }

      id = R.id.includeViewLine;
      View includeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (includeViewLine == null) {
        break missingId;
      }
      // The include is first found as a plain View, so a missing include is reported under its own
      // id. Only then is it wrapped; LayoutDividerBinding.bind does no lookups, so wrapping a
      // non-null view adds no further id checks.
      LayoutDividerBinding binding_includeViewLine = LayoutDividerBinding.bind(includeViewLine);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBusArrow;
      ImageView ivBusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusArrow == null) {
        break missingId;
      }

      id = R.id.iv_bus_line;
      ImageView ivBusLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBusLine == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlBusArrow;
      RelativeLayout rlBusArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlBusArrow == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvBusCollection;
      RecyclerView rvBusCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvBusCollection == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.tagBusLine;
      RecyclerView tagBusLine = ViewBindings.findChildViewById(rootView, id);
      if (tagBusLine == null) {
        break missingId;
      }

      id = R.id.tv_bus_collection;
      TextView tvBusCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvBusCollection == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      RTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_stand;
      TextView tvStand = ViewBindings.findChildViewById(rootView, id);
      if (tvStand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_search;
      TextView tvTravelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelSearch == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups have succeeded.
      return new BusMainFragmentBinding((RelativeLayout) rootView, flCollection,
          binding_includeViewLine, ivBack, ivBusArrow, ivBusLine, llSearch, rlBusArrow, rlSearch,
          rlTitle, rvBusCollection, rvLine, tagBusLine, tvBusCollection, tvRefresh, tvStand,
          tvTitle, tvTravelSearch);
    }
    // Converts the numeric id into its full resource name, in the package:id/entry form, so the
    // message names the view that is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
