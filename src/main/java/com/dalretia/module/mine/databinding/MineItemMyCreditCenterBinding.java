/*
 * Holds the views of an inflated layout whose root is a RelativeLayout: an image view, a plain
 * text view and two RTextView widgets. The inflate methods end in bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineItemMyCreditCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RTextView rvSearch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RTextView tv2;

  public MineItemMyCreditCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull RTextView rvSearch, @NonNull TextView tv1, @NonNull RTextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rvSearch = rvSearch;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyCreditCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element get no layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyCreditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_my_credit_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyCreditCenterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      // The result is assigned to an RTextView, so if the view with this id is some other class
      // the implicit cast throws ClassCastException instead of the missing-view error.
      RTextView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new MineItemMyCreditCenterBinding((RelativeLayout) rootView, iv1, rvSearch, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
