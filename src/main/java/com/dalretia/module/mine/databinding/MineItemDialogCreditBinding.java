/*
 * Binds the mine_item_dialog_credit layout: a LinearLayout root with a RelativeLayout rl3, four
 * TextViews, an RView and a plain View. The inflate overloads create the tree and pass it to bind.
 * bind resolves all seven children by id in declaration order and throws a NullPointerException
 * naming the first id it cannot find. Every field of a returned binding is therefore non-null.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RView;

public final class MineItemDialogCreditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView rlTvName;

  @NonNull
  public final RView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Typed as plain View, so any widget with the id view in the layout satisfies this lookup
   * without a cast failure.
   */
  @NonNull
  public final View view;

  public MineItemDialogCreditBinding(@NonNull LinearLayout root, @NonNull RelativeLayout rl3,
      @NonNull TextView rlTvName, @NonNull RView tv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull View view) {
    this.root = root;
    this.rl3 = rl3;
    this.rlTvName = rlTvName;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemDialogCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemDialogCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build the root's layout params; whether the
    // root is attached is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.mine_item_dialog_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemDialogCreditBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rlTvName;
      TextView rlTvName = ViewBindings.findChildViewById(rootView, id);
      if (rlTvName == null) {
        break missingId;
      }

      id = R.id.tv;
      // RView comes from the ruffian widget library; if the layout's tv view is some other type,
      // this assignment throws ClassCastException.
      RView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Last of seven checks; because lookups run in order, a layout missing both tv2 and view
      // reports only tv2.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MineItemDialogCreditBinding((LinearLayout) rootView, rl3, rlTvName, tv, tv1, tv2,
          tv3, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
