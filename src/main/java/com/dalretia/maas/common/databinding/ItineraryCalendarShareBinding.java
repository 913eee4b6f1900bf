/*
 * Binds the itinerary_calendar_share layout, exposing an image, several layout containers and many
 * text views under a LinearLayout root as final fields. The three-argument inflate builds the tree
 * and passes its root to bind, and the one-argument form routes through it with no parent. bind
 * looks up twenty-three children in a fixed sequence, each ID stored into id first so a failure
 * can report it, and either constructs the binding with all of them or throws a
 * NullPointerException carrying the first missing resource name. Fields, constructor parameters
 * and lookups share one order, which must be kept in step when the layout changes.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItineraryCalendarShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RLinearLayout rlBus;

  @NonNull
  public final RLinearLayout rlNetCar;

  @NonNull
  public final RRelativeLayout rlRide;

  @NonNull
  public final RelativeLayout rlTimeEdit;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarProcess;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvCarTrafficLight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvStart;

  /**
   * Bound to the snake-case ID tv_time, while tvTime1 below is bound to the distinct camel-case ID
   * tvTime; the two are separate views despite the similar names.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The trailing 1 keeps this field from clashing with tvTime, since its ID tvTime would otherwise
   * map to the same field name.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTimeEdit;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTrafficLight;

  @NonNull
  public final TextView tvTypeEdit;

  /**
   * Takes every view positionally in the same order bind passes them; reordering either side
   * without the other would silently swap same-typed fields, such as two TextViews, rather than
   * fail to compile.
   */
  public ItineraryCalendarShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RLinearLayout rlBus, @NonNull RLinearLayout rlNetCar,
      @NonNull RRelativeLayout rlRide, @NonNull RelativeLayout rlTimeEdit,
      @NonNull TextView tvAllTime, @NonNull TextView tvCarPrice, @NonNull TextView tvCarProcess,
      @NonNull TextView tvCarTime, @NonNull TextView tvCarTrafficLight,
      @NonNull TextView tvDescription, @NonNull TextView tvEndLocation, @NonNull TextView tvPlan,
      @NonNull TextView tvProcess, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTimeEdit, @NonNull TextView tvTimeOne,
      @NonNull TextView tvTrafficLight, @NonNull TextView tvTypeEdit) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlBus = rlBus;
    this.rlNetCar = rlNetCar;
    this.rlRide = rlRide;
    this.rlTimeEdit = rlTimeEdit;
    this.tvAllTime = tvAllTime;
    this.tvCarPrice = tvCarPrice;
    this.tvCarProcess = tvCarProcess;
    this.tvCarTime = tvCarTime;
    this.tvCarTrafficLight = tvCarTrafficLight;
    this.tvDescription = tvDescription;
    this.tvEndLocation = tvEndLocation;
    this.tvPlan = tvPlan;
    this.tvProcess = tvProcess;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTimeEdit = tvTimeEdit;
    this.tvTimeOne = tvTimeOne;
    this.tvTrafficLight = tvTrafficLight;
    this.tvTypeEdit = tvTypeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryCalendarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment, if requested,
    // happens through addView below so that root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.itinerary_calendar_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryCalendarShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Containers are looked up before text views, so a layout missing both a container and a
      // text view reports the container.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rlBus;
      RLinearLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      // rlBus and rlNetCar are RLinearLayout while rlRide is RRelativeLayout; the lookup's generic
      // return type adopts the declared type, so a view of another class under this ID fails with
      // ClassCastException.
      id = R.id.rlNetCar;
      RLinearLayout rlNetCar = ViewBindings.findChildViewById(rootView, id);
      if (rlNetCar == null) {
        break missingId;
      }

      id = R.id.rlRide;
      RRelativeLayout rlRide = ViewBindings.findChildViewById(rootView, id);
      if (rlRide == null) {
        break missingId;
      }

      id = R.id.rlTimeEdit;
      RelativeLayout rlTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeEdit == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvCarPrice;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tvCarProcess;
      TextView tvCarProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCarProcess == null) {
        break missingId;
      }

      id = R.id.tvCarTime;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tvCarTrafficLight;
      TextView tvCarTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTrafficLight == null) {
        break missingId;
      }

      // Unlike most IDs here, tv_description uses snake case; the field name is still converted to
      // camel case.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Both tv_time and tvTime are searched; removing either from the layout breaks here or at
      // the next lookup, naming whichever is absent.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // If every view through tvTime1 exists but tvTimeEdit is missing, the break leaves id at
      // tvTimeEdit and the last three lookups are skipped.
      id = R.id.tvTimeEdit;
      TextView tvTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEdit == null) {
        break missingId;
      }

      id = R.id.tvTimeOne;
      TextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tvTrafficLight;
      TextView tvTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLight == null) {
        break missingId;
      }

      id = R.id.tvTypeEdit;
      TextView tvTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all twenty-three views are passed
      // in the constructor's parameter order.
      return new ItineraryCalendarShareBinding((LinearLayout) rootView, ivPhoto, ll1, ll2, rlBus,
          rlNetCar, rlRide, rlTimeEdit, tvAllTime, tvCarPrice, tvCarProcess, tvCarTime,
          tvCarTrafficLight, tvDescription, tvEndLocation, tvPlan, tvProcess, tvStart, tvTime,
          tvTime1, tvTimeEdit, tvTimeOne, tvTrafficLight, tvTypeEdit);
    }
    // Reached only through a break, so id holds a real lookup ID and getResourceName can resolve
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
