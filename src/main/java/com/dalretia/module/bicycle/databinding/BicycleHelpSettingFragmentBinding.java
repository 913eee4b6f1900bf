/*
 * Binds the bicycle_help_setting_fragment layout, whose root is a ConstraintLayout, to typed
 * fields: two LinearLayouts, eleven RelativeLayouts and two TextViews beside the root. inflate
 * builds the tree and delegates to bind. bind resolves fifteen child ids in declaration order and
 * stops at the first one missing, so an object it returns has no null fields. The class keeps no
 * state beyond these view references, and its static methods share nothing between calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.bicycle.R;

public final class BicycleHelpSettingFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind; getRoot hands back this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCarQuestion;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZC;

  @NonNull
  public final RelativeLayout rrCarRepair;

  @NonNull
  public final RelativeLayout rrKnow;

  @NonNull
  public final RelativeLayout rrMoneyRule;

  @NonNull
  public final RelativeLayout rrSQ;

  @NonNull
  public final RelativeLayout rrUseCar;

  @NonNull
  public final RelativeLayout rrWG;

  @NonNull
  public final RelativeLayout rrZNKF;

  @NonNull
  public final TextView tvHelpService;

  @NonNull
  public final TextView tvUseIllustrate;

  /**
   * Assigns the views without validating them; going through bind is what ensures none is null.
   */
  public BicycleHelpSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llOne, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCarQuestion, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlZC, @NonNull RelativeLayout rrCarRepair,
      @NonNull RelativeLayout rrKnow, @NonNull RelativeLayout rrMoneyRule,
      @NonNull RelativeLayout rrSQ, @NonNull RelativeLayout rrUseCar,
      @NonNull RelativeLayout rrWG, @NonNull RelativeLayout rrZNKF,
      @NonNull TextView tvHelpService, @NonNull TextView tvUseIllustrate) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.llOne = llOne;
    this.rlBack = rlBack;
    this.rlCarQuestion = rlCarQuestion;
    this.rlTitle = rlTitle;
    this.rlZC = rlZC;
    this.rrCarRepair = rrCarRepair;
    this.rrKnow = rrKnow;
    this.rrMoneyRule = rrMoneyRule;
    this.rrSQ = rrSQ;
    this.rrUseCar = rrUseCar;
    this.rrWG = rrWG;
    this.rrZNKF = rrZNKF;
    this.tvHelpService = tvHelpService;
    this.tvUseIllustrate = tvUseIllustrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleHelpSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into params for any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BicycleHelpSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself; the parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.bicycle_help_setting_fragment, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true, or it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BicycleHelpSettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id naming the view that was not found; falling through
    // to the return means all fifteen were found.
    missingId: {
      id = R.id.ll2;
      // The search covers the root's descendants only, not the root view itself.
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlCarQuestion;
      RelativeLayout rlCarQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlCarQuestion == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlZC;
      RelativeLayout rlZC = ViewBindings.findChildViewById(rootView, id);
      if (rlZC == null) {
        break missingId;
      }

      id = R.id.rrCarRepair;
      RelativeLayout rrCarRepair = ViewBindings.findChildViewById(rootView, id);
      if (rrCarRepair == null) {
        break missingId;
      }

      id = R.id.rrKnow;
      RelativeLayout rrKnow = ViewBindings.findChildViewById(rootView, id);
      if (rrKnow == null) {
        break missingId;
      }

      id = R.id.rrMoneyRule;
      RelativeLayout rrMoneyRule = ViewBindings.findChildViewById(rootView, id);
      if (rrMoneyRule == null) {
        break missingId;
      }

      id = R.id.rrSQ;
      RelativeLayout rrSQ = ViewBindings.findChildViewById(rootView, id);
      if (rrSQ == null) {
        break missingId;
      }

      id = R.id.rrUseCar;
      RelativeLayout rrUseCar = ViewBindings.findChildViewById(rootView, id);
      if (rrUseCar == null) {
        break missingId;
      }

      id = R.id.rrWG;
      RelativeLayout rrWG = ViewBindings.findChildViewById(rootView, id);
      if (rrWG == null) {
        break missingId;
      }

      id = R.id.rrZNKF;
      RelativeLayout rrZNKF = ViewBindings.findChildViewById(rootView, id);
      if (rrZNKF == null) {
        break missingId;
      }

      id = R.id.tvHelpService;
      TextView tvHelpService = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpService == null) {
        break missingId;
      }

      id = R.id.tvUseIllustrate;
      TextView tvUseIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIllustrate == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a ConstraintLayout.
      return new BicycleHelpSettingFragmentBinding((ConstraintLayout) rootView, ll2, llOne, rlBack,
          rlCarQuestion, rlTitle, rlZC, rrCarRepair, rrKnow, rrMoneyRule, rrSQ, rrUseCar, rrWG,
          rrZNKF, tvHelpService, tvUseIllustrate);
    }
    // Example: if rlCarQuestion is missing, the lookups for ll2, llOne and rlBack have already
    // succeeded, nothing after it runs, and the message carries the resource name of
    // R.id.rlCarQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
