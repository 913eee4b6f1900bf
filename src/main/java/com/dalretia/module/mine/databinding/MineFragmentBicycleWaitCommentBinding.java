/*
 * Binds the views of the mine_fragment_bicycle_wait_comment layout to typed final fields, so a
 * fragment can reach them without repeated lookups. Callers either use inflate, which creates the
 * layout and then runs bind on the new root, or pass an already inflated root straight to bind.
 * bind checks every required child under the root and builds an instance only when all of them are
 * present. Otherwise it throws an exception naming the first absent ID. The map-button child is
 * wrapped in its own LayoutOrderDetailMapButtonBinding, so the views inside it are reached through
 * that nested object.
 */
package com.dalretia.module.mine.databinding;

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

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Holds one reference per required view of the layout. When an instance comes from bind, every
 * field has already been checked to be non-null.
 */
public final class MineFragmentBicycleWaitCommentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to RelativeLayout, so the root element of the
   * layout must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RLinearLayout bottomList;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinishState;

  /**
   * A nested binding rather than a raw view: bind builds it by calling
   * LayoutOrderDetailMapButtonBinding.bind on the included child, so its inner views are accessed
   * through this object.
   */
  @NonNull
  public final LayoutOrderDetailMapButtonBinding layoutMapButton;

  @NonNull
  public final LinearLayout llDoEvaluate;

  @NonNull
  public final LinearLayout llEvaluationGenerally;

  @NonNull
  public final LinearLayout llEvaluationGood;

  @NonNull
  public final LinearLayout llEvaluationPoor;

  @NonNull
  public final LinearLayout llOrderFinishState;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountObjection;

  @NonNull
  public final TextView tvCodetype;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderprice;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXX;

  @NonNull
  public final View viewline;

  /**
   * Stores the references exactly as given, with no checks of its own; bind is the path that
   * verifies each view before calling this.
   */
  public MineFragmentBicycleWaitCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RLinearLayout bottomList, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView ivBack, @NonNull ImageView ivFinishState,
      @NonNull LayoutOrderDetailMapButtonBinding layoutMapButton,
      @NonNull LinearLayout llDoEvaluate, @NonNull LinearLayout llEvaluationGenerally,
      @NonNull LinearLayout llEvaluationGood, @NonNull LinearLayout llEvaluationPoor,
      @NonNull LinearLayout llOrderFinishState, @NonNull TextView tvAmountDetail,
      @NonNull TextView tvAmountObjection, @NonNull TextView tvCodetype, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderprice,
      @NonNull TextView tvPaySuccess, @NonNull TextView tvTime, @NonNull TextView tvUnit,
      @NonNull TextView tvXX, @NonNull View viewline) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.ivFinishState = ivFinishState;
    this.layoutMapButton = layoutMapButton;
    this.llDoEvaluate = llDoEvaluate;
    this.llEvaluationGenerally = llEvaluationGenerally;
    this.llEvaluationGood = llEvaluationGood;
    this.llEvaluationPoor = llEvaluationPoor;
    this.llOrderFinishState = llOrderFinishState;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountObjection = tvAmountObjection;
    this.tvCodetype = tvCodetype;
    this.tvCopy = tvCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderprice = tvOrderprice;
    this.tvPaySuccess = tvPaySuccess;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvXX = tvXX;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBicycleWaitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBicycleWaitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false so the parent only supplies layout params. Attaching is done
    // separately below because inflate would otherwise return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.mine_fragment_bicycle_wait_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBicycleWaitCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the ID that was being sought.
    missingId: {
      // Some IDs are snake_case (bottom_list, tv_codetype, tv_orderprice) while the fields are
      // camelCase. Renaming an ID in the layout changes which R.id constant this code must use, or
      // the lookup fails.
      id = R.id.bottom_list;
      RLinearLayout bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFinishState;
      ImageView ivFinishState = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishState == null) {
        break missingId;
      }

      id = R.id.layoutMapButton;
      // Fetched as a plain View and null-checked here, so that the nested binding below is only
      // built from a child that exists.
      View layoutMapButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapButton == null) {
        break missingId;
      }
      LayoutOrderDetailMapButtonBinding binding_layoutMapButton = LayoutOrderDetailMapButtonBinding.bind(layoutMapButton);

      id = R.id.llDoEvaluate;
      LinearLayout llDoEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llDoEvaluate == null) {
        break missingId;
      }

      id = R.id.llEvaluationGenerally;
      LinearLayout llEvaluationGenerally = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationGenerally == null) {
        break missingId;
      }

      id = R.id.llEvaluationGood;
      LinearLayout llEvaluationGood = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationGood == null) {
        break missingId;
      }

      id = R.id.llEvaluationPoor;
      LinearLayout llEvaluationPoor = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationPoor == null) {
        break missingId;
      }

      id = R.id.llOrderFinishState;
      LinearLayout llOrderFinishState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFinishState == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountObjection;
      TextView tvAmountObjection = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountObjection == null) {
        break missingId;
      }

      id = R.id.tv_codetype;
      TextView tvCodetype = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetype == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderprice;
      TextView tvOrderprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderprice == null) {
        break missingId;
      }

      id = R.id.tvPaySuccess;
      TextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvXX;
      TextView tvXX = ViewBindings.findChildViewById(rootView, id);
      if (tvXX == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new MineFragmentBicycleWaitCommentBinding((RelativeLayout) rootView, bottomList,
          bottomSheet, ivBack, ivFinishState, binding_layoutMapButton, llDoEvaluate,
          llEvaluationGenerally, llEvaluationGood, llEvaluationPoor, llOrderFinishState,
          tvAmountDetail, tvAmountObjection, tvCodetype, tvCopy, tvOrderNumber, tvOrderprice,
          tvPaySuccess, tvTime, tvUnit, tvXX, viewline);
    }
    // Converts the numeric id into its full resource name. For example, if only tvCopy is absent,
    // every earlier lookup succeeds, id holds R.id.tvCopy here, and the message ends in id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
