/*
 * Holds typed references to the ten required children of the base_custom_layout row, plus its
 * LinearLayout root. inflate creates the views and bind resolves each id in a fixed order, from
 * et_input through tv_label. Any absent id stops the lookup and raises a NullPointerException that
 * names it. A view that is present but of the wrong class fails differently, with a
 * ClassCastException. The fields are final, so one binding always refers to the same view
 * instances.
 */
package com.dalretia.maas.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.R;

public final class BaseCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Switch switchRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvLabel;

  public BaseCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLeft, @NonNull ImageView ivMore,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull Switch switchRight,
      @NonNull TextView tvContent, @NonNull TextView tvContentRight, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.line = line;
    this.llContent = llContent;
    this.switchRight = switchRight;
    this.tvContent = tvContent;
    this.tvContentRight = tvContentRight;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params. The explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. For example, if et_input, iv_avatar and iv_left resolve but
    // iv_more does not, id holds R.id.iv_more when the break happens, and the six lookups after it
    // are skipped.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any view class carrying the line id is accepted here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.switch_right;
      // The generic return is cast to Switch on assignment. A view with this id that is not a
      // Switch throws ClassCastException instead of taking the missing-view path.
      Switch switchRight = ViewBindings.findChildViewById(rootView, id);
      if (switchRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null. The root itself is cast to
      // LinearLayout without any lookup.
      return new BaseCustomLayoutBinding((LinearLayout) rootView, etInput, ivAvatar, ivLeft, ivMore,
          line, llContent, switchRight, tvContent, tvContentRight, tvLabel);
    }
    // Converts the saved integer id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
