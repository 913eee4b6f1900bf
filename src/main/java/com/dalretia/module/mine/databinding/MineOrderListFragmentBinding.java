/*
 * Holds typed references to the views of the mine_order_list_fragment layout, whose root is a
 * LinearLayout: a list, a swipe-to-refresh container, a row of status chips with a horizontal
 * scroll view, a loading indicator, an action button and an empty-state view with its message.
 * inflate builds the tree and passes it to bind, which finds all eight children by id in a fixed
 * order. It builds the binding only when none is missing, and otherwise throws naming the first
 * absent id.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * The fields are final and set once in the constructor; the binding keeps no other state.
 */
public final class MineOrderListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ChipGroup chipsOrderStatus;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView svOrderStatus;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Assigns the references as given without checking them; bind is the path that ensures each one
   * was found.
   */
  public MineOrderListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ChipGroup chipsOrderStatus,
      @NonNull ContentLoadingProgressBar contentLoading, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull HorizontalScrollView svOrderStatus, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.chipsOrderStatus = chipsOrderStatus;
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.svOrderStatus = svOrderStatus;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static MineOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which bind needs, instead of
    // parent; attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.mine_order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to the id just tried, skipping the return and
    // reaching the throw below.
    missingId: {
      // Checked first, so a layout that lacks btn_action and any later id reports btn_action.
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.chips_order_status;
      ChipGroup chipsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipsOrderStatus == null) {
        break missingId;
      }

      id = R.id.content_loading;
      ContentLoadingProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_order_status;
      HorizontalScrollView svOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (svOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eight children are found; a root of
      // another type fails here with a ClassCastException.
      return new MineOrderListFragmentBinding((LinearLayout) rootView, btnAction, chipsOrderStatus,
          contentLoading, emptyView, recyclerview, refreshLayout, svOrderStatus, tvEmptyMessage);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
