/*
 * Wraps the views of the carbon_emission_info_popup layout in one typed holder. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind finds the
 * ImageView, KatexView and RLinearLayout children and stores them, with the RRelativeLayout root,
 * in final fields. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.judemanutd.katexview.KatexView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class CarbonEmissionInfoPopupBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final KatexView katexText;

  @NonNull
  public final RLinearLayout rlContent;

  public CarbonEmissionInfoPopupBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivClosure, @NonNull KatexView katexText,
      @NonNull RLinearLayout rlContent) {
    this.rootView = rootView;
    this.ivClosure = ivClosure;
    this.katexText = katexText;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarbonEmissionInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached with no layout params
    // taken from a parent, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarbonEmissionInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, because bind needs that root; when attachToParent is set, attaching is done by
    // addView on the next lines.
    View root = inflater.inflate(R.layout.carbon_emission_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarbonEmissionInfoPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClosure;
      ImageView ivClosure = ViewBindings.findChildViewById(rootView, id);
      if (ivClosure == null) {
        break missingId;
      }

      id = R.id.katex_text;
      KatexView katexText = ViewBindings.findChildViewById(rootView, id);
      if (katexText == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RLinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast requires the root to be an RRelativeLayout; a root of any other type throws
      // ClassCastException here even after all three children were found.
      return new CarbonEmissionInfoPopupBinding((RRelativeLayout) rootView, ivClosure, katexText,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
