/*
 * Binds the video_playback_fragment layout to typed fields: a LinearLayout root with a back image,
 * a title bar, three text labels, an RView and a StandardGSYVideoPlayer. Callers get a holder from
 * either inflate overload, which hands the new tree to bind, or by calling bind on a tree they
 * already have. bind looks up the seven children in a fixed order. It either returns a holder with
 * all of them filled or throws a NullPointerException naming the first missing ID.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class VideoPlaybackFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RView rView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The player widget from the GSYVideoPlayer library. This class only stores the reference and
   * never starts, pauses or releases it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public VideoPlaybackFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RView rView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvIntroduction,
      @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rView = rView;
    this.rlTitle = rlTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false applies the parent's layout params without adding the
    // view. The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_playback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. For example, if tvTime is absent, the break leaves id equal
    // to R.id.tvTime, and the throw below reports that name.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rView;
      RView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of the wrong type
      // throws ClassCastException instead of the missing-ID message.
      return new VideoPlaybackFragmentBinding((LinearLayout) rootView, ivBack, rView, rlTitle,
          tvIntroduction, tvName, tvTime, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
