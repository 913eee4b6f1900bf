/*
 * Holds direct references to the views of the home_schema_net_car_fragment layout so callers reach
 * them without repeated lookups. An instance comes from inflate, which builds the view tree and
 * hands it to bind, or from bind called on a tree that already exists. bind resolves seventeen ids
 * under the root in a fixed order, wraps the included layout in its own binding and passes
 * everything to the constructor. The first id that cannot be found ends the process with an
 * exception naming it.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.databinding.CommonLayoutGrowthValueTipsBinding;
import com.dalretia.maas.common.widget.EnergyAdView;
import com.dalretia.module.home.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeSchemaNetCarFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnLocation;

  @NonNull
  public final FloatingActionButton btnSafety;

  @NonNull
  public final EnergyAdView energyAdView;

  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final ImageView ivDriverAvatar;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and hands it
   * to CommonLayoutGrowthValueTipsBinding.bind, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final CommonLayoutGrowthValueTipsBinding layoutGrowthValue;

  @NonNull
  public final RLinearLayout llBottom;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final RLinearLayout llSchemaNetCar;

  @NonNull
  public final RecyclerView rcvSchemaNetCar;

  @NonNull
  public final RTextView tvCallCar;

  @NonNull
  public final TextView tvDriverCarInfo;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvDriverStar;

  @NonNull
  public final RTextView tvNetCarInfo;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvSelectPassenger;

  /**
   * Stores the arguments as given without checking them; only bind guarantees they are non-null,
   * so direct callers must keep that rule themselves.
   */
  public HomeSchemaNetCarFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnLocation, @NonNull FloatingActionButton btnSafety,
      @NonNull EnergyAdView energyAdView, @NonNull ImageView ivCarCover,
      @NonNull ImageView ivDriverAvatar, @NonNull CommonLayoutGrowthValueTipsBinding layoutGrowthValue,
      @NonNull RLinearLayout llBottom, @NonNull LinearLayout llDriverInfo,
      @NonNull RLinearLayout llSchemaNetCar, @NonNull RecyclerView rcvSchemaNetCar,
      @NonNull RTextView tvCallCar, @NonNull TextView tvDriverCarInfo,
      @NonNull TextView tvDriverInfo, @NonNull TextView tvDriverStar,
      @NonNull RTextView tvNetCarInfo, @NonNull TextView tvReservationTime,
      @NonNull TextView tvSelectPassenger) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSafety = btnSafety;
    this.energyAdView = energyAdView;
    this.ivCarCover = ivCarCover;
    this.ivDriverAvatar = ivDriverAvatar;
    this.layoutGrowthValue = layoutGrowthValue;
    this.llBottom = llBottom;
    this.llDriverInfo = llDriverInfo;
    this.llSchemaNetCar = llSchemaNetCar;
    this.rcvSchemaNetCar = rcvSchemaNetCar;
    this.tvCallCar = tvCallCar;
    this.tvDriverCarInfo = tvDriverCarInfo;
    this.tvDriverInfo = tvDriverInfo;
    this.tvDriverStar = tvDriverStar;
    this.tvNetCarInfo = tvNetCarInfo;
    this.tvReservationTime = tvReservationTime;
    this.tvSelectPassenger = tvSelectPassenger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static HomeSchemaNetCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaNetCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params for the root, and adding happens in the next step.
    View root = inflater.inflate(R.layout.home_schema_net_car_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all seventeen ids resolve; if btn_safety and tvCallCar are both absent, for
   * example, the exception names btn_safety because it is checked first.
   */
  @NonNull
  public static HomeSchemaNetCarFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup shares one exit: a break skips the return and falls through to the throw
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_location;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // rather than throwing when nothing matches.
      FloatingActionButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      FloatingActionButton btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.energyAdView;
      EnergyAdView energyAdView = ViewBindings.findChildViewById(rootView, id);
      if (energyAdView == null) {
        break missingId;
      }

      id = R.id.ivCarCover;
      ImageView ivCarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCover == null) {
        break missingId;
      }

      id = R.id.ivDriverAvatar;
      ImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGrowthValue;
      View layoutGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowthValue == null) {
        break missingId;
      }
      // Only the included root is checked here; checks on the views inside it are left to the
      // nested bind, which runs before the remaining ids are looked up.
      CommonLayoutGrowthValueTipsBinding binding_layoutGrowthValue = CommonLayoutGrowthValueTipsBinding.bind(layoutGrowthValue);

      id = R.id.llBottom;
      RLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDriverInfo;
      LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.llSchemaNetCar;
      RLinearLayout llSchemaNetCar = ViewBindings.findChildViewById(rootView, id);
      if (llSchemaNetCar == null) {
        break missingId;
      }

      id = R.id.rcvSchemaNetCar;
      RecyclerView rcvSchemaNetCar = ViewBindings.findChildViewById(rootView, id);
      if (rcvSchemaNetCar == null) {
        break missingId;
      }

      id = R.id.tvCallCar;
      RTextView tvCallCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCar == null) {
        break missingId;
      }

      id = R.id.tvDriverCarInfo;
      TextView tvDriverCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCarInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverInfo;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverStar;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      id = R.id.tvNetCarInfo;
      RTextView tvNetCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarInfo == null) {
        break missingId;
      }

      id = R.id.tvReservationTime;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tvSelectPassenger;
      TextView tvSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPassenger == null) {
        break missingId;
      }

      return new HomeSchemaNetCarFragmentBinding((RelativeLayout) rootView, btnLocation, btnSafety,
          energyAdView, ivCarCover, ivDriverAvatar, binding_layoutGrowthValue, llBottom,
          llDriverInfo, llSchemaNetCar, rcvSchemaNetCar, tvCallCar, tvDriverCarInfo, tvDriverInfo,
          tvDriverStar, tvNetCarInfo, tvReservationTime, tvSelectPassenger);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code catching this failure must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
