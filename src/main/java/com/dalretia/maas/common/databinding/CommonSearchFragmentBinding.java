/*
 * Binds common_search_fragment: a LinearLayout root with an RFrameLayout, several LinearLayouts,
 * FrameLayouts and TextViews, two RecyclerViews and three included layouts. bind walks the ids in
 * a fixed order. Each include (two empty views and the toolbar) is found as a plain view and then
 * passed to its own bind method, so this binding holds nested binding objects rather than raw
 * views for them. Any missing id aborts the whole bind with an exception naming it, so a partly
 * bound instance is never returned.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RFrameLayout;

public final class CommonSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RFrameLayout cardViewSearch;

  /**
   * A nested binding over the empty_history include rather than the view itself; its getRoot()
   * returns the included LinearLayout.
   */
  @NonNull
  public final CommonSearchEmptyBinding emptyHistory;

  /**
   * A separate object from emptyHistory, though both use the same binding class; each wraps its
   * own included instance.
   */
  @NonNull
  public final CommonSearchEmptyBinding emptySearch;

  @NonNull
  public final LinearLayout layoutClear;

  @NonNull
  public final LinearLayout layoutCompanyAddress;

  @NonNull
  public final FrameLayout layoutDefaultLocation;

  @NonNull
  public final FrameLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHomeAddress;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final RecyclerView recyclerviewSearch;

  /**
   * The nested toolbar binding, so its buttons and edit field are reached as toolbar.btnBack,
   * toolbar.editSearch and so on.
   */
  @NonNull
  public final CommonSearchFragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvHomeAddress;

  public CommonSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RFrameLayout cardViewSearch, @NonNull CommonSearchEmptyBinding emptyHistory,
      @NonNull CommonSearchEmptyBinding emptySearch, @NonNull LinearLayout layoutClear,
      @NonNull LinearLayout layoutCompanyAddress, @NonNull FrameLayout layoutDefaultLocation,
      @NonNull FrameLayout layoutHistory, @NonNull LinearLayout layoutHomeAddress,
      @NonNull FrameLayout layoutSearch, @NonNull RecyclerView recyclerviewHistory,
      @NonNull RecyclerView recyclerviewSearch, @NonNull CommonSearchFragmentToolbarBinding toolbar,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvHomeAddress) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.emptyHistory = emptyHistory;
    this.emptySearch = emptySearch;
    this.layoutClear = layoutClear;
    this.layoutCompanyAddress = layoutCompanyAddress;
    this.layoutDefaultLocation = layoutDefaultLocation;
    this.layoutHistory = layoutHistory;
    this.layoutHomeAddress = layoutHomeAddress;
    this.layoutSearch = layoutSearch;
    this.recyclerviewHistory = recyclerviewHistory;
    this.recyclerviewSearch = recyclerviewSearch;
    this.toolbar = toolbar;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvHomeAddress = tvHomeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve the root's layout params. Attachment happens by hand
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_search;
      // findChildViewById is generic, so the view type is fixed by this assignment. A view with
      // this id but another class fails with a ClassCastException instead of reaching the
      // missing-id message.
      RFrameLayout cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.empty_history;
      View emptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistory == null) {
        break missingId;
      }
      // This runs before any later id is checked. If the included view is not a LinearLayout, the
      // ClassCastException from the nested bind surfaces ahead of a later missing id.
      CommonSearchEmptyBinding binding_emptyHistory = CommonSearchEmptyBinding.bind(emptyHistory);

      id = R.id.empty_search;
      View emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }
      CommonSearchEmptyBinding binding_emptySearch = CommonSearchEmptyBinding.bind(emptySearch);

      id = R.id.layout_clear;
      LinearLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_company_address;
      LinearLayout layoutCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyAddress == null) {
        break missingId;
      }

      id = R.id.layout_default_location;
      FrameLayout layoutDefaultLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultLocation == null) {
        break missingId;
      }

      id = R.id.layout_history;
      FrameLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_home_address;
      LinearLayout layoutHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAddress == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_history;
      RecyclerView recyclerviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview_search;
      RecyclerView recyclerviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own four ids and throws its own missing-id exception.
      // So a fault inside the toolbar is reported before tv_company_address or tv_home_address are
      // looked up.
      CommonSearchFragmentToolbarBinding binding_toolbar = CommonSearchFragmentToolbarBinding.bind(toolbar);

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded, so a root that is not a LinearLayout
      // throws here.
      return new CommonSearchFragmentBinding((LinearLayout) rootView, cardViewSearch,
          binding_emptyHistory, binding_emptySearch, layoutClear, layoutCompanyAddress,
          layoutDefaultLocation, layoutHistory, layoutHomeAddress, layoutSearch, recyclerviewHistory,
          recyclerviewSearch, binding_toolbar, tvCompanyAddress, tvHomeAddress);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
