/*
 * Binds the views of the mine_item_sign_in layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind; a caller can also call bind directly on a root inflated elsewhere. bind finds each
 * required child by id and builds the binding, with the ConstraintLayout root doubling as conView.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineItemSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNumb;

  public MineItemSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conView, @NonNull ImageView ivSign, @NonNull TextView tvDay,
      @NonNull TextView tvNumb) {
    this.rootView = rootView;
    this.conView = conView;
    this.ivSign = ivSign;
    this.tvDay = tvDay;
    this.tvNumb = tvNumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.mine_item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSignInBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // conView is the root itself, cast, so rootView and conView refer to the same object; a root
      // of another type fails here with a ClassCastException.
      ConstraintLayout conView = (ConstraintLayout) rootView;

      // Lookups run in the order ivSign, tvDay, tvNumb. If ivSign is found but tvDay is not, id
      // still holds R.id.tvDay at the break, so that name is reported.
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNumb;
      TextView tvNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvNumb == null) {
        break missingId;
      }

      return new MineItemSignInBinding((ConstraintLayout) rootView, conView, ivSign, tvDay, tvNumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
