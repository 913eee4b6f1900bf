/*
 * Wraps the root of mine_fragment_personal_info_list, a layout with no child views bound by id, so
 * the binding holds only the LinearLayout root that getRoot returns. inflate builds the layout and
 * passes it to bind, which checks and casts the root.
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

public final class MineFragmentPersonalInfoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MineFragmentPersonalInfoListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentPersonalInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentPersonalInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so parent can shape the layout params; the
    // separate attach step needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_personal_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentPersonalInfoListBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only place where a null root is
    // rejected, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the top element to be a LinearLayout; any other type throws
    // ClassCastException.
    return new MineFragmentPersonalInfoListBinding((LinearLayout) rootView);
  }
}
