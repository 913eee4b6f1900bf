/*
 * Binds the advertise list layout: back and title rows, a RecyclerView held in rlList and a
 * SmartRefreshLayout. inflate creates the tree and hands it to bind, which looks up the four
 * children in order and throws a NullPointerException naming the first one it cannot find. The
 * result holds only final references and no other state.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeAdvertiseFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  /**
   * Stores references without checks; bind is what ensures none is missing.
   */
  public HomeAdvertiseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rlList,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlList = rlList;
    this.rlTitle = rlTitle;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static HomeAdvertiseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdvertiseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.home_advertise_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is rlBack, rlList, rlTitle, slRefresh. If rlList is absent, the message names rlList,
   * and rlTitle and slRefresh are never searched.
   */
  @NonNull
  public static HomeAdvertiseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeAdvertiseFragmentBinding((LinearLayout) rootView, rlBack, rlList, rlTitle,
          slRefresh);
    }
    // Turns the ID left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
