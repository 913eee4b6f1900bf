/*
 * Gives typed access to the views of the main_fragment_home_style layout: a LinearLayout root with
 * an ImageView, an RLinearLayout and two TextViews. Its field names and ids match
 * ItemHomeStyleBinding, but it inflates a different layout resource. inflate passes the new root
 * to bind. bind checks the four ids in order and fails on the first one missing.
 */
package com.dalretia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.main.R;
import com.ruffian.library.widget.RLinearLayout;

public final class MainFragmentHomeStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RLinearLayout rllStyle;

  @NonNull
  public final TextView tvStyleDes;

  @NonNull
  public final TextView tvStyleTitle;

  public MainFragmentHomeStyleBinding(@NonNull LinearLayout root, @NonNull ImageView ivStyle,
      @NonNull RLinearLayout rllStyle, @NonNull TextView tvStyleDes,
      @NonNull TextView tvStyleTitle) {
    this.root = root;
    this.ivStyle = ivStyle;
    this.rllStyle = rllStyle;
    this.tvStyleDes = tvStyleDes;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentHomeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached; a parent passed here affects only its layout params until
    // the addView below runs.
    View root = inflater.inflate(R.layout.main_fragment_home_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeStyleBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go iv_style, rll_style, tv_style_des, tv_style_title. Each assigns id first, so
      // when the first lookup fails the message names iv_style.
      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.rll_style;
      RLinearLayout rllStyle = ViewBindings.findChildViewById(rootView, id);
      if (rllStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_des;
      TextView tvStyleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDes == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a non-LinearLayout root throws
      // ClassCastException at this point.
      return new MainFragmentHomeStyleBinding((LinearLayout) rootView, ivStyle, rllStyle, tvStyleDes,
          tvStyleTitle);
    }
    // The break leaves id set to the failed lookup, and getResourceName gives its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
