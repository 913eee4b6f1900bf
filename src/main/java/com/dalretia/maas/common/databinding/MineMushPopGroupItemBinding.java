/*
 * Wraps the mine_mush_pop_group_item layout, exposing an RTextView and a TextView beneath an
 * RLinearLayout root. Inflation goes through bind, which requires both children before it
 * constructs the binding and otherwise throws with the name of the missing one.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineMushPopGroupItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RTextView rtContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * No checks here; bind passes only views it has found.
   */
  public MineMushPopGroupItemBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView rtContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtContent = rtContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushPopGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushPopGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the RLinearLayout root, then attaches by hand;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_mush_pop_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushPopGroupItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // rt_content is searched first. If it is missing, the block exits at once with that id and
    // tv_title is never looked up; if only tv_title is missing, id is left at R.id.tv_title.
    missingId: {
      id = R.id.rt_content;
      RTextView rtContent = ViewBindings.findChildViewById(rootView, id);
      if (rtContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineMushPopGroupItemBinding((RLinearLayout) rootView, rtContent, tvTitle);
    }
    // The thrown message names the resource entry of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
