/*
 * Gives typed access to the views of the activity_select_home_style layout: a LinearLayout root
 * holding a RecyclerView, an RTextView and a ViewPager2. inflate builds the layout and passes it
 * to bind. bind looks up each child in a fixed order and stops at the first id it cannot find.
 * rvView is never looked up because it is the root itself, so root and rvView refer to the same
 * LinearLayout.
 */
package com.dalretia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalretia.module.main.R;
import com.ruffian.library.widget.RTextView;

public final class ActivitySelectHomeStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RTextView rtvEnter;

  @NonNull
  public final LinearLayout rvView;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivitySelectHomeStyleBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerview, @NonNull RTextView rtvEnter,
      @NonNull LinearLayout rvView, @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.recyclerview = recyclerview;
    this.rtvEnter = rtvEnter;
    this.rvView = rvView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectHomeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHomeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; the view is added to it
    // just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_home_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHomeStyleBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run recyclerview, then rtv_enter, then viewpager. If both recyclerview and
      // viewpager are absent, only recyclerview appears in the exception, because the block exits
      // at the first null.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rtv_enter;
      RTextView rtvEnter = ViewBindings.findChildViewById(rootView, id);
      if (rtvEnter == null) {
        break missingId;
      }

      // No search is made here; the root is reused under a second name, so this binding is never
      // rejected for a missing rvView.
      LinearLayout rvView = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySelectHomeStyleBinding((LinearLayout) rootView, recyclerview, rtvEnter,
          rvView, viewpager);
    }
    // id holds whichever of the three lookups came back null; getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
