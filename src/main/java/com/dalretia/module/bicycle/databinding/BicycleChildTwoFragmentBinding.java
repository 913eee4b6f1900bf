/*
 * Keeps typed references to the views of the bicycle_child_two_fragment layout, so callers need no
 * lookups of their own. bind finds each of the 23 child views by id in a fixed order and builds
 * the object only when every one is found. The two inflate overloads inflate the layout first and
 * then hand its root to bind. The root is cast to RelativeLayout, so the layout's root must be
 * one. Every field is final and set once in the constructor.
 */
package com.dalretia.module.bicycle.databinding;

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

import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Binds the riding panel: order number, timer, temporary lock and return actions.
 */
public final class BicycleChildTwoFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLGoBicycle1;

  /**
   * Found under the id bottom_list. Every other field uses the same name as its id.
   */
  @NonNull
  public final LinearLayout bottomList;

  /**
   * Declared as EnergyAdView, so the layout must use that class for this id, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EnergyAdView eaView;

  @NonNull
  public final LinearLayout llGNListType;

  @NonNull
  public final RelativeLayout rlDL;

  @NonNull
  public final RelativeLayout rlUnLockCar;

  @NonNull
  public final RelativeLayout rlUnlockMeTair;

  /**
   * rrCenter and rrSearch are RRelativeLayout, unlike the plain RelativeLayout fields around them.
   * The layout must declare them with that class.
   */
  @NonNull
  public final RRelativeLayout rrCenter;

  @NonNull
  public final RelativeLayout rrHC;

  @NonNull
  public final RelativeLayout rrLSSC;

  @NonNull
  public final RelativeLayout rrRepairCar;

  @NonNull
  public final RRelativeLayout rrSearch;

  @NonNull
  public final RelativeLayout rrUseCar;

  @NonNull
  public final TextView tvAgainCar;

  @NonNull
  public final TextView tvBh;

  @NonNull
  public final TextView tvChoose1;

  @NonNull
  public final TextView tvChoose2;

  @NonNull
  public final TextView tvChoose3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZJHC;

  /**
   * Takes views that are already found. bind is the usual caller, and it only gets here once none
   * of them is null.
   */
  public BicycleChildTwoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLGoBicycle1, @NonNull LinearLayout bottomList, @NonNull EnergyAdView eaView, @NonNull LinearLayout llGNListType, @NonNull RelativeLayout rlDL, @NonNull RelativeLayout rlUnLockCar, @NonNull RelativeLayout rlUnlockMeTair, @NonNull RRelativeLayout rrCenter, @NonNull RelativeLayout rrHC, @NonNull RelativeLayout rrLSSC, @NonNull RelativeLayout rrRepairCar, @NonNull RRelativeLayout rrSearch, @NonNull RelativeLayout rrUseCar, @NonNull TextView tvAgainCar, @NonNull TextView tvBh, @NonNull TextView tvChoose1, @NonNull TextView tvChoose2, @NonNull TextView tvChoose3, @NonNull TextView tvCopy, @NonNull TextView tvGo, @NonNull TextView tvOrderNumber, @NonNull TextView tvTitle, @NonNull TextView tvZJHC) {
    this.rootView = rootView;
    this.RLGoBicycle1 = RLGoBicycle1;
    this.bottomList = bottomList;
    this.eaView = eaView;
    this.llGNListType = llGNListType;
    this.rlDL = rlDL;
    this.rlUnLockCar = rlUnLockCar;
    this.rlUnlockMeTair = rlUnlockMeTair;
    this.rrCenter = rrCenter;
    this.rrHC = rrHC;
    this.rrLSSC = rrLSSC;
    this.rrRepairCar = rrRepairCar;
    this.rrSearch = rrSearch;
    this.rrUseCar = rrUseCar;
    this.tvAgainCar = tvAgainCar;
    this.tvBh = tvBh;
    this.tvChoose1 = tvChoose1;
    this.tvChoose2 = tvChoose2;
    this.tvChoose3 = tvChoose3;
    this.tvCopy = tvCopy;
    this.tvGo = tvGo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTitle = tvTitle;
    this.tvZJHC = tvZJHC;
  }

  /**
   * Fulfils ViewBinding by returning rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static BicycleChildTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleChildTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so inflate returns the layout root
    // rather than parent. Then bind receives the right view, and parent only supplies layout
    // params until the view is added by hand below.
    View root = inflater.inflate(R.layout.bicycle_child_two_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleChildTwoFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Labelled block: any missing view breaks out to the throw below. Reaching the end returns the
    // finished binding, so the throw runs only on a miss.
    missingId: {
      // Lookups run in field order. When several views are absent, only the first one in this
      // order is reported.
      id = R.id.RLGoBicycle1;
      // findChildViewById searches the root's descendants. A view of another class under this id
      // fails here with ClassCastException instead of giving null.
      RelativeLayout RLGoBicycle1 = ViewBindings.findChildViewById(rootView, id);
      if (RLGoBicycle1 == null) {
        break missingId;
      }

      id = R.id.bottom_list;
      LinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.eaView;
      EnergyAdView eaView = ViewBindings.findChildViewById(rootView, id);
      if (eaView == null) {
        break missingId;
      }

      id = R.id.llGNListType;
      LinearLayout llGNListType = ViewBindings.findChildViewById(rootView, id);
      if (llGNListType == null) {
        break missingId;
      }

      id = R.id.rlDL;
      RelativeLayout rlDL = ViewBindings.findChildViewById(rootView, id);
      if (rlDL == null) {
        break missingId;
      }

      id = R.id.rlUnLockCar;
      RelativeLayout rlUnLockCar = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLockCar == null) {
        break missingId;
      }

      id = R.id.rlUnlockMeTair;
      RelativeLayout rlUnlockMeTair = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockMeTair == null) {
        break missingId;
      }

      id = R.id.rrCenter;
      RRelativeLayout rrCenter = ViewBindings.findChildViewById(rootView, id);
      if (rrCenter == null) {
        break missingId;
      }

      id = R.id.rrHC;
      RelativeLayout rrHC = ViewBindings.findChildViewById(rootView, id);
      if (rrHC == null) {
        break missingId;
      }

      id = R.id.rrLSSC;
      RelativeLayout rrLSSC = ViewBindings.findChildViewById(rootView, id);
      if (rrLSSC == null) {
        break missingId;
      }

      id = R.id.rrRepairCar;
      RelativeLayout rrRepairCar = ViewBindings.findChildViewById(rootView, id);
      if (rrRepairCar == null) {
        break missingId;
      }

      id = R.id.rrSearch;
      RRelativeLayout rrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rrSearch == null) {
        break missingId;
      }

      id = R.id.rrUseCar;
      RelativeLayout rrUseCar = ViewBindings.findChildViewById(rootView, id);
      if (rrUseCar == null) {
        break missingId;
      }

      id = R.id.tvAgainCar;
      TextView tvAgainCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainCar == null) {
        break missingId;
      }

      id = R.id.tvBh;
      TextView tvBh = ViewBindings.findChildViewById(rootView, id);
      if (tvBh == null) {
        break missingId;
      }

      id = R.id.tvChoose1;
      TextView tvChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose1 == null) {
        break missingId;
      }

      id = R.id.tvChoose2;
      TextView tvChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose2 == null) {
        break missingId;
      }

      id = R.id.tvChoose3;
      TextView tvChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose3 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZJHC;
      TextView tvZJHC = ViewBindings.findChildViewById(rootView, id);
      if (tvZJHC == null) {
        break missingId;
      }

      // The root is cast here, after all 23 children were found. A layout whose root is not a
      // RelativeLayout fails at this point.
      return new BicycleChildTwoFragmentBinding((RelativeLayout) rootView, RLGoBicycle1, bottomList, eaView, llGNListType, rlDL, rlUnLockCar, rlUnlockMeTair, rrCenter, rrHC, rrLSSC, rrRepairCar, rrSearch, rrUseCar, tvAgainCar, tvBh, tvChoose1, tvChoose2, tvChoose3, tvCopy, tvGo, tvOrderNumber, tvTitle, tvZJHC);
    }
    // Turns the missing id into its full resource name, in the package:id/name form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming it, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
