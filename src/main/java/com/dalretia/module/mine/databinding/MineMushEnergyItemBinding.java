/*
 * Gives typed access to the views of the mine_mush_energy_item layout. The inflate overloads build
 * the tree and pass its root to bind, which finds two text views by id and hands them to the
 * constructor. llView1 is the root itself. If a text view is missing, bind throws a
 * NullPointerException naming it.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineMushEnergyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to this field.
   */
  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final TextView tvEnergyScore;

  @NonNull
  public final TextView tvEnergyname;

  public MineMushEnergyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView1, @NonNull TextView tvEnergyScore,
      @NonNull TextView tvEnergyname) {
    this.rootView = rootView;
    this.llView1 = llView1;
    this.tvEnergyScore = tvEnergyScore;
    this.tvEnergyname = tvEnergyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushEnergyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushEnergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is only ever attached through addView below, never by the inflater.
    View root = inflater.inflate(R.layout.mine_mush_energy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushEnergyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set. A root that is not a LinearLayout throws
      // ClassCastException here, before any missing-view check can run.
      LinearLayout llView1 = (LinearLayout) rootView;

      // Looked up before tv_energyname, so it is the one reported if both are missing.
      id = R.id.tv_energy_score;
      TextView tvEnergyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyScore == null) {
        break missingId;
      }

      id = R.id.tv_energyname;
      TextView tvEnergyname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyname == null) {
        break missingId;
      }

      return new MineMushEnergyItemBinding((LinearLayout) rootView, llView1, tvEnergyScore,
          tvEnergyname);
    }
    // Reached only through a break, so id is always set by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
