/*
 * Gives typed access to the views of the common_bus_light_rail_bicycle_dialog layout. Either
 * inflate method builds the tree and passes its top view to bind, which finds three LinearLayouts,
 * one RelativeLayout and two TextViews by id and stores them, with the root, in final fields. A
 * missing view stops bind with an exception naming its id, so a binding returned by bind has every
 * field set.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class CommonBusLightRailBicycleDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemindFF;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvTimeMoney;

  public CommonBusLightRailBicycleDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llRemindFF, @NonNull RelativeLayout rl1, @NonNull TextView tvRoad,
      @NonNull TextView tvTimeMoney) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.llRemind = llRemind;
    this.llRemindFF = llRemindFF;
    this.rl1 = rl1;
    this.tvRoad = tvRoad;
    this.tvTimeMoney = tvTimeMoney;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBusLightRailBicycleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBusLightRailBicycleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and calling addView afterwards keeps one path to bind whichever
    // flag is given; a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.common_bus_light_rail_bicycle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBusLightRailBicycleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, and the first null breaks out with id holding that lookup's id.
    // For example, if llLine, llRemind and llRemindFF resolve but rl1 does not, the error names
    // rl1, and tvRoad and tvTimeMoney are not searched.
    missingId: {
      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llRemindFF;
      LinearLayout llRemindFF = ViewBindings.findChildViewById(rootView, id);
      if (llRemindFF == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvRoad;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tvTimeMoney;
      TextView tvTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMoney == null) {
        break missingId;
      }

      return new CommonBusLightRailBicycleDialogBinding((RLinearLayout) rootView, llLine, llRemind,
          llRemindFF, rl1, tvRoad, tvTimeMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
