/*
 * Binds the home_lose_and_found_fragment layout to typed fields: a LinearLayout root that holds a
 * RecyclerView, a CommonSearchView and a SmartRefreshLayout. Inflation goes through bind, which
 * looks up the three ids in order. If one is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.ui.view.CommonSearchView;
import com.dalretia.module.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeLoseAndFoundFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  public HomeLoseAndFoundFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlList, @NonNull CommonSearchView searchView,
      @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.searchView = searchView;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoseAndFoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoseAndFoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the LinearLayout root itself; when attachToParent
    // is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.home_lose_and_found_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoseAndFoundFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing rlList stops the search at once, so searchView and slRefresh are never looked up
    // and the message names rlList.
    missingId: {
      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommonSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new HomeLoseAndFoundFragmentBinding((LinearLayout) rootView, rlList, searchView,
          slRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
