/*
 * Gives typed access to the views of the main_fragment layout: a RelativeLayout root with a scan
 * ImageView, two LinearLayouts, a ViewPager2 and two RTextView tabs. inflate loads the layout and
 * passes it to bind. bind resolves the six children in a fixed order and builds the binding only
 * when every lookup succeeds. The first null aborts with a NullPointerException naming that id,
 * and later ids are not checked.
 */
package com.dalretia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalretia.module.main.R;
import com.ruffian.library.widget.RTextView;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivMainScan;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final RTextView tvHomeTab;

  @NonNull
  public final RTextView tvMineTab;

  public MainFragmentBinding(@NonNull RelativeLayout root, @NonNull ImageView ivMainScan,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMine,
      @NonNull ViewPager2 mainViewPager, @NonNull RTextView tvHomeTab,
      @NonNull RTextView tvMineTab) {
    this.root = root;
    this.ivMainScan = ivMainScan;
    this.llHome = llHome;
    this.llMine = llMine;
    this.mainViewPager = mainViewPager;
    this.tvHomeTab = tvHomeTab;
    this.tvMineTab = tvMineTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says; the parent only guides layout
    // params. When attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Order of checks: ivMainScan, llHome, llMine, mainViewPager, tv_home_tab, tv_mine_tab.
      // Example: if only tv_mine_tab is absent, five lookups succeed, the sixth returns null, and
      // the exception names tv_mine_tab.
      id = R.id.ivMainScan;
      ImageView ivMainScan = ViewBindings.findChildViewById(rootView, id);
      if (ivMainScan == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Ids from here on use underscores while the earlier ones are camelCase; each field matches
      // whichever spelling its R.id constant has.
      id = R.id.tv_home_tab;
      RTextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_mine_tab;
      RTextView tvMineTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTab == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new MainFragmentBinding((RelativeLayout) rootView, ivMainScan, llHome, llMine,
          mainViewPager, tvHomeTab, tvMineTab);
    }
    // id holds the last id assigned before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
