/*
 * Wraps one inflated bus_item_collection layout in an object with typed references to its views.
 * inflate builds the view tree from the layout. bind then looks up thirteen child views by ID and
 * passes them to the constructor, which keeps them in final fields. The root must be a
 * LinearLayout, and every lookup must succeed or bind throws, so a binding that is returned holds
 * no null view. Callers can use inflate, or pass a root they inflated themselves to bind; getRoot
 * then returns that same root.
 */
package com.dalretia.module.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bus.R;

public final class BusItemCollectionBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout, so it is the view callers add to
   * a list or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tvBusAboard;

  @NonNull
  public final TextView tvBusBound;

  @NonNull
  public final TextView tvBusBridge;

  @NonNull
  public final TextView tvBusDestination;

  @NonNull
  public final TextView tvBusEndDestination;

  @NonNull
  public final TextView tvBusLine;

  @NonNull
  public final TextView tvBusNextTime;

  @NonNull
  public final TextView tvBusStartDestination;

  @NonNull
  public final TextView tvBusTime;

  /**
   * Stores the arguments as given without checking them; only bind proves that each view was
   * found, so code that calls this directly must supply non-null views itself.
   */
  public BusItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollection,
      @NonNull LinearLayout llDestination, @NonNull RelativeLayout rlDown,
      @NonNull RelativeLayout rlUp, @NonNull TextView tvBusAboard, @NonNull TextView tvBusBound,
      @NonNull TextView tvBusBridge, @NonNull TextView tvBusDestination,
      @NonNull TextView tvBusEndDestination, @NonNull TextView tvBusLine,
      @NonNull TextView tvBusNextTime, @NonNull TextView tvBusStartDestination,
      @NonNull TextView tvBusTime) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.llDestination = llDestination;
    this.rlDown = rlDown;
    this.rlUp = rlUp;
    this.tvBusAboard = tvBusAboard;
    this.tvBusBound = tvBusBound;
    this.tvBusBridge = tvBusBridge;
    this.tvBusDestination = tvBusDestination;
    this.tvBusEndDestination = tvBusEndDestination;
    this.tvBusLine = tvBusLine;
    this.tvBusNextTime = tvBusNextTime;
    this.tvBusStartDestination = tvBusStartDestination;
    this.tvBusTime = tvBusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing is attached; the list or container that receives the root sets its
    // layout params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get layout params suited to it, but attach is always
    // false; any attach is done below instead. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bus_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only inside root's own subtree, so attaching to a parent first does not
    // change what bind finds.
    return bind(root);
  }

  @NonNull
  public static BusItemCollectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup the code below the
    // labeled block can name the missing view.
    int id;
    // Success returns from inside this block; a break means a lookup failed. Lookups run in a
    // fixed order and stop at the first one that fails. For example, if iv_collection is found but
    // llDestination is not, the block is left with id equal to R.id.llDestination and no later ID
    // is tried.
    missingId: {
      id = R.id.iv_collection;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has this ID.
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.llDestination;
      // The result is cast to the declared type when it is assigned, so a view with this ID but an
      // unrelated class throws ClassCastException here instead of reaching the null check.
      LinearLayout llDestination = ViewBindings.findChildViewById(rootView, id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.rlDown;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rlUp;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_bus_aboard;
      TextView tvBusAboard = ViewBindings.findChildViewById(rootView, id);
      if (tvBusAboard == null) {
        break missingId;
      }

      id = R.id.tv_bus_bound;
      TextView tvBusBound = ViewBindings.findChildViewById(rootView, id);
      if (tvBusBound == null) {
        break missingId;
      }

      id = R.id.tv_bus_bridge;
      TextView tvBusBridge = ViewBindings.findChildViewById(rootView, id);
      if (tvBusBridge == null) {
        break missingId;
      }

      id = R.id.tvBusDestination;
      TextView tvBusDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvBusDestination == null) {
        break missingId;
      }

      id = R.id.tv_bus_end_destination;
      TextView tvBusEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvBusEndDestination == null) {
        break missingId;
      }

      id = R.id.tv_bus_line;
      TextView tvBusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLine == null) {
        break missingId;
      }

      id = R.id.tv_bus_next_time;
      TextView tvBusNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNextTime == null) {
        break missingId;
      }

      id = R.id.tv_bus_start_destination;
      TextView tvBusStartDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStartDestination == null) {
        break missingId;
      }

      id = R.id.tv_bus_time;
      TextView tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Most are TextViews, so swapping two
      // would still compile. A root that is not a LinearLayout throws ClassCastException here,
      // after every child was found.
      return new BusItemCollectionBinding((LinearLayout) rootView, ivCollection, llDestination,
          rlDown, rlUp, tvBusAboard, tvBusBound, tvBusBridge, tvBusDestination, tvBusEndDestination,
          tvBusLine, tvBusNextTime, tvBusStartDestination, tvBusTime);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
