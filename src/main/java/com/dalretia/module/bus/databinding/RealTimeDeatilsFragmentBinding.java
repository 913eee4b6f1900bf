/*
 * Gives typed access to the real-time details layout: one RecyclerView and three TextViews under a
 * LinearLayoutCompat root. inflate builds the layout and passes its root to bind. bind finds each
 * child by id in a fixed order, and the first absent child ends binding with a
 * NullPointerException naming that id.
 */
package com.dalretia.module.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bus.R;

public final class RealTimeDeatilsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView realTimeRv;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStartStation;

  /**
   * Stores the references as given, with no checks. Only bind guarantees that they are non-null,
   * because it calls this only after all four lookups have succeeded.
   */
  public RealTimeDeatilsFragmentBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView realTimeRv, @NonNull TextView tvEndStation,
      @NonNull TextView tvLineName, @NonNull TextView tvStartStation) {
    this.root = root;
    this.realTimeRv = realTimeRv;
    this.tvEndStation = tvEndStation;
    this.tvLineName = tvLineName;
    this.tvStartStation = tvStartStation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RealTimeDeatilsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeDeatilsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, never attaching here. When attachToParent is true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.real_time_deatils_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the real_time_deatils_fragment root. It is cast to LinearLayoutCompat only
   * after every child is found, so a wrong root type throws ClassCastException at that last step.
   */
  @NonNull
  public static RealTimeDeatilsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id is set before each search, so a break leaves it naming the absent view. For example, if
    // tvLineName and tvStartStation were both absent, only tvLineName would be reported, because
    // it is checked first.
    missingId: {
      id = R.id.realTimeRv;
      RecyclerView realTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRv == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      return new RealTimeDeatilsFragmentBinding((LinearLayoutCompat) rootView, realTimeRv,
          tvEndStation, tvLineName, tvStartStation);
    }
    // Turns the id into its resource name so the exception message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
