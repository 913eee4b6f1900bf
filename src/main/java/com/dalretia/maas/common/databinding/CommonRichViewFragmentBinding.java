/*
 * Binds the rich-content layout to typed fields. Under a NestedScrollView root it holds a
 * KatexView, a LinearLayout and RecyclerView pair, and title, time and views text views. Both
 * inflate overloads end in bind, which resolves the six children in a fixed order and builds the
 * instance only when every one is present. On the first absent child, bind stops searching and
 * throws with that child's resource name.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.judemanutd.katexview.KatexView;

public final class CommonRichViewFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final KatexView katexText;

  @NonNull
  public final LinearLayout llAffix;

  @NonNull
  public final RecyclerView rcvAffix;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  public CommonRichViewFragmentBinding(@NonNull NestedScrollView root,
      @NonNull KatexView katexText, @NonNull LinearLayout llAffix,
      @NonNull RecyclerView rcvAffix, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvViews) {
    this.root = root;
    this.katexText = katexText;
    this.llAffix = llAffix;
    this.rcvAffix = rcvAffix;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CommonRichViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRichViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_rich_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRichViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order katex_text, llAffix, rcvAffix, tvTime, tvTitle, tvViews. If
    // katex_text and llAffix exist but rcvAffix does not, id still equals R.id.rcvAffix when the
    // block is left, and the three text views are never searched.
    missingId: {
      id = R.id.katex_text;
      KatexView katexText = ViewBindings.findChildViewById(rootView, id);
      if (katexText == null) {
        break missingId;
      }

      id = R.id.llAffix;
      LinearLayout llAffix = ViewBindings.findChildViewById(rootView, id);
      if (llAffix == null) {
        break missingId;
      }

      id = R.id.rcvAffix;
      RecyclerView rcvAffix = ViewBindings.findChildViewById(rootView, id);
      if (rcvAffix == null) {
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

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type raises
      // ClassCastException before construction.
      return new CommonRichViewFragmentBinding((NestedScrollView) rootView, katexText, llAffix,
          rcvAffix, tvTime, tvTitle, tvViews);
    }
    // This point is reached only through a break, so id always names a required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
