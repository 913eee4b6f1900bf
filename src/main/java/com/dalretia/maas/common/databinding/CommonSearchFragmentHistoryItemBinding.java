/*
 * Binds one common_search_fragment_history_item row: a FrameLayout root containing three included
 * layouts, bound as an address row, a line row and a station row. bind finds each include by id
 * and wraps it with that include's own binding class. Callers then reach the inner views through
 * includeAddress, includeLine and includeStation. All three includes must exist in every inflated
 * row, and nothing here changes their visibility.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;

public final class CommonSearchFragmentHistoryItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonSearchFragmentAddressItemBinding includeAddress;

  @NonNull
  public final CommonSearchBusFragmentLineItemBinding includeLine;

  @NonNull
  public final CommonSearchBusFragmentStationItemBinding includeStation;

  public CommonSearchFragmentHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull CommonSearchFragmentAddressItemBinding includeAddress,
      @NonNull CommonSearchBusFragmentLineItemBinding includeLine,
      @NonNull CommonSearchBusFragmentStationItemBinding includeStation) {
    this.rootView = rootView;
    this.includeAddress = includeAddress;
    this.includeLine = includeLine;
    this.includeStation = includeStation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchFragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchFragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_fragment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchFragmentHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is bound right after it is found. So a missing view inside the address row
      // throws from the nested bind before include_line is even looked up.
      id = R.id.include_address;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      CommonSearchFragmentAddressItemBinding binding_includeAddress = CommonSearchFragmentAddressItemBinding.bind(includeAddress);

      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      CommonSearchBusFragmentLineItemBinding binding_includeLine = CommonSearchBusFragmentLineItemBinding.bind(includeLine);

      id = R.id.include_station;
      View includeStation = ViewBindings.findChildViewById(rootView, id);
      if (includeStation == null) {
        break missingId;
      }
      CommonSearchBusFragmentStationItemBinding binding_includeStation = CommonSearchBusFragmentStationItemBinding.bind(includeStation);

      // The cast of the root to FrameLayout happens last, after all three nested binds have
      // succeeded.
      return new CommonSearchFragmentHistoryItemBinding((FrameLayout) rootView,
          binding_includeAddress, binding_includeLine, binding_includeStation);
    }
    // getResourceName maps the id of the first missing include to its full resource name. Ids
    // missing inside the address include are reported by
    // CommonSearchFragmentAddressItemBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
