/*
 * Holds typed references to the views of the mine_fragment_suggest_record layout: a LinearLayout
 * root with a RecyclerView and a SmartRefreshLayout beneath it. Both inflate overloads end in
 * bind. bind looks up the two children once, so callers use the fields instead of repeating id
 * lookups.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragmentSuggestRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  public MineFragmentSuggestRecordBinding(@NonNull LinearLayout root, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout slRefresh) {
    this.root = root;
    this.rv = rv;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineFragmentSuggestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSuggestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // inflated root is still what comes back. Attaching happens separately on the next line. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_suggest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSuggestRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block. If rv is found but slRefresh is not, id already
    // equals R.id.slRefresh, so the exception message names slRefresh.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slRefresh == null) {
        break missingId;
      }

      return new MineFragmentSuggestRecordBinding((LinearLayout) rootView, rv, slRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
