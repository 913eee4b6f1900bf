/*
 * Inflates the mine_fragment_recharge layout, or binds an already inflated one, and keeps typed
 * references to its root LinearLayout and nine child views. Both inflate overloads end in bind.
 * bind looks the children up by id in constructor order and builds the instance only if all nine
 * are found; otherwise it throws with the first missing id. Beyond these final references it keeps
 * no state.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentRechargeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final EditText editRecharge;

  @NonNull
  public final ImageView ivPayMode;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llSelectPayMode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView rtRecharge;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPayMode;

  public MineFragmentRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull EditText editRecharge, @NonNull ImageView ivPayMode, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llSelectPayMode, @NonNull RecyclerView recyclerView,
      @NonNull RTextView rtRecharge, @NonNull TextView tv, @NonNull TextView tvPayMode) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editRecharge = editRecharge;
    this.ivPayMode = ivPayMode;
    this.llCheckbox = llCheckbox;
    this.llSelectPayMode = llSelectPayMode;
    this.recyclerView = recyclerView;
    this.rtRecharge = rtRecharge;
    this.tv = tv;
    this.tvPayMode = tvPayMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so root is the layout's own root and
    // not the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.mine_fragment_recharge, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentRechargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out past the return with id still set to that view; e.g. if
    // checkbox is found but edit_recharge is not, id is R.id.edit_recharge and the seven later
    // lookups never run.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_recharge;
      EditText editRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge == null) {
        break missingId;
      }

      id = R.id.ivPayMode;
      ImageView ivPayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMode == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.llSelectPayMode;
      LinearLayout llSelectPayMode = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayMode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rt_recharge;
      RTextView rtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rtRecharge == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPayMode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MineFragmentRechargeBinding((LinearLayout) rootView, checkbox, editRecharge,
          ivPayMode, llCheckbox, llSelectPayMode, recyclerView, rtRecharge, tv, tvPayMode);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
