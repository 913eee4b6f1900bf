/*
 * Binds the ranking row layout mine_mush_rank_item: inflate creates the view tree and hands its
 * root to bind, which finds five required children by id. The binding then exposes the root
 * RLinearLayout twice, as rootView and as rcl, both pointing to the same object. If a child is
 * absent, bind throws a NullPointerException naming its id, and no binding is created.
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

public final class MineMushRankItemBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final RLinearLayout rcl;

  @NonNull
  public final RImageView rtAvatar;

  @NonNull
  public final RTextView rtLevel;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stores the views without checks; bind passes the root as both rootView and rcl.
   */
  public MineMushRankItemBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout rcl,
      @NonNull RImageView rtAvatar, @NonNull RTextView rtLevel, @NonNull TextView tvGrowthValue,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.rcl = rcl;
    this.rtAvatar = rtAvatar;
    this.rtLevel = rtLevel;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMushRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by the next step. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_mush_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushRankItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, so rcl can never be reported missing. If rootView
      // is not an RLinearLayout, this cast throws ClassCastException before any child is searched.
      RLinearLayout rcl = (RLinearLayout) rootView;

      // id is first assigned here, so the catch-all message path can only be reached after at
      // least one lookup has set it.
      id = R.id.rt_avatar;
      RImageView rtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rtAvatar == null) {
        break missingId;
      }

      id = R.id.rt_level;
      RTextView rtLevel = ViewBindings.findChildViewById(rootView, id);
      if (rtLevel == null) {
        break missingId;
      }

      id = R.id.tv_growth_value;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new MineMushRankItemBinding((RLinearLayout) rootView, rcl, rtAvatar, rtLevel,
          tvGrowthValue, tvLevel, tvNickname);
    }
    // id still holds the lookup that returned null; for example, a row lacking only tv_level
    // yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
