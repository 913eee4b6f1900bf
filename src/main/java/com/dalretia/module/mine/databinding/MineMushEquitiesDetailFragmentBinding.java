/*
 * Holds typed references to the four child views of the mine_mush_equities_detail_fragment layout,
 * several of them widget classes from imported libraries. Either inflate overload creates the tree
 * and passes its root to bind. bind looks up katex_text, rl_receive, rr_katex and rt_receive in
 * that order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.judemanutd.katexview.KatexView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineMushEquitiesDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the imported KatexView class; bind needs a view of exactly that class under
   * R.id.katex_text.
   */
  @NonNull
  public final KatexView katexText;

  @NonNull
  public final RLinearLayout rlReceive;

  @NonNull
  public final RRelativeLayout rrKatex;

  @NonNull
  public final RTextView rtReceive;

  public MineMushEquitiesDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull KatexView katexText, @NonNull RLinearLayout rlReceive,
      @NonNull RRelativeLayout rrKatex, @NonNull RTextView rtReceive) {
    this.rootView = rootView;
    this.katexText = katexText;
    this.rlReceive = rlReceive;
    this.rrKatex = rrKatex;
    this.rtReceive = rtReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushEquitiesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushEquitiesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.mine_mush_equities_detail_fragment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushEquitiesDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.katex_text;
      KatexView katexText = ViewBindings.findChildViewById(rootView, id);
      if (katexText == null) {
        break missingId;
      }

      id = R.id.rl_receive;
      // The generic lookup result is cast to RLinearLayout on assignment, so a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      RLinearLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.rr_katex;
      RRelativeLayout rrKatex = ViewBindings.findChildViewById(rootView, id);
      if (rrKatex == null) {
        break missingId;
      }

      id = R.id.rt_receive;
      RTextView rtReceive = ViewBindings.findChildViewById(rootView, id);
      if (rtReceive == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a RelativeLayout or
      // the cast throws.
      return new MineMushEquitiesDetailFragmentBinding((RelativeLayout) rootView, katexText,
          rlReceive, rrKatex, rtReceive);
    }
    // Builds the error text from the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
