/*
 * Binds the car_passenger_info_fragment layout to six typed fields under a LinearLayout root: two
 * EditTexts, a LinearLayout and three TextViews. The static inflate overloads create the tree and
 * delegate to bind, which resolves the children one by one in a fixed order. A missing child
 * aborts bind with a NullPointerException naming that resource, so each constructed binding has
 * all six views set.
 */
package com.dalretia.module.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.car.R;

/**
 * Binds the passenger screen: name, phone, the contacts entry and the caller/passenger choice.
 */
public final class CarPassengerInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPassenger;

  public CarPassengerInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull LinearLayout llAddressBook, @NonNull TextView tvCaller, @NonNull TextView tvEnsure, @NonNull TextView tvPassenger) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.llAddressBook = llAddressBook;
    this.tvCaller = tvCaller;
    this.tvEnsure = tvEnsure;
    this.tvPassenger = tvPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPassengerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPassengerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params here without adding
    // the view; the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.car_passenger_info_fragment, parent, false);
    // A true flag with a null parent fails at addView; the one-argument overload never hits this
    // because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPassengerInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and the first null breaks out with id naming that view. For
    // example, if etName exists but etPhoneNumber does not, the error names etPhoneNumber and the
    // last four are never searched.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llAddressBook;
      LinearLayout llAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.tvCaller;
      TextView tvCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvPassenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CarPassengerInfoFragmentBinding((LinearLayout) rootView, etName, etPhoneNumber, llAddressBook, tvCaller, tvEnsure, tvPassenger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
