/*
 * Binds the list row layout mine_mush_growth_task_item: inflate creates the view tree and passes
 * its root to bind. bind collects the five required children and returns a binding whose getRoot
 * gives the RLinearLayout root. If any child is absent, bind instead throws a NullPointerException
 * naming that child's id, and no binding is created.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class MineMushGrowthTaskItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RImageView ivLogo;

  @NonNull
  public final RTextView rtContent;

  /**
   * Typed only as TextView, so the view with id rt_iscomp may be any TextView subclass.
   */
  @NonNull
  public final TextView rtIscomp;

  @NonNull
  public final TextView tvSign;

  /**
   * Held as a plain View, so a widget of any type with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns the given views without checks; bind calls this only once all five lookups have
   * succeeded.
   */
  public MineMushGrowthTaskItemBinding(@NonNull RLinearLayout rootView, @NonNull RImageView ivLogo,
      @NonNull RTextView rtContent, @NonNull TextView rtIscomp, @NonNull TextView tvSign,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rtContent = rtContent;
    this.rtIscomp = rtIscomp;
    this.tvSign = tvSign;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushGrowthTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushGrowthTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. When attachToParent is true, the
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.mine_mush_growth_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushGrowthTaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so on break it names the child that was not found. The
    // checks run from iv_logo to view_line, so if both rt_content and tv_sign are missing,
    // rt_content is reported.
    missingId: {
      id = R.id.iv_logo;
      RImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rt_content;
      RTextView rtContent = ViewBindings.findChildViewById(rootView, id);
      if (rtContent == null) {
        break missingId;
      }

      id = R.id.rt_iscomp;
      TextView rtIscomp = ViewBindings.findChildViewById(rootView, id);
      if (rtIscomp == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an RLinearLayout, or a
      // ClassCastException is thrown here.
      return new MineMushGrowthTaskItemBinding((RLinearLayout) rootView, ivLogo, rtContent,
          rtIscomp, tvSign, viewLine);
    }
    // The remembered id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
