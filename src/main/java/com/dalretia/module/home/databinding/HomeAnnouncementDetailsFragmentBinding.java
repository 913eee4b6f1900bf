/*
 * Binds the announcement details layout: back and title rows, two text views and an AgentWebView
 * from the AgentWeb library. inflate creates the tree and passes it to bind, which finds the five
 * children by ID in a fixed order. If any is missing, bind throws a NullPointerException naming
 * the first absent ID instead of returning a binding, so every field of a returned instance is
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.just.agentweb.AgentWebView;

public final class HomeAnnouncementDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under R.id.webView and stored with its AgentWebView type.
   */
  @NonNull
  public final AgentWebView webView;

  /**
   * Assigns fields without validation; bind checks each view before calling this.
   */
  public HomeAnnouncementDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull AgentWebView webView) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither given container layout params nor attached.
   */
  @NonNull
  public static HomeAnnouncementDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnnouncementDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout's own root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_announcement_details_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rlBack, rlTitle, tvTime, tvTitle, then webView. If tvTime is absent, id is
   * R.id.tvTime when the block is left, and tvTitle and webView are not looked up.
   */
  @NonNull
  public static HomeAnnouncementDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.webView;
      AgentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new HomeAnnouncementDetailsFragmentBinding((LinearLayout) rootView, rlBack, rlTitle,
          tvTime, tvTitle, webView);
    }
    // Gives the resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
