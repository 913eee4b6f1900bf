/*
 * Binds the mine_amount_objection layout, with two RecyclerViews, two REditText inputs and one
 * RTextView under a LinearLayout root. Either inflate overload builds the tree and hands it to
 * bind. bind looks up the five children in field order and throws a NullPointerException naming
 * the first id it cannot find. Callers read and fill the views through the returned fields; the
 * binding itself attaches no listeners, adapters or data.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class MineAmountObjectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final RecyclerView rcvReasonSelect;

  @NonNull
  public final REditText retDes;

  @NonNull
  public final REditText retTitle;

  @NonNull
  public final RTextView rtvCommit;

  /**
   * Stores the five child references and the root as given, with no checks.
   */
  public MineAmountObjectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPhoto, @NonNull RecyclerView rcvReasonSelect,
      @NonNull REditText retDes, @NonNull REditText retTitle, @NonNull RTextView rtvCommit) {
    this.rootView = rootView;
    this.rcvPhoto = rcvPhoto;
    this.rcvReasonSelect = rcvReasonSelect;
    this.retDes = retDes;
    this.retTitle = retTitle;
    this.rtvCommit = rtvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAmountObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAmountObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent afterwards, so bind gets the layout
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_amount_objection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAmountObjectionBinding bind(@NonNull View rootView) {
    int id;
    // The ids use underscores, such as rcv_photo for rcvPhoto. Lookups run rcv_photo,
    // rcv_reason_select, ret_des, ret_title, rtv_commit, so if both ret_des and rtv_commit are
    // missing, the message names ret_des.
    missingId: {
      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_reason_select;
      RecyclerView rcvReasonSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvReasonSelect == null) {
        break missingId;
      }

      id = R.id.ret_des;
      REditText retDes = ViewBindings.findChildViewById(rootView, id);
      if (retDes == null) {
        break missingId;
      }

      id = R.id.ret_title;
      REditText retTitle = ViewBindings.findChildViewById(rootView, id);
      if (retTitle == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      RTextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new MineAmountObjectionBinding((LinearLayout) rootView, rcvPhoto, rcvReasonSelect,
          retDes, retTitle, rtvCommit);
    }
    // Converts the failed id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
