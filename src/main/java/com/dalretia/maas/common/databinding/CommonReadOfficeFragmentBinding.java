/*
 * Binds the office-document reader layout to typed fields: a LinearLayout root holding one
 * required TBSFileView. Both inflate overloads end in bind, which checks that single child before
 * building the instance, so a successful binding always has a non-null viewTbsFile.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.dalretia.maas.common.helper.tbs.TBSFileView;

public final class CommonReadOfficeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TBSFileView viewTbsFile;

  public CommonReadOfficeFragmentBinding(@NonNull LinearLayout root,
      @NonNull TBSFileView viewTbsFile) {
    this.root = root;
    this.viewTbsFile = viewTbsFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonReadOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonReadOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. The view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_read_office_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonReadOfficeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only id that can reach the error path is view_tbs_file.
    missingId: {
      id = R.id.view_tbs_file;
      TBSFileView viewTbsFile = ViewBindings.findChildViewById(rootView, id);
      if (viewTbsFile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new CommonReadOfficeFragmentBinding((LinearLayout) rootView, viewTbsFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
