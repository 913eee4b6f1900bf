/*
 * Wraps the orders screen layout, whose root is a FrameLayout holding a TabLayout, an expand
 * button, a RecyclerView of tabs, a mask view and a ViewPager2. The inflate overloads inflate
 * R.layout.mine_orders_fragment and end in bind. bind finds the six children once, in a fixed
 * order, and throws naming the first one that is absent. The binding only holds final references
 * to these views.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalretia.module.mine.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RFrameLayout;

public final class MineOrdersFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top view must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnExpandTabs;

  @NonNull
  public final RFrameLayout layoutTabs;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores references only; bind is where each child's existence is checked.
   */
  public MineOrdersFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnExpandTabs, @NonNull RFrameLayout layoutTabs,
      @NonNull RecyclerView rvTabs, @NonNull TabLayout tabLayout, @NonNull View viewMask,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnExpandTabs = btnExpandTabs;
    this.layoutTabs = layoutTabs;
    this.rvTabs = rvTabs;
    this.tabLayout = tabLayout;
    this.viewMask = viewMask;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params alone; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrdersFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is updated before each find, so a break leaves it naming the absent view; if rv_tabs is
    // missing, btn_expand_tabs and layout_tabs are found first and the message names rv_tabs.
    missingId: {
      id = R.id.btn_expand_tabs;
      AppCompatImageButton btnExpandTabs = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandTabs == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      RFrameLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new MineOrdersFragmentBinding((FrameLayout) rootView, btnExpandTabs, layoutTabs,
          rvTabs, tabLayout, viewMask, viewpager);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
