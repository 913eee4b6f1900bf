/*
 * Binds the mine_fragment_draw_money_type layout, whose top view must be a RelativeLayout, to two
 * LinearLayouts and a RecyclerView. inflate creates that root and calls bind. bind returns the
 * binding only when all three ids resolve and otherwise throws, naming the first one missing.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineFragmentDrawMoneyTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDefultView;

  @NonNull
  public final LinearLayout llDefultView2;

  @NonNull
  public final RecyclerView recyclerView;

  public MineFragmentDrawMoneyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDefultView, @NonNull LinearLayout llDefultView2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llDefultView = llDefultView;
    this.llDefultView2 = llDefultView2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentDrawMoneyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentDrawMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_draw_money_type, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentDrawMoneyTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in the order ll_defult_view, ll_defult_view2, recyclerView. If only the
      // second is absent, id stays R.id.ll_defult_view2 and recyclerView is never searched.
      id = R.id.ll_defult_view;
      LinearLayout llDefultView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefultView == null) {
        break missingId;
      }

      id = R.id.ll_defult_view2;
      LinearLayout llDefultView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefultView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all three lookups, so a wrong root class throws
      // ClassCastException, not the missing-view exception.
      return new MineFragmentDrawMoneyTypeBinding((RelativeLayout) rootView, llDefultView,
          llDefultView2, recyclerView);
    }
    // Builds the message from the last id tried, which is the missing one, since a successful
    // lookup always reaches the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
