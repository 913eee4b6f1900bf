/*
 * Wraps the mine_dialog_mush_instruction layout, whose LinearLayout root is the only view it
 * exposes because no child views are bound; inflate creates the tree from the layout resource and
 * bind wraps a tree that already exists.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.mine.R;

public final class MineDialogMushInstructionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MineDialogMushInstructionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogMushInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogMushInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params; when attachToParent
    // is true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_dialog_mush_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogMushInstructionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new MineDialogMushInstructionBinding((LinearLayout) rootView);
  }
}
