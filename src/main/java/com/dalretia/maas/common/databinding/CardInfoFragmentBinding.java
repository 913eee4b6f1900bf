/*
 * Wraps the views of the card_info_fragment layout in one typed holder. inflate builds the tree
 * and passes its root to bind. bind resolves nine children in a fixed order: three FrameLayouts,
 * three ImageViews, an RTextView and two TextViews. It stores them with the LinearLayout root in
 * final fields. Any missing child stops binding with a NullPointerException that names it, so bind
 * never returns a holder with a null field.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class CardInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBackCard;

  @NonNull
  public final FrameLayout flFrontCard;

  @NonNull
  public final FrameLayout flTopCard;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final ImageView ivFrontCard;

  @NonNull
  public final ImageView ivTopCard;

  @NonNull
  public final RTextView rtvIdentity;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Takes the views as given, with no lookups or checks; bind is the path that makes sure each one
   * was found under the root.
   */
  public CardInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBackCard,
      @NonNull FrameLayout flFrontCard, @NonNull FrameLayout flTopCard,
      @NonNull ImageView ivBackCard, @NonNull ImageView ivFrontCard, @NonNull ImageView ivTopCard,
      @NonNull RTextView rtvIdentity, @NonNull TextView tvCardName, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.flBackCard = flBackCard;
    this.flFrontCard = flFrontCard;
    this.flTopCard = flTopCard;
    this.ivBackCard = ivBackCard;
    this.ivFrontCard = ivFrontCard;
    this.ivTopCard = ivTopCard;
    this.rtvIdentity = rtvIdentity;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no layout params
    // from a parent, so the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the returned view is the layout root, while a non-null
    // parent is still used to build that root's layout params. Example: inflate(i, container,
    // true) inflates with container supplying the params, then addView attaches the root, and bind
    // runs on the root, not on container.
    View root = inflater.inflate(R.layout.card_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order written, so only the first absent id is reported. If both
    // fl_top_card and tv_card_name were missing, the message names fl_top_card.
    missingId: {
      id = R.id.fl_back_card;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it returns null when the root is not a ViewGroup.
      FrameLayout flBackCard = ViewBindings.findChildViewById(rootView, id);
      if (flBackCard == null) {
        break missingId;
      }

      id = R.id.fl_front_card;
      FrameLayout flFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (flFrontCard == null) {
        break missingId;
      }

      id = R.id.fl_top_card;
      FrameLayout flTopCard = ViewBindings.findChildViewById(rootView, id);
      if (flTopCard == null) {
        break missingId;
      }

      id = R.id.iv_back_card;
      ImageView ivBackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCard == null) {
        break missingId;
      }

      id = R.id.iv_front_card;
      ImageView ivFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCard == null) {
        break missingId;
      }

      id = R.id.iv_top_card;
      ImageView ivTopCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCard == null) {
        break missingId;
      }

      id = R.id.rtv_identity;
      RTextView rtvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rtvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // every lookup has succeeded.
      return new CardInfoFragmentBinding((LinearLayout) rootView, flBackCard, flFrontCard, flTopCard,
          ivBackCard, ivFrontCard, ivTopCard, rtvIdentity, tvCardName, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
