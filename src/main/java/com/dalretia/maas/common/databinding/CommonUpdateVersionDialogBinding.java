/*
 * Binds the common_update_version_dialog layout, whose RRelativeLayout root holds a title
 * TextView, a content TextView and two RTextViews with ids tv_left and tv_right. The inflate
 * overloads inflate the layout and pass the result to bind, which looks up the four children by id
 * and throws on the first one missing.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class CommonUpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final RRelativeLayout centerPopupContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvLeft;

  @NonNull
  public final RTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public CommonUpdateVersionDialogBinding(@NonNull RRelativeLayout rootView,
      @NonNull RRelativeLayout centerPopupContainer, @NonNull TextView tvContent,
      @NonNull RTextView tvLeft, @NonNull RTextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerPopupContainer = centerPopupContainer;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the dialog root itself; the manual addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUpdateVersionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as the container, and this cast runs before any lookup, so a root that is
      // not an RRelativeLayout fails with ClassCastException even if children are missing; no id
      // is set yet because this step never breaks out.
      RRelativeLayout centerPopupContainer = (RRelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Field names are camelCase forms of the snake_case ids tv_left and tv_right; the ids, not
      // the field names, must match the layout.
      id = R.id.tv_left;
      RTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonUpdateVersionDialogBinding((RRelativeLayout) rootView, centerPopupContainer,
          tvContent, tvLeft, tvRight, tvTitle);
    }
    // id holds the lookup that failed, for example R.id.tv_right when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
