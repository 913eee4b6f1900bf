/*
 * Holds typed references to the mine_mushroom_consuming_order_fragment layout, which has a
 * RelativeLayout root and twelve required children. inflate builds the layout, optionally attaches
 * it to a parent, and calls bind. bind resolves each child by id in a fixed sequence and builds
 * the binding only when all of them are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineMushroomConsumingOrderFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout as cast by bind; getRoot exposes this same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto2;

  /**
   * Held as a ConstraintLayout; bind's assignment casts the view found under llAddress to that
   * class.
   */
  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final RLinearLayout rlBottom;

  /**
   * Typed as RecyclerView; whatever view carries the rlList id must be one for bind to succeed.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RRelativeLayout rlLocation;

  @NonNull
  public final RTextView rtReceive;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final TextView tvChoose;

  /**
   * Copies the given views into final fields without checks; bind passes only views it has found.
   */
  public MineMushroomConsumingOrderFragmentBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto2, @NonNull ConstraintLayout llAddress,
      @NonNull RLinearLayout rlBottom, @NonNull RecyclerView rlList,
      @NonNull RRelativeLayout rlLocation, @NonNull RTextView rtReceive,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvAddress3,
      @NonNull TextView tvAddressKey, @NonNull TextView tvChoose) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.llAddress = llAddress;
    this.rlBottom = rlBottom;
    this.rlList = rlList;
    this.rlLocation = rlLocation;
    this.rtReceive = rtReceive;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvAddressKey = tvAddressKey;
    this.tvChoose = tvChoose;
  }

  /**
   * The covariant RelativeLayout return lets callers use the root's layout methods with no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached and without a parent's layout params.
   */
  @NonNull
  public static MineMushroomConsumingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMushroomConsumingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the value passed to
    // bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.mine_mushroom_consuming_order_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMushroomConsumingOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is updated before every lookup, so its value at a break identifies the view that was
    // absent.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.llAddress;
      ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // This layout mixes camelCase ids such as ivPhoto with underscore ids such as rl_bottom;
      // each lookup must use the exact R.id name the layout declares.
      id = R.id.rl_bottom;
      RLinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RRelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rt_receive;
      RTextView rtReceive = ViewBindings.findChildViewById(rootView, id);
      if (rtReceive == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvAddress3;
      TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress3 == null) {
        break missingId;
      }

      id = R.id.tv_address_key;
      TextView tvAddressKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressKey == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned views; casting rootView fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new MineMushroomConsumingOrderFragmentBinding((RelativeLayout) rootView, ivPhoto,
          ivPhoto2, llAddress, rlBottom, rlList, rlLocation, rtReceive, tvAddress1, tvAddress2,
          tvAddress3, tvAddressKey, tvChoose);
    }
    // Converts the failing id to its full resource name; if only tvChoose is missing, for example,
    // the message ends in id/tvChoose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
