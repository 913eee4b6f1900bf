/*
 * Binds the parking_fragment layout to typed view references, so callers reach its map view,
 * search field, three lists and the surrounding containers and labels without repeated ID lookups.
 * Either inflate overload builds the view tree from the layout and hands its root to bind. bind
 * resolves each required child by ID and passes them all to the constructor; callers may also call
 * bind directly on a tree they inflated themselves. The resulting instance only holds references
 * and does no work of its own. The first required child that cannot be found ends the bind with a
 * NullPointerException naming that ID.
 */
package com.dalretia.module.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dalretia.module.parking.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ParkingFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level CoordinatorLayout, the same object getRoot returns; every other field
   * is a view found beneath it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RRelativeLayout bottomList;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseLocation;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivGoLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView parkingType;

  @NonNull
  public final RelativeLayout rlChoosePark;

  @NonNull
  public final RecyclerView rlKm;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlParkPay;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlType;

  @NonNull
  public final RRelativeLayout rrlChoosePark;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvKmDistance;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXQLocation;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that verifies
   * each one exists before calling this.
   */
  public ParkingFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull RRelativeLayout bottomList, @NonNull RelativeLayout bottomSheet,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivChooseLocation,
      @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivGoLocation,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch, @NonNull MapView mapView,
      @NonNull ImageView mark, @NonNull TextView parkingType,
      @NonNull RelativeLayout rlChoosePark, @NonNull RecyclerView rlKm,
      @NonNull RecyclerView rlList, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlParkPay, @NonNull RRelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlType,
      @NonNull RRelativeLayout rrlChoosePark, @NonNull TextView tvAllNumber, @NonNull TextView tvKm,
      @NonNull TextView tvKmDistance, @NonNull TextView tvPackName, @NonNull RTextView tvPay,
      @NonNull TextView tvType, @NonNull TextView tvXQLocation) {
    this.root = root;
    this.bottomList = bottomList;
    this.bottomSheet = bottomSheet;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivChooseLocation = ivChooseLocation;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivGoLocation = ivGoLocation;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.mark = mark;
    this.parkingType = parkingType;
    this.rlChoosePark = rlChoosePark;
    this.rlKm = rlKm;
    this.rlList = rlList;
    this.rlLocation = rlLocation;
    this.rlParkPay = rlParkPay;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rlType = rlType;
    this.rrlChoosePark = rrlChoosePark;
    this.tvAllNumber = tvAllNumber;
    this.tvKm = tvKm;
    this.tvKmDistance = tvKmDistance;
    this.tvPackName = tvPackName;
    this.tvPay = tvPay;
    this.tvType = tvType;
    this.tvXQLocation = tvXQLocation;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to produce layout
   * params from; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ParkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs the latter; the parent is still passed so
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.parking_fragment, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and stops at the first one that
   * is absent; rootView must be the CoordinatorLayout at the top of this layout, because it is
   * cast to that type for the root field.
   */
  @NonNull
  public static ParkingFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each null check breaks out of this labeled block straight to the throw below; control
    // reaches the return inside it only when all 28 lookups succeed.
    missingId: {
      id = R.id.bottom_list;
      // findChildViewById searches beneath rootView and returns null when no view has this ID; the
      // result takes its type from the assignment, so a view of another class under this ID fails
      // here with ClassCastException.
      RRelativeLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      // Example: if bottom_list is found but bottomSheet is not, id is R.id.bottomSheet when the
      // break runs, and the exception message names bottomSheet rather than any later view.
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChooseLocation;
      ImageView ivChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLocation == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.ivGoLocation;
      ImageView ivGoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLocation == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The map view is only located and stored here; nothing in this class starts, pauses or
      // destroys it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.parkingType;
      TextView parkingType = ViewBindings.findChildViewById(rootView, id);
      if (parkingType == null) {
        break missingId;
      }

      id = R.id.rlChoosePark;
      RelativeLayout rlChoosePark = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosePark == null) {
        break missingId;
      }

      id = R.id.rlKm;
      RecyclerView rlKm = ViewBindings.findChildViewById(rootView, id);
      if (rlKm == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlParkPay;
      RelativeLayout rlParkPay = ViewBindings.findChildViewById(rootView, id);
      if (rlParkPay == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlType;
      RecyclerView rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rrlChoosePark;
      RRelativeLayout rrlChoosePark = ViewBindings.findChildViewById(rootView, id);
      if (rrlChoosePark == null) {
        break missingId;
      }

      id = R.id.tvAllNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvKmDistance;
      TextView tvKmDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvKmDistance == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvXQLocation;
      TextView tvXQLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvXQLocation == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a CoordinatorLayout; any other root type would
      // throw ClassCastException at this point.
      return new ParkingFragmentBinding((CoordinatorLayout) rootView, bottomList, bottomSheet,
          etSearch, ivBack, ivChooseLocation, ivDeleteSearch, ivGoLocation, ivLocation, ivSearch,
          mapView, mark, parkingType, rlChoosePark, rlKm, rlList, rlLocation, rlParkPay, rlSearch,
          rlTitle, rlType, rrlChoosePark, tvAllNumber, tvKm, tvKmDistance, tvPackName, tvPay,
          tvType, tvXQLocation);
    }
    // getResourceName turns the numeric ID into its full name in the package:type/entry form, so
    // the message identifies the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that matches only in part never yields a binding; the caller gets this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
