/*
 * Binds the online_business_hall_fragment layout, a LinearLayout root that holds a Banner. inflate
 * creates the view tree and hands it to bind, which looks up the banner by ID and throws if it is
 * absent, so a constructed binding never holds a null banner.
 */
package com.dalretia.module.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.online.R;
import com.youth.banner.Banner;

public final class OnlineBusinessHallFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  public OnlineBusinessHallFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineBusinessHallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineBusinessHallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_business_hall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineBusinessHallFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: on success the binding is returned from inside the block, while a missing
    // child breaks out to the error path below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new OnlineBusinessHallFragmentBinding((LinearLayout) rootView, banner);
    }
    // The resource name of the missing ID goes into the message so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
