/*
 * Holds typed references to the views of the base_custom_title toolbar layout: a content
 * container, back, close and icon images, a text button of type RTextView, two text views and a
 * separator. inflate creates the views and hands the root to bind. bind resolves the eight ids in
 * order and fails fast on the first one it cannot find. The root must itself be a LinearLayout,
 * because it is cast, not looked up.
 */
package com.dalretia.maas.base.databinding;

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

import com.dalretia.maas.base.R;
import com.ruffian.library.widget.RTextView;

public final class BaseCustomTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RTextView toolbarButton;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarContent;

  @NonNull
  public final TextView toolbarFeature;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final View toolbarSeparate;

  public BaseCustomTitleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull ImageView toolbarBack, @NonNull RTextView toolbarButton,
      @NonNull ImageView toolbarClose, @NonNull TextView toolbarContent,
      @NonNull TextView toolbarFeature, @NonNull ImageView toolbarIcon,
      @NonNull View toolbarSeparate) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.toolbarBack = toolbarBack;
    this.toolbarButton = toolbarButton;
    this.toolbarClose = toolbarClose;
    this.toolbarContent = toolbarContent;
    this.toolbarFeature = toolbarFeature;
    this.toolbarIcon = toolbarIcon;
    this.toolbarSeparate = toolbarSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent is only valid when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.base_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomTitleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup stores its id first, so the break always reports the right view. For example,
    // if rlContent and toolbarBack resolve but toolbarButton does not, the message names
    // toolbarButton, and toolbarClose through toolbarSeparate are never searched.
    missingId: {
      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarButton;
      // Assigning to RTextView casts the found view. A plain TextView with this id would throw
      // ClassCastException here rather than reporting a missing view.
      RTextView toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      TextView toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbarFeature;
      TextView toolbarFeature = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeature == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarSeparate;
      // Typed as View, so any view class is accepted for the separator.
      View toolbarSeparate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparate == null) {
        break missingId;
      }

      // All eight children are non-null at this point, which is what the NonNull field annotations
      // depend on.
      return new BaseCustomTitleBinding((LinearLayout) rootView, rlContent, toolbarBack,
          toolbarButton, toolbarClose, toolbarContent, toolbarFeature, toolbarIcon,
          toolbarSeparate);
    }
    // The resource name is used in the message instead of the raw integer, so the failing id is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
