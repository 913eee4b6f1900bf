/*
 * Binds the bus screen layout to typed fields: the title bar, search row, collection frame, three
 * recycler lists, text labels and an included divider. inflate builds the tree from bus_fragment
 * and passes its root to bind. bind looks up every child by id in a fixed order and throws with
 * the resource name of the first id it cannot find. The constructor only stores what it is given,
 * so callers normally go through inflate or bind.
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

public final class BusFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RFrameLayout flCollection;

  /**
   * Held as a nested binding rather than a raw view, so the divider's own children are reached
   * through it.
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
  public final RecyclerView rvBusLine;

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

  /**
   * Stores the views as given, without checks; bind is the path that finds each of them before
   * calling this.
   */
  public BusFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RFrameLayout flCollection,
      @NonNull LayoutDividerBinding includeViewLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusArrow, @NonNull ImageView ivBusLine, @NonNull RLinearLayout llSearch,
      @NonNull RelativeLayout rlBusArrow, @NonNull RRelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBusLine,
      @NonNull RecyclerView rvLine, @NonNull RecyclerView tagBusLine,
      @NonNull TextView tvBusCollection, @NonNull RTextView tvRefresh, @NonNull TextView tvStand,
      @NonNull TextView tvTitle, @NonNull TextView tvTravelSearch) {
    this.rootView = rootView;
    this.flCollection = flCollection;
    this.includeViewLine = includeViewLine;
    this.ivBack = ivBack;
    this.ivBusArrow = ivBusArrow;
    this.ivBusLine = ivBusLine;
    this.llSearch = llSearch;
    this.rlBusArrow = rlBusArrow;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvBusLine = rvBusLine;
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
    return rootView;
  }

  @NonNull
  public static BusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the bus_fragment root that bind needs;
    // attachment is then done by hand.
    View root = inflater.inflate(R.layout.bus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view
    int id;
    // Lookups run in declaration order and stop at the first null, so when several views are
    // missing only the earliest is named; for example, ivBack is reported before tv_title.
    missingId: {
      id = R.id.fl_collection;
      RFrameLayout flCollection = ViewBindings.findChildViewById(rootView, id);
      if (flCollection == null) {
        break missingId;
      }

      id = R.id.includeViewLine;
      // The include's id is looked up as a plain View, and its children are bound separately
      // below.
      View includeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (includeViewLine == null) {
        break missingId;
      }
      // Binding the included layout is delegated to LayoutDividerBinding.bind, which receives the
      // include's root view.
      LayoutDividerBinding binding_includeViewLine = LayoutDividerBinding.bind(includeViewLine);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bus_arrow;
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

      id = R.id.rvBusLine;
      RecyclerView rvBusLine = ViewBindings.findChildViewById(rootView, id);
      if (rvBusLine == null) {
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
      // The lookup's generic return is assigned straight to the library widget type, so a view of
      // another class under this id fails with ClassCastException here instead of breaking out of
      // the block.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new BusFragmentBinding((RelativeLayout) rootView, flCollection,
          binding_includeViewLine, ivBack, ivBusArrow, ivBusLine, llSearch, rlBusArrow, rlSearch,
          rlTitle, rvBusLine, rvLine, tagBusLine, tvBusCollection, tvRefresh, tvStand, tvTitle,
          tvTravelSearch);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
