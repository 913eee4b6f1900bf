/*
 * Wraps the home_information_fragment layout: a LinearLayout root with three RelativeLayouts and
 * one RecyclerView, each found by ID. inflate builds the tree and passes it to bind, which returns
 * a binding only if all four views exist and otherwise throws, naming the first missing one.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;

public final class HomeInformationFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClear;

  /**
   * Despite the rl prefix this is a RecyclerView, as the cast in bind shows.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlTitle;

  public HomeInformationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlClear,
      @NonNull RecyclerView rlList, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlClear = rlClear;
    this.rlList = rlList;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding to it happens in the next step
    // when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.home_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can report which view was
    // absent. Lookups run in the order rlBack, rlClear, rlList, rlTitle.
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new HomeInformationFragmentBinding((LinearLayout) rootView, rlBack, rlClear, rlList,
          rlTitle);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
