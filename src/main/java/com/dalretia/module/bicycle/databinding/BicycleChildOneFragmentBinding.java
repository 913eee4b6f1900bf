/*
 * Binds the bicycle_child_one_fragment layout: a LinearLayout root and twenty-nine child views,
 * exposed as final fields named after their layout ids. The inflate overloads inflate that layout
 * and hand the root to bind, which looks up every child in a fixed order and builds the binding
 * only when all are found. The first failed lookup ends the search and raises a
 * NullPointerException naming that id, so each call reports at most one missing view.
 */
package com.dalretia.module.bicycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.bicycle.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class BicycleChildOneFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind casts the passed view to
   * LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field name follows its layout id: R.id.ChooseBicycle keeps its leading capital, while
   * snake_case ids such as bottom_list become bottomList.
   */
  @NonNull
  public final ConstraintLayout ChooseBicycle;

  @NonNull
  public final RRelativeLayout RLGoBicycle;

  @NonNull
  public final LinearLayout bottomList;

  @NonNull
  public final EnergyAdView eaView;

  /**
   * Declared as TextView, so the view behind et_search may be any TextView subclass.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBicycle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final RelativeLayout rlGl;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlSureGo;

  /**
   * Typed LinearLayout, unlike rlGl, rlLocation and rlSureGo, which are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RRelativeLayout rrCenter;

  @NonNull
  public final RRelativeLayout rrSearch;

  @NonNull
  public final RRelativeLayout rrStop;

  /**
   * Typed as a plain RelativeLayout, while rrCenter, rrSearch, rrStop, rrSure and rrSys are
   * RRelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rrStopLocation;

  @NonNull
  public final RRelativeLayout rrSure;

  @NonNull
  public final RRelativeLayout rrSys;

  /**
   * rtNumber and rtvBikeNum are the only RTextView fields; the other text fields are plain
   * TextViews.
   */
  @NonNull
  public final RTextView rtNumber;

  @NonNull
  public final RTextView rtvBikeNum;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvAddressStop;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvElectricBicycle;

  @NonNull
  public final TextView tvGo;

  /**
   * Bound from R.id.tv_money, the last id checked in bind.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * bind calls this only after all twenty-nine lookups succeed; calling it directly skips that
   * check.
   */
  public BicycleChildOneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ChooseBicycle, @NonNull RRelativeLayout RLGoBicycle,
      @NonNull LinearLayout bottomList, @NonNull EnergyAdView eaView, @NonNull TextView etSearch,
      @NonNull ImageView ivBicycle, @NonNull ImageView ivSearch, @NonNull ImageView ivStop,
      @NonNull RelativeLayout rlGl, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlSureGo, @NonNull LinearLayout rlTitle,
      @NonNull RRelativeLayout rrCenter, @NonNull RRelativeLayout rrSearch,
      @NonNull RRelativeLayout rrStop, @NonNull RelativeLayout rrStopLocation,
      @NonNull RRelativeLayout rrSure, @NonNull RRelativeLayout rrSys, @NonNull RTextView rtNumber,
      @NonNull RTextView rtvBikeNum, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddressDes, @NonNull TextView tvAddressStop,
      @NonNull TextView tvBicycle, @NonNull TextView tvElectricBicycle, @NonNull TextView tvGo,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ChooseBicycle = ChooseBicycle;
    this.RLGoBicycle = RLGoBicycle;
    this.bottomList = bottomList;
    this.eaView = eaView;
    this.etSearch = etSearch;
    this.ivBicycle = ivBicycle;
    this.ivSearch = ivSearch;
    this.ivStop = ivStop;
    this.rlGl = rlGl;
    this.rlLocation = rlLocation;
    this.rlSureGo = rlSureGo;
    this.rlTitle = rlTitle;
    this.rrCenter = rrCenter;
    this.rrSearch = rrSearch;
    this.rrStop = rrStop;
    this.rrStopLocation = rrStopLocation;
    this.rrSure = rrSure;
    this.rrSys = rrSys;
    this.rtNumber = rtNumber;
    this.rtvBikeNum = rtvBikeNum;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressStop = tvAddressStop;
    this.tvBicycle = tvBicycle;
    this.tvElectricBicycle = tvElectricBicycle;
    this.tvGo = tvGo;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleChildOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleChildOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so layout params come from
    // parent while the returned binding wraps the inflated root; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.bicycle_child_one_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleChildOneFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Labeled block rather than nested ifs: every null lookup jumps past the return to the shared
    // throw at the end.
    missingId: {
      id = R.id.ChooseBicycle;
      // findChildViewById searches inside the root's children, not the root itself, and yields
      // null when no view has the id.
      ConstraintLayout ChooseBicycle = ViewBindings.findChildViewById(rootView, id);
      if (ChooseBicycle == null) {
        break missingId;
      }

      id = R.id.RLGoBicycle;
      RRelativeLayout RLGoBicycle = ViewBindings.findChildViewById(rootView, id);
      if (RLGoBicycle == null) {
        break missingId;
      }

      id = R.id.bottom_list;
      LinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.eaView;
      // The cast to EnergyAdView happens on this assignment, so a view with this id of another
      // type throws ClassCastException here instead of being reported as missing.
      EnergyAdView eaView = ViewBindings.findChildViewById(rootView, id);
      if (eaView == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBicycle;
      ImageView ivBicycle = ViewBindings.findChildViewById(rootView, id);
      if (ivBicycle == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // Order decides the error message: if both rlGl and tv_money were missing, the exception
      // would name rlGl, because it is checked first.
      id = R.id.rlGl;
      RelativeLayout rlGl = ViewBindings.findChildViewById(rootView, id);
      if (rlGl == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlSureGo;
      RelativeLayout rlSureGo = ViewBindings.findChildViewById(rootView, id);
      if (rlSureGo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rrCenter;
      RRelativeLayout rrCenter = ViewBindings.findChildViewById(rootView, id);
      if (rrCenter == null) {
        break missingId;
      }

      id = R.id.rrSearch;
      RRelativeLayout rrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rrSearch == null) {
        break missingId;
      }

      id = R.id.rrStop;
      RRelativeLayout rrStop = ViewBindings.findChildViewById(rootView, id);
      if (rrStop == null) {
        break missingId;
      }

      id = R.id.rrStopLocation;
      RelativeLayout rrStopLocation = ViewBindings.findChildViewById(rootView, id);
      if (rrStopLocation == null) {
        break missingId;
      }

      id = R.id.rrSure;
      RRelativeLayout rrSure = ViewBindings.findChildViewById(rootView, id);
      if (rrSure == null) {
        break missingId;
      }

      id = R.id.rrSys;
      RRelativeLayout rrSys = ViewBindings.findChildViewById(rootView, id);
      if (rrSys == null) {
        break missingId;
      }

      // As with eaView, the view with this id must be an RTextView or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.rtNumber;
      RTextView rtNumber = ViewBindings.findChildViewById(rootView, id);
      if (rtNumber == null) {
        break missingId;
      }

      // A missing rtv_bike_num discards every view found so far; a partial binding is never
      // returned.
      id = R.id.rtv_bike_num;
      RTextView rtvBikeNum = ViewBindings.findChildViewById(rootView, id);
      if (rtvBikeNum == null) {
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

      id = R.id.tv_address_des;
      TextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tv_address_stop;
      TextView tvAddressStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStop == null) {
        break missingId;
      }

      id = R.id.tvBicycle;
      TextView tvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicycle == null) {
        break missingId;
      }

      id = R.id.tvElectricBicycle;
      TextView tvElectricBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricBicycle == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Last lookup; control reaches the return below only when every check has passed.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast runs after all child lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new BicycleChildOneFragmentBinding((LinearLayout) rootView, ChooseBicycle, RLGoBicycle,
          bottomList, eaView, etSearch, ivBicycle, ivSearch, ivStop, rlGl, rlLocation, rlSureGo,
          rlTitle, rrCenter, rrSearch, rrStop, rrStopLocation, rrSure, rrSys, rtNumber, rtvBikeNum,
          tv1, tv2, tv3, tvAddressDes, tvAddressStop, tvBicycle, tvElectricBicycle, tvGo, tvMoney);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
