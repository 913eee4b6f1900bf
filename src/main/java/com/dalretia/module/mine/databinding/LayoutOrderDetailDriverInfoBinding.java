/*
 * Gives typed access to the views of the layout_order_detail_driver_info layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which finds seventeen child views by id and hands them all to the constructor.
 * bind can also be called on its own for a tree inflated elsewhere. An instance keeps no state
 * beyond these final references, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class LayoutOrderDetailDriverInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is the same object bind received, cast to LinearLayout, and
   * it is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is set once in the constructor and points into the tree under rootView. They
   * are final, so a new tree needs a new binding instance.
   */
  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivCarCover;

  /**
   * The three lineMenu views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineMenuOne;

  @NonNull
  public final View lineMenuThree;

  @NonNull
  public final View lineMenuTwo;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llOrderMenu;

  @NonNull
  public final ImageView startPhoto;

  @NonNull
  public final TextView tvAgainOrder;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallPolice;

  @NonNull
  public final TextView tvCarPeopleName;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores the references exactly as given and checks nothing. bind is the path that ensures every
   * argument was found in the same tree.
   */
  public LayoutOrderDetailDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carNumber, @NonNull ImageView headImage, @NonNull ImageView ivCarCover,
      @NonNull View lineMenuOne, @NonNull View lineMenuThree, @NonNull View lineMenuTwo,
      @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llOrderMenu,
      @NonNull ImageView startPhoto, @NonNull TextView tvAgainOrder, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCallPolice, @NonNull TextView tvCarPeopleName,
      @NonNull TextView tvCustomer, @NonNull TextView tvInvoice, @NonNull TextView tvShare,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.headImage = headImage;
    this.ivCarCover = ivCarCover;
    this.lineMenuOne = lineMenuOne;
    this.lineMenuThree = lineMenuThree;
    this.lineMenuTwo = lineMenuTwo;
    this.llDriverInfo = llDriverInfo;
    this.llOrderMenu = llOrderMenu;
    this.startPhoto = startPhoto;
    this.tvAgainOrder = tvAgainOrder;
    this.tvCallPhone = tvCallPhone;
    this.tvCallPolice = tvCallPolice;
    this.tvCarPeopleName = tvCarPeopleName;
    this.tvCustomer = tvCustomer;
    this.tvInvoice = tvInvoice;
    this.tvShare = tvShare;
    this.tvStart = tvStart;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not built for any container and the root is not
   * attached. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutOrderDetailDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout
    // params be built for that parent's type. Attaching is done just below instead, because with
    // attach set the inflater returns parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_order_detail_driver_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully filled binding or throws; it never returns a binding with a null field.
   */
  @NonNull
  public static LayoutOrderDetailDriverInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each step sets id first and breaks out on null, so the order of the steps decides which id
    // is reported when several views are missing. For example, if carNumber is found but headImage
    // is not, id equals R.id.headImage at the break and the fifteen later lookups never run.
    missingId: {
      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivCarCover;
      ImageView ivCarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCover == null) {
        break missingId;
      }

      id = R.id.lineMenuOne;
      View lineMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuOne == null) {
        break missingId;
      }

      id = R.id.lineMenuThree;
      View lineMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuThree == null) {
        break missingId;
      }

      id = R.id.lineMenuTwo;
      View lineMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuTwo == null) {
        break missingId;
      }

      id = R.id.llDriverInfo;
      LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.llOrderMenu;
      LinearLayout llOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMenu == null) {
        break missingId;
      }

      id = R.id.startPhoto;
      ImageView startPhoto = ViewBindings.findChildViewById(rootView, id);
      if (startPhoto == null) {
        break missingId;
      }

      id = R.id.tv_again_order;
      TextView tvAgainOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainOrder == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCallPolice;
      TextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tvCarPeopleName;
      TextView tvCarPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPeopleName == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutOrderDetailDriverInfoBinding((LinearLayout) rootView, carNumber, headImage,
          ivCarCover, lineMenuOne, lineMenuThree, lineMenuTwo, llDriverInfo, llOrderMenu,
          startPhoto, tvAgainOrder, tvCallPhone, tvCallPolice, tvCarPeopleName, tvCustomer,
          tvInvoice, tvShare, tvStart);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
