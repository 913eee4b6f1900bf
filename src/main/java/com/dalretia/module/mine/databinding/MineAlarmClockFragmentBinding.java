/*
 * Gives typed access to the mine_alarm_clock_fragment layout, a LinearLayout root with one
 * RecyclerView. inflate builds the tree and calls bind. bind returns a binding only when rvAlarm
 * is found; otherwise it throws a NullPointerException naming rvAlarm's id.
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

public final class MineAlarmClockFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlarm;

  public MineAlarmClockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAlarm) {
    this.rootView = rootView;
    this.rvAlarm = rvAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAlarmClockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAlarmClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent below, so
    // bind receives the root, not parent, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mine_alarm_clock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAlarmClockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block still serves one purpose: a null rvAlarm jumps
    // straight to the exception with id already set.
    missingId: {
      id = R.id.rvAlarm;
      RecyclerView rvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new MineAlarmClockFragmentBinding((LinearLayout) rootView, rvAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
