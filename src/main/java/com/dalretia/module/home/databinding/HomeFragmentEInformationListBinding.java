/*
 * Binds the home_fragment_e_information_list layout, a FrameLayout root holding an action button,
 * a ContentLoadingProgressBar, an empty-state LinearLayout with its message TextView, a
 * RecyclerView and a SwipeRefreshLayout. Callers get a binding from inflate, which inflates and
 * then calls bind, or from bind on an existing root. bind looks up all six views in a fixed order
 * and returns only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.google.android.material.button.MaterialButton;

public final class HomeFragmentEInformationListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Stores the views without checking them; bind is what ensures that none is null before calling
   * this.
   */
  public HomeFragmentEInformationListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ContentLoadingProgressBar contentLoading,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent drops the root's layout_* attributes and leaves the root
   * unattached.
   */
  @NonNull
  public static HomeFragmentEInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentEInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned root is the inflated FrameLayout and not the parent.
    // The parent argument only lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.home_fragment_e_information_list, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentEInformationListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Checks run in declaration order, so if btn_action and tv_empty_message are both absent,
    // btn_action is the one reported.
    missingId: {
      id = R.id.btn_action;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // MaterialButton causes a ClassCastException rather than the missing-id path.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // All six views were found. The cast assumes the root is a FrameLayout and throws
      // ClassCastException otherwise.
      return new HomeFragmentEInformationListBinding((FrameLayout) rootView, btnAction,
          contentLoading, emptyView, recyclerview, refreshLayout, tvEmptyMessage);
    }
    // getResourceName gives the id's package:type/entry name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
