/*
 * Wraps the single-view mine_item_suggest_question layout, whose root is an RTextView with no
 * children to look up. inflate builds the view and passes it to bind, which checks for null and
 * casts.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineItemSuggestQuestionBinding implements ViewBinding {
  @NonNull
  public final RTextView rootView;

  @NonNull
  public final RTextView tv;

  public MineItemSuggestQuestionBinding(@NonNull RTextView rootView, @NonNull RTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_suggest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSuggestQuestionBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is checked and throws a NullPointerException with the
    // message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root, cast, so tv and rootView are the same object; a root of another type throws
    // ClassCastException.
    RTextView tv = (RTextView) rootView;

    return new MineItemSuggestQuestionBinding((RTextView) rootView, tv);
  }
}
