/*
 * Binds the mine_fragment_avatar_select layout, a LinearLayout root holding two image views, two
 * recycler views, a ConstraintLayout and an RTextView. bind locates these six children by id in a
 * fixed order and throws on the first absent one. inflate builds the tree first and then delegates
 * to bind. The result holds all seven references in final fields for the caller.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentAvatarSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RecyclerView rcvBoysIcon;

  @NonNull
  public final RecyclerView rcvGirlsIcon;

  /**
   * Typed as ConstraintLayout and bound from id rl_back, whatever its prefix suggests.
   */
  @NonNull
  public final ConstraintLayout rlBack;

  @NonNull
  public final RTextView rtvSetAvatar;

  public MineFragmentAvatarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectIcon,
      @NonNull RecyclerView rcvBoysIcon, @NonNull RecyclerView rcvGirlsIcon,
      @NonNull ConstraintLayout rlBack, @NonNull RTextView rtvSetAvatar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectIcon = ivSelectIcon;
    this.rcvBoysIcon = rcvBoysIcon;
    this.rcvGirlsIcon = rcvGirlsIcon;
    this.rlBack = rlBack;
    this.rtvSetAvatar = rtvSetAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done manually below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_fragment_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentAvatarSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids here use snake_case (iv_back) while the fields use camelCase (ivBack), so search the
    // layout by the id name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.rcv_boys_icon;
      RecyclerView rcvBoysIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvBoysIcon == null) {
        break missingId;
      }

      id = R.id.rcv_girls_icon;
      RecyclerView rcvGirlsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvGirlsIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      ConstraintLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rtv_set_avatar;
      RTextView rtvSetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rtvSetAvatar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed.
      return new MineFragmentAvatarSelectBinding((LinearLayout) rootView, ivBack, ivSelectIcon,
          rcvBoysIcon, rcvGirlsIcon, rlBack, rtvSetAvatar);
    }
    // id still holds the last value assigned, which belongs to the failed lookup; e.g.
    // R.id.rcv_girls_icon when only the girls list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
