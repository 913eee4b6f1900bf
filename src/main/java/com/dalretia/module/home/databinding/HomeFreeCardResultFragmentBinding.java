/*
 * Wraps the home_free_card_result_fragment layout: a LinearLayout root and fourteen required
 * descendants, among them an RImageView, a CardView and several RTextViews. inflate creates the
 * view tree and passes it to bind, and bind can also be used alone on a tree inflated elsewhere.
 * bind resolves each view by ID in a fixed order and builds the object only when every lookup
 * succeeds, so all fields are non-null afterwards. Otherwise it throws, naming the first missing
 * ID.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.home.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class HomeFreeCardResultFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RImageView ivCardCover;

  @NonNull
  public final LinearLayout llAuditResult;

  @NonNull
  public final LinearLayout llAuditTime;

  /**
   * Despite the ll prefix this field is a CardView, matching the cast in bind.
   */
  @NonNull
  public final CardView llSubmit;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final RTextView tvCardAddress;

  @NonNull
  public final RTextView tvCardConditions;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvPersonMobile;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Assigns the fields without checks; all are final, so the set of views is fixed for the life of
   * the binding.
   */
  public HomeFreeCardResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivCardCover, @NonNull LinearLayout llAuditResult,
      @NonNull LinearLayout llAuditTime, @NonNull CardView llSubmit, @NonNull TextView tvApplyTime,
      @NonNull TextView tvAuditResult, @NonNull TextView tvAuditTime,
      @NonNull RTextView tvCardAddress, @NonNull RTextView tvCardConditions,
      @NonNull TextView tvCardName, @NonNull TextView tvPersonMobile,
      @NonNull TextView tvPersonName, @NonNull RTextView tvStatus, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.ivCardCover = ivCardCover;
    this.llAuditResult = llAuditResult;
    this.llAuditTime = llAuditTime;
    this.llSubmit = llSubmit;
    this.tvApplyTime = tvApplyTime;
    this.tvAuditResult = tvAuditResult;
    this.tvAuditTime = tvAuditTime;
    this.tvCardAddress = tvCardAddress;
    this.tvCardConditions = tvCardConditions;
    this.tvCardName = tvCardName;
    this.tvPersonMobile = tvPersonMobile;
    this.tvPersonName = tvPersonName;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFreeCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreeCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call. When attachToParent is true the root is
    // added with addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_free_card_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreeCardResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error code below, while id
    // still holds the ID that was not found. Checks run in field order, so if both tvStatus and
    // tvSubmit are missing, only tvStatus is reported.
    missingId: {
      id = R.id.ivCardCover;
      RImageView ivCardCover = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
        break missingId;
      }

      id = R.id.llAuditResult;
      LinearLayout llAuditResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAuditResult == null) {
        break missingId;
      }

      id = R.id.llAuditTime;
      LinearLayout llAuditTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAuditTime == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      // The cast expects this ID to be on a CardView in the layout. Any other view type here
      // throws ClassCastException, not the missing-view error.
      CardView llSubmit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvAuditResult;
      TextView tvAuditResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tvAuditTime;
      TextView tvAuditTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tvCardAddress;
      RTextView tvCardAddress = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardAddress == null) {
        break missingId;
      }

      id = R.id.tvCardConditions;
      RTextView tvCardConditions = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardConditions == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvPersonMobile;
      TextView tvPersonMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast requires a
      // LinearLayout.
      return new HomeFreeCardResultFragmentBinding((LinearLayout) rootView, ivCardCover,
          llAuditResult, llAuditTime, llSubmit, tvApplyTime, tvAuditResult, tvAuditTime,
          tvCardAddress, tvCardConditions, tvCardName, tvPersonMobile, tvPersonName, tvStatus,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its name for the message, and the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
