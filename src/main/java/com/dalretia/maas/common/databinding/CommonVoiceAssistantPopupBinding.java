/*
 * Binds the common_voice_assistant_popup layout: an RRelativeLayout root with a close ImageView
 * and three TextViews for status, tips and a voice string. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first missing one, so a constructed binding holds four non-null children.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class CommonVoiceAssistantPopupBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoiceString;

  /**
   * Assigns without checks; only bind enforces that the views are present.
   */
  public CommonVoiceAssistantPopupBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvStatus, @NonNull TextView tvTips,
      @NonNull TextView tvVoiceString) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvVoiceString = tvVoiceString;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVoiceAssistantPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVoiceAssistantPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the popup root; if attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.common_voice_assistant_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVoiceAssistantPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ivClose is checked first, so if it and a text view are both missing, the error names
      // ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVoiceString;
      TextView tvVoiceString = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceString == null) {
        break missingId;
      }

      // The RRelativeLayout cast comes after all lookups; a root of another type passes the child
      // checks and then fails here with ClassCastException.
      return new CommonVoiceAssistantPopupBinding((RRelativeLayout) rootView, ivClose, tvStatus,
          tvTips, tvVoiceString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
