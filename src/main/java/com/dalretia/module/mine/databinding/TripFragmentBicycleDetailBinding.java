/*
 * Binds the trip_fragment_bicycle_detail layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. inflate builds the tree, and bind checks that the list is present before wrapping
 * both views.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class TripFragmentBicycleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the root by the ID rlList, and bind never returns a holder without it.
   */
  @NonNull
  public final RecyclerView rlList;

  public TripFragmentBicycleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlList) {
    this.rootView = rootView;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripFragmentBicycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripFragmentBicycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_fragment_bicycle_detail, parent, false);
    // The attach happens by hand after inflating with attach false, so a true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripFragmentBicycleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a root of another type throws
      // ClassCastException rather than the missing-ID message.
      return new TripFragmentBicycleDetailBinding((LinearLayout) rootView, rlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
