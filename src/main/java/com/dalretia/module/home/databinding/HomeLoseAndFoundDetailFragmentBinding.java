/*
 * Binds the views of the home_lose_and_found_detail_fragment layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload parses the
 * layout and hands its root to bind. bind resolves nine child ids in a fixed order and builds the
 * binding only when all nine are found. When any id is missing, bind stops at that id and throws a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

public final class HomeLoseAndFoundDetailFragmentBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns; bind fills it by casting the passed view to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final RTextView tvIndicator;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final RTextView tvRelativeCustomer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no checks; bind is the path that verifies each one
   * exists before calling this.
   */
  public HomeLoseAndFoundDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout llMore, @NonNull NestedScrollView scrollHome,
      @NonNull TextView tvDescribe, @NonNull RTextView tvIndicator, @NonNull TextView tvPlace,
      @NonNull RTextView tvRelativeCustomer, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.llMore = llMore;
    this.scrollHome = scrollHome;
    this.tvDescribe = tvDescribe;
    this.tvIndicator = tvIndicator;
    this.tvPlace = tvPlace;
    this.tvRelativeCustomer = tvRelativeCustomer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoseAndFoundDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoseAndFoundDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // receives the view that holds the ids; parent still supplies the layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.home_lose_and_found_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoseAndFoundDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump past the constructor call to the shared
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.scrollHome;
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      RTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvRelativeCustomer;
      RTextView tvRelativeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeCustomer == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // passed root is not a CoordinatorLayout.
      return new HomeLoseAndFoundDetailFragmentBinding((CoordinatorLayout) rootView, banner,
          llMore, scrollHome, tvDescribe, tvIndicator, tvPlace, tvRelativeCustomer, tvTime,
          tvTitle);
    }
    // Example: if banner is found but llMore is not, id still holds R.id.llMore, so the message
    // ends with its resource name in package:type/entry form, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
