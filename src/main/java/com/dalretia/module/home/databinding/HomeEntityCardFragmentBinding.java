/*
 * Binds the home_entity_card_fragment layout, a LinearLayout root that must contain twenty-one
 * children: two edit texts, an image view, four linear layouts, a RecyclerView and thirteen text
 * views, several of them R-prefixed widget types. inflate builds the tree and hands it to bind,
 * and bind can also be called on a root that already exists. Either way, bind looks up each child
 * by id in a fixed order and returns a binding only when every lookup succeeds. The first absent
 * id ends the search with a NullPointerException that names it, and all fields are final, so a
 * binding keeps the same views for its life.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeEntityCardFragmentBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final REditText etRechargeAmount;

  @NonNull
  public final RImageView ivCardCover;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llCustomRecharge;

  @NonNull
  public final LinearLayout llMailAddress;

  @NonNull
  public final RLinearLayout llRecharge;

  /**
   * Held as found; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvRecharge;

  @NonNull
  public final TextView tvCardCost;

  @NonNull
  public final TextView tvCardIntroduction;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final RTextView tvInvite;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvMailAddress;

  @NonNull
  public final RTextView tvMailPay;

  @NonNull
  public final TextView tvMailPayTips;

  @NonNull
  public final RTextView tvNotRecharge;

  @NonNull
  public final RTextView tvPreloadedRecharge;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Takes the root and then the twenty-one children in the order bind finds them. It stores them
   * without null checks, so only bind guarantees that they exist.
   */
  public HomeEntityCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardNumber, @NonNull REditText etRechargeAmount,
      @NonNull RImageView ivCardCover, @NonNull LinearLayout llCardType,
      @NonNull LinearLayout llCustomRecharge, @NonNull LinearLayout llMailAddress,
      @NonNull RLinearLayout llRecharge, @NonNull RecyclerView rcvRecharge,
      @NonNull TextView tvCardCost, @NonNull TextView tvCardIntroduction,
      @NonNull TextView tvCardName, @NonNull TextView tvCardPhone, @NonNull TextView tvCardType,
      @NonNull RTextView tvInvite, @NonNull TextView tvInviteTips,
      @NonNull TextView tvMailAddress, @NonNull RTextView tvMailPay,
      @NonNull TextView tvMailPayTips, @NonNull RTextView tvNotRecharge,
      @NonNull RTextView tvPreloadedRecharge, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etCardNumber = etCardNumber;
    this.etRechargeAmount = etRechargeAmount;
    this.ivCardCover = ivCardCover;
    this.llCardType = llCardType;
    this.llCustomRecharge = llCustomRecharge;
    this.llMailAddress = llMailAddress;
    this.llRecharge = llRecharge;
    this.rcvRecharge = rcvRecharge;
    this.tvCardCost = tvCardCost;
    this.tvCardIntroduction = tvCardIntroduction;
    this.tvCardName = tvCardName;
    this.tvCardPhone = tvCardPhone;
    this.tvCardType = tvCardType;
    this.tvInvite = tvInvite;
    this.tvInviteTips = tvInviteTips;
    this.tvMailAddress = tvMailAddress;
    this.tvMailPay = tvMailPay;
    this.tvMailPayTips = tvMailPayTips;
    this.tvNotRecharge = tvNotRecharge;
    this.tvPreloadedRecharge = tvPreloadedRecharge;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the LinearLayout type, so callers need no cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are dropped and the root is
   * returned unattached.
   */
  @NonNull
  public static HomeEntityCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEntityCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The parent is passed only so the inflater can build the root's
    // layout params, and attaching by hand below keeps the returned view as the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.home_entity_card_fragment, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEntityCardFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A null lookup jumps past the return to the error path. Because the checks run top to bottom,
    // with both etCardNumber and tvSubmit missing only etCardNumber is reported.
    missingId: {
      id = R.id.etCardNumber;
      // Searches below rootView for the id; the declared variable type fixes the result type.
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      // The lookup is generic, so if the view with this id is not an REditText the assignment
      // throws ClassCastException instead of reaching the missing-id message.
      REditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.ivCardCover;
      RImageView ivCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.llCustomRecharge;
      LinearLayout llCustomRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llCustomRecharge == null) {
        break missingId;
      }

      id = R.id.llMailAddress;
      LinearLayout llMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMailAddress == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      // Declared as RLinearLayout, unlike the plain LinearLayout lookups just above, so the layout
      // must use that widget type for this id.
      RLinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.rcvRecharge;
      RecyclerView rcvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecharge == null) {
        break missingId;
      }

      id = R.id.tvCardCost;
      TextView tvCardCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCost == null) {
        break missingId;
      }

      id = R.id.tvCardIntroduction;
      TextView tvCardIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIntroduction == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPhone;
      TextView tvCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhone == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      RTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteTips;
      TextView tvInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tvMailAddress;
      TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailAddress == null) {
        break missingId;
      }

      id = R.id.tvMailPay;
      RTextView tvMailPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMailPay == null) {
        break missingId;
      }

      id = R.id.tvMailPayTips;
      TextView tvMailPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMailPayTips == null) {
        break missingId;
      }

      id = R.id.tvNotRecharge;
      RTextView tvNotRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecharge == null) {
        break missingId;
      }

      id = R.id.tvPreloadedRecharge;
      RTextView tvPreloadedRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPreloadedRecharge == null) {
        break missingId;
      }

      // Last of the twenty-one checks; reaching the return below means none of them was null.
      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; the arguments
      // follow the constructor's parameter order.
      return new HomeEntityCardFragmentBinding((LinearLayout) rootView, etCardNumber,
          etRechargeAmount, ivCardCover, llCardType, llCustomRecharge, llMailAddress, llRecharge,
          rcvRecharge, tvCardCost, tvCardIntroduction, tvCardName, tvCardPhone, tvCardType,
          tvInvite, tvInviteTips, tvMailAddress, tvMailPay, tvMailPayTips, tvNotRecharge,
          tvPreloadedRecharge, tvSubmit);
    }
    // Converts the numeric id to its package:type/entry resource name so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
