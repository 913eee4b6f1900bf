/*
 * Binds the mine_dialog_migration layout, whose root is an RLinearLayout, to typed fields for its
 * ImageViews, TextViews, an RTextView, a LinearLayout and two nested RLinearLayout containers. The
 * inflate overloads create the tree and delegate to bind. bind takes the root itself as the popup
 * container and then looks up thirteen children by id in a fixed order. It either builds one
 * instance holding them all or throws with the name of the first id it could not find. The root is
 * reachable through two fields that refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * getRoot returns the RLinearLayout type, so callers can use its RLinearLayout API without a cast.
 */
public final class MineDialogMigrationBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  /**
   * The same object as rootView, stored under a second name. Any change made through one field is
   * visible through the other.
   */
  @NonNull
  public final RLinearLayout centerPopupContainer;

  @NonNull
  public final ImageView ivCbE;

  @NonNull
  public final ImageView ivCbMushBicycle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RLinearLayout rllE;

  @NonNull
  public final RLinearLayout rllMushBicycle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEMoney;

  @NonNull
  public final TextView tvEMoneyKey;

  @NonNull
  public final TextView tvMushBicycleMoney;

  @NonNull
  public final TextView tvMushBicycleMoneyKey;

  @NonNull
  public final RTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the popup container as separate parameters even though bind passes the same
   * view for both; direct callers are free to pass different views.
   */
  public MineDialogMigrationBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout centerPopupContainer, @NonNull ImageView ivCbE,
      @NonNull ImageView ivCbMushBicycle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull RLinearLayout rllE,
      @NonNull RLinearLayout rllMushBicycle, @NonNull TextView tvContent,
      @NonNull TextView tvEMoney, @NonNull TextView tvEMoneyKey,
      @NonNull TextView tvMushBicycleMoney, @NonNull TextView tvMushBicycleMoneyKey,
      @NonNull RTextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerPopupContainer = centerPopupContainer;
    this.ivCbE = ivCbE;
    this.ivCbMushBicycle = ivCbMushBicycle;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rllE = rllE;
    this.rllMushBicycle = rllMushBicycle;
    this.tvContent = tvContent;
    this.tvEMoney = tvEMoney;
    this.tvEMoneyKey = tvEMoneyKey;
    this.tvMushBicycleMoney = tvMushBicycleMoney;
    this.tvMushBicycleMoneyKey = tvMushBicycleMoneyKey;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.mine_dialog_migration, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogMigrationBinding bind(@NonNull View rootView) {
    // The root cast runs before any assignment to id, and every break follows one. So id is always
    // set when the error path reads it, and a root of the wrong type fails with ClassCastException
    // instead of the missing-id message.
    int id;
    missingId: {
      // The root view itself is the popup container.
      RLinearLayout centerPopupContainer = (RLinearLayout) rootView;

      // These ids are snake_case, such as iv_cb_e, while the fields are camelCase, such as ivCbE.
      // Renaming an id in the layout also means renaming its R.id reference here, not just the
      // field.
      id = R.id.iv_cb_e;
      ImageView ivCbE = ViewBindings.findChildViewById(rootView, id);
      // A missing view skips every later lookup; if both iv_cb_e and tv_title are absent, only
      // iv_cb_e is reported.
      if (ivCbE == null) {
        break missingId;
      }

      id = R.id.iv_cb_mush_bicycle;
      ImageView ivCbMushBicycle = ViewBindings.findChildViewById(rootView, id);
      if (ivCbMushBicycle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rll_e;
      RLinearLayout rllE = ViewBindings.findChildViewById(rootView, id);
      if (rllE == null) {
        break missingId;
      }

      id = R.id.rll_mush_bicycle;
      RLinearLayout rllMushBicycle = ViewBindings.findChildViewById(rootView, id);
      if (rllMushBicycle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_e_money;
      TextView tvEMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEMoney == null) {
        break missingId;
      }

      id = R.id.tv_e_money_key;
      TextView tvEMoneyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvEMoneyKey == null) {
        break missingId;
      }

      id = R.id.tv_mush_bicycle_money;
      TextView tvMushBicycleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMushBicycleMoney == null) {
        break missingId;
      }

      id = R.id.tv_mush_bicycle_money_key;
      TextView tvMushBicycleMoneyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMushBicycleMoneyKey == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice after the cast, once as rootView and once as centerPopupContainer,
      // which is why both fields refer to the same view.
      return new MineDialogMigrationBinding((RLinearLayout) rootView, centerPopupContainer, ivCbE,
          ivCbMushBicycle, ivClose, llBottom, rllE, rllMushBicycle, tvContent, tvEMoney,
          tvEMoneyKey, tvMushBicycleMoney, tvMushBicycleMoneyKey, tvRight, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the message; a missing close
    // icon, for example, yields a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
