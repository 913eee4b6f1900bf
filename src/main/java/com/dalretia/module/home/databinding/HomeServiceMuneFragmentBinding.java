/*
 * Binds the home_service_mune_fragment layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. inflate builds the layout and calls bind. bind either returns the binding or
 * throws naming service_mune_rv when that view is not found.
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

import com.dalretia.module.home.R;

public final class HomeServiceMuneFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceMuneRv;

  public HomeServiceMuneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceMuneRv) {
    this.rootView = rootView;
    this.serviceMuneRv = serviceMuneRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceMuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServiceMuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; the root is added to parent afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_service_mune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServiceMuneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can reach the throw is R.id.service_mune_rv.
    missingId: {
      id = R.id.service_mune_rv;
      RecyclerView serviceMuneRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMuneRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new HomeServiceMuneFragmentBinding((LinearLayout) rootView, serviceMuneRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
