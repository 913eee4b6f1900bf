/*
 * Binds the share popup layout. Its RelativeLayout root holds a FrameLayout container, three
 * LinearLayout entries and an RLinearLayout share panel. inflate creates the view and hands it to
 * bind. bind looks up the five children in a fixed order and either returns a binding with all of
 * them set or throws naming the first id missing in that order.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentShareListPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWechart;

  @NonNull
  public final LinearLayout llWechartCircle;

  /**
   * This field is the one resolved from the snake_case id rl_share. Renaming that id changes the
   * lookup below, not this field name.
   */
  @NonNull
  public final RLinearLayout rlShare;

  /**
   * Takes the references as given; only bind checks that each was found.
   */
  public FragmentShareListPopBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llSina,
      @NonNull LinearLayout llWechart, @NonNull LinearLayout llWechartCircle,
      @NonNull RLinearLayout rlShare) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llSina = llSina;
    this.llWechart = llWechart;
    this.llWechartCircle = llWechartCircle;
    this.rlShare = rlShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the popup view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the popup root as the return value. Attaching to parent, which must then be
    // non-null, happens below.
    View root = inflater.inflate(R.layout.fragment_share_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareListPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is updated before every lookup, when the container and the share panel are both
      // missing, only flContainer is reported.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llSina;
      LinearLayout llSina = ViewBindings.findChildViewById(rootView, id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.llWechart;
      LinearLayout llWechart = ViewBindings.findChildViewById(rootView, id);
      if (llWechart == null) {
        break missingId;
      }

      id = R.id.llWechartCircle;
      LinearLayout llWechartCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWechartCircle == null) {
        break missingId;
      }

      // Looked up last, so a missing share panel is reported only when all four earlier views were
      // found.
      id = R.id.rl_share;
      RLinearLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException after
      // every lookup has passed.
      return new FragmentShareListPopBinding((RelativeLayout) rootView, flContainer, llSina,
          llWechart, llWechartCircle, rlShare);
    }
    // getResourceName gives the package:type/entry form of the stored id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
