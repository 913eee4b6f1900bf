/*
 * Wraps the home_information_list_fragment layout: a LinearLayout root holding two
 * RelativeLayouts, a RecyclerView and a TextView. inflate builds the tree and calls bind, which
 * returns a binding only when all four are found and otherwise throws with the first missing ID.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;

public final class HomeInformationListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Named with an rl prefix but typed RecyclerView.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  public HomeInformationListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rlList, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlList = rlList;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInformationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_information_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Same stop-at-first-gap scheme as the other bind methods: each failed lookup breaks out with
    // id set to the ID just tried. So for a layout missing both rlTitle and tvTitle, the message
    // names rlTitle.
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist here. Casting the root to LinearLayout throws ClassCastException
      // for any other root type.
      return new HomeInformationListFragmentBinding((LinearLayout) rootView, rlBack, rlList,
          rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
