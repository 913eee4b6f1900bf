/*
 * Binds the consume item layout, whose root is a `RelativeLayout`, to nine typed child views.
 * `inflate` turns the layout resource into views and calls `bind`. `bind` looks up each child by
 * id in a fixed order and builds the binding only when all nine are found. The first missing child
 * ends the call with a `NullPointerException` carrying its resource name. The object holds final
 * view references and no other state.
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
import com.ruffian.library.widget.RLinearLayout;

/**
 * Implementing `ViewBinding` lets generic code reach the item's root through `getRoot`.
 */
public final class MineItemConsumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPaytype;

  /**
   * Declared as `RLinearLayout`, so the view at `R.id.ll_price` must be of that type. A plain
   * `LinearLayout` there would make the cast of the lookup result fail with `ClassCastException`.
   */
  @NonNull
  public final RLinearLayout llPrice;

  /**
   * Also `RLinearLayout`, found under `R.id.rl_name`.
   */
  @NonNull
  public final RLinearLayout rlName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the views without checks. Only `bind` confirms they exist, so a caller building one
   * directly is responsible for non-null views.
   */
  public MineItemConsumeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPaytype, @NonNull RLinearLayout llPrice,
      @NonNull RLinearLayout rlName, @NonNull TextView tvGive, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.ivPaytype = ivPaytype;
    this.llPrice = llPrice;
    this.rlName = rlName;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Returns the `RelativeLayout` root, narrowing the interface's `View` return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The returned root has no parent
   * and no layout params from a container.
   */
  @NonNull
  public static MineItemConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here. `addView` below needs it to be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.mine_item_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemConsumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Worked case: with `iv`, `iv_arrow` and `iv_paytype` present but `ll_price` absent, three
    // lookups succeed and `id` is set to `R.id.ll_price`. The null check then breaks out, and the
    // three views already found are dropped when the exception is thrown.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_paytype;
      ImageView ivPaytype = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytype == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RLinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RLinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast to `RelativeLayout` still fails if
      // the layout's root is another type.
      return new MineItemConsumeBinding((RelativeLayout) rootView, iv, ivArrow, ivPaytype, llPrice,
          rlName, tvGive, tvName, tvPrice, tvTime);
    }
    // Only reachable by a break, so `id` is the lookup that failed. `getResourceName` turns it
    // into `package:id/name` text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
