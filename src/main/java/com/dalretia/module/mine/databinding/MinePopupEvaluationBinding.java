/*
 * Binds the mine_popup_evaluation layout, exposing its RLinearLayout root and nine descendant
 * views: an REditText, four ImageViews, a RecyclerView, a MaterialButton, a nested LinearLayout
 * and a TextView. Callers either inflate the layout here or pass an existing root to bind. bind
 * checks the views one at a time in a fixed order and builds the instance only after all nine are
 * found; otherwise it throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.google.android.material.button.MaterialButton;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Instances are immutable holders of view references, and their fields are valid for as long as
 * the inflated tree they came from.
 */
public final class MinePopupEvaluationBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final REditText etEvaluation;

  @NonNull
  public final ImageView minePopupEvaluationClose;

  @NonNull
  public final ImageView minePopupEvaluationGenerally;

  @NonNull
  public final ImageView minePopupEvaluationGood;

  @NonNull
  public final ImageView minePopupEvaluationPoor;

  @NonNull
  public final RecyclerView minePopupEvaluationRv;

  @NonNull
  public final MaterialButton minePopupEvaluationSubmit;

  @NonNull
  public final LinearLayout railbusOrderdetailEvaluation;

  @NonNull
  public final TextView tvDescription;

  public MinePopupEvaluationBinding(@NonNull RLinearLayout rootView,
      @NonNull REditText etEvaluation, @NonNull ImageView minePopupEvaluationClose,
      @NonNull ImageView minePopupEvaluationGenerally,
      @NonNull ImageView minePopupEvaluationGood, @NonNull ImageView minePopupEvaluationPoor,
      @NonNull RecyclerView minePopupEvaluationRv,
      @NonNull MaterialButton minePopupEvaluationSubmit,
      @NonNull LinearLayout railbusOrderdetailEvaluation, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.etEvaluation = etEvaluation;
    this.minePopupEvaluationClose = minePopupEvaluationClose;
    this.minePopupEvaluationGenerally = minePopupEvaluationGenerally;
    this.minePopupEvaluationGood = minePopupEvaluationGood;
    this.minePopupEvaluationPoor = minePopupEvaluationPoor;
    this.minePopupEvaluationRv = minePopupEvaluationRv;
    this.minePopupEvaluationSubmit = minePopupEvaluationSubmit;
    this.railbusOrderdetailEvaluation = railbusOrderdetailEvaluation;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and the attach step follows as a separate addView so
    // that bind gets the root itself in both cases.
    View root = inflater.inflate(R.layout.mine_popup_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is rewritten before each lookup, so when control leaves the block early it
    // holds exactly the id whose lookup returned null.
    missingId: {
      id = R.id.etEvaluation;
      REditText etEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluation == null) {
        break missingId;
      }

      id = R.id.mine_popup_evaluation_close;
      ImageView minePopupEvaluationClose = ViewBindings.findChildViewById(rootView, id);
      if (minePopupEvaluationClose == null) {
        break missingId;
      }

      id = R.id.mine_popup_evaluation_generally;
      ImageView minePopupEvaluationGenerally = ViewBindings.findChildViewById(rootView, id);
      if (minePopupEvaluationGenerally == null) {
        break missingId;
      }

      id = R.id.mine_popup_evaluation_good;
      ImageView minePopupEvaluationGood = ViewBindings.findChildViewById(rootView, id);
      if (minePopupEvaluationGood == null) {
        break missingId;
      }

      id = R.id.mine_popup_evaluation_poor;
      ImageView minePopupEvaluationPoor = ViewBindings.findChildViewById(rootView, id);
      if (minePopupEvaluationPoor == null) {
        break missingId;
      }

      // The generic return is cast to RecyclerView at this assignment; a view with this id of
      // another class fails with ClassCastException rather than the missing-view error.
      id = R.id.mine_popup_evaluation_rv;
      RecyclerView minePopupEvaluationRv = ViewBindings.findChildViewById(rootView, id);
      if (minePopupEvaluationRv == null) {
        break missingId;
      }

      id = R.id.mine_popup_evaluation_submit;
      MaterialButton minePopupEvaluationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (minePopupEvaluationSubmit == null) {
        break missingId;
      }

      // This LinearLayout is a separate descendant, distinct from the RLinearLayout root, and it
      // is found by its own id.
      id = R.id.railbus_orderdetail_evaluation;
      LinearLayout railbusOrderdetailEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (railbusOrderdetailEvaluation == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded, so every field of the new instance is
      // non-null; the cast requires the root to be an RLinearLayout.
      return new MinePopupEvaluationBinding((RLinearLayout) rootView, etEvaluation,
          minePopupEvaluationClose, minePopupEvaluationGenerally, minePopupEvaluationGood,
          minePopupEvaluationPoor, minePopupEvaluationRv, minePopupEvaluationSubmit,
          railbusOrderdetailEvaluation, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvDescription passes the first eight checks and then fails
    // here, with the message naming the entry id/tvDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
