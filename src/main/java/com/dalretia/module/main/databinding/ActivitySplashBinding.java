/*
 * Gives typed access to the views of the activity_splash layout: a RelativeLayout root with a
 * nested RelativeLayout, two RTextViews and an RLinearLayout. inflate loads the layout and passes
 * it to bind. bind resolves the four children in order and throws at the first missing id, naming
 * that id. rvView is not searched for; it is the root view cast again, so rvView and root are the
 * same object.
 */
package com.dalretia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.main.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rrLatview;

  @NonNull
  public final RTextView rtCutnum;

  @NonNull
  public final RLinearLayout rtCutview;

  @NonNull
  public final RTextView rtTodetail;

  @NonNull
  public final RelativeLayout rvView;

  public ActivitySplashBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rrLatview,
      @NonNull RTextView rtCutnum, @NonNull RLinearLayout rtCutview,
      @NonNull RTextView rtTodetail, @NonNull RelativeLayout rvView) {
    this.root = root;
    this.rrLatview = rrLatview;
    this.rtCutnum = rtCutnum;
    this.rtCutview = rtCutview;
    this.rtTodetail = rtTodetail;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so a parent given here only shapes its layout
    // params. A true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are checked as rr_latview, rt_cutnum, rt_cutview, rt_todetail. With rt_cutview
      // and rt_todetail both missing, the message names only rt_cutview.
      id = R.id.rr_latview;
      RelativeLayout rrLatview = ViewBindings.findChildViewById(rootView, id);
      if (rrLatview == null) {
        break missingId;
      }

      id = R.id.rt_cutnum;
      RTextView rtCutnum = ViewBindings.findChildViewById(rootView, id);
      if (rtCutnum == null) {
        break missingId;
      }

      id = R.id.rt_cutview;
      RLinearLayout rtCutview = ViewBindings.findChildViewById(rootView, id);
      if (rtCutview == null) {
        break missingId;
      }

      id = R.id.rt_todetail;
      RTextView rtTodetail = ViewBindings.findChildViewById(rootView, id);
      if (rtTodetail == null) {
        break missingId;
      }

      // rvView comes from the root itself rather than a lookup, so a layout whose root is not a
      // RelativeLayout fails with ClassCastException here.
      RelativeLayout rvView = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, rrLatview, rtCutnum, rtCutview,
          rtTodetail, rvView);
    }
    // Only the break reaches this line, and id still holds the id whose lookup returned null,
    // which makes the message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
