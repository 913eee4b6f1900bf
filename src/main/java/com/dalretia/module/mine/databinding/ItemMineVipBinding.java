/*
 * Holds typed references to the views of the item_mine_vip layout, so callers can reach them as
 * fields instead of calling findViewById again and again. Either inflate overload builds the
 * layout and hands the new root to bind. bind looks up twenty-one child views by id in a fixed
 * order and passes them, with the root cast to RelativeLayout, to the constructor. The fields are
 * final and set once, so a binding always points at the view tree it was built from. If any
 * required id is absent, bind throws rather than returning a partly filled binding.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemMineVipBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it is given before construction, so it only
   * succeeds when that view is a RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout constraintLayoutEquity;

  @NonNull
  public final RImageView imageViewAvatar;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final ProgressBar pbVip;

  @NonNull
  public final RRelativeLayout rlUserInfo;

  @NonNull
  public final RLinearLayout rlVipEquity;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewNickName;

  @NonNull
  public final TextView textViewPhoneNumb;

  @NonNull
  public final TextView textViewVipDate;

  @NonNull
  public final RTextView tvBuyVip;

  @NonNull
  public final RTextView tvDcmf;

  @NonNull
  public final RTextView tvDdczk;

  @NonNull
  public final RTextView tvGjzk;

  @NonNull
  public final RTextView tvJfhq;

  @NonNull
  public final RTextView tvMore;

  @NonNull
  public final RTextView tvVipEquity;

  @NonNull
  public final RTextView tvVipLevel;

  @NonNull
  public final RTextView tvVipNex;

  /**
   * Stores each view as given and checks none of them, since the NonNull annotations are not
   * runtime checks. bind is the path that guarantees every argument was actually found, so direct
   * callers must supply real views themselves.
   */
  public ItemMineVipBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout constraintLayoutEquity, @NonNull RImageView imageViewAvatar,
      @NonNull ImageView ivVipBg, @NonNull LinearLayout llNickname, @NonNull ProgressBar pbVip,
      @NonNull RRelativeLayout rlUserInfo, @NonNull RLinearLayout rlVipEquity,
      @NonNull TextView textViewGrade, @NonNull TextView textViewNickName,
      @NonNull TextView textViewPhoneNumb, @NonNull TextView textViewVipDate,
      @NonNull RTextView tvBuyVip, @NonNull RTextView tvDcmf, @NonNull RTextView tvDdczk,
      @NonNull RTextView tvGjzk, @NonNull RTextView tvJfhq, @NonNull RTextView tvMore,
      @NonNull RTextView tvVipEquity, @NonNull RTextView tvVipLevel,
      @NonNull RTextView tvVipNex) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.constraintLayoutEquity = constraintLayoutEquity;
    this.imageViewAvatar = imageViewAvatar;
    this.ivVipBg = ivVipBg;
    this.llNickname = llNickname;
    this.pbVip = pbVip;
    this.rlUserInfo = rlUserInfo;
    this.rlVipEquity = rlVipEquity;
    this.textViewGrade = textViewGrade;
    this.textViewNickName = textViewNickName;
    this.textViewPhoneNumb = textViewPhoneNumb;
    this.textViewVipDate = textViewVipDate;
    this.tvBuyVip = tvBuyVip;
    this.tvDcmf = tvDcmf;
    this.tvDdczk = tvDdczk;
    this.tvGjzk = tvGjzk;
    this.tvJfhq = tvJfhq;
    this.tvMore = tvMore;
    this.tvVipEquity = tvVipEquity;
    this.tvVipLevel = tvVipLevel;
    this.tvVipNex = tvVipNex;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater ignores the root's
   * layout parameters from XML, so the caller supplies LayoutParams when adding the view.
   */
  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, and passing parent still lets the
    // inflater build LayoutParams suited to that parent. Attaching is then done by hand below, so
    // the returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_mine_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing child view throws with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child id in turn and stops at the first one not found. On success it constructs
   * and returns the binding from inside the labeled block, so the code after the block runs only
   * when a lookup failed.
   */
  @NonNull
  public static ItemMineVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break jumps to the error report with id still set to the view that was not found. For
    // example, if pb_vip is absent, the first five lookups succeed, id is R.id.pb_vip, and no
    // later id is tried.
    missingId: {
      id = R.id.cl_vip;
      // Ids are matched against the views below rootView, not rootView itself. The result type is
      // inferred from the local variable, so a view with this id but another class fails with
      // ClassCastException rather than returning null.
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEquity;
      ConstraintLayout constraintLayoutEquity = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEquity == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      RImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.pb_vip;
      ProgressBar pbVip = ViewBindings.findChildViewById(rootView, id);
      if (pbVip == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RRelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_vip_equity;
      RLinearLayout rlVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (rlVipEquity == null) {
        break missingId;
      }

      id = R.id.textViewGrade;
      TextView textViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrade == null) {
        break missingId;
      }

      id = R.id.textViewNickName;
      TextView textViewNickName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumb;
      TextView textViewPhoneNumb = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumb == null) {
        break missingId;
      }

      id = R.id.textViewVipDate;
      TextView textViewVipDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewVipDate == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      RTextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_dcmf;
      RTextView tvDcmf = ViewBindings.findChildViewById(rootView, id);
      if (tvDcmf == null) {
        break missingId;
      }

      id = R.id.tv_ddczk;
      RTextView tvDdczk = ViewBindings.findChildViewById(rootView, id);
      if (tvDdczk == null) {
        break missingId;
      }

      id = R.id.tv_gjzk;
      RTextView tvGjzk = ViewBindings.findChildViewById(rootView, id);
      if (tvGjzk == null) {
        break missingId;
      }

      id = R.id.tv_jfhq;
      RTextView tvJfhq = ViewBindings.findChildViewById(rootView, id);
      if (tvJfhq == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity;
      RTextView tvVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      RTextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_nex;
      RTextView tvVipNex = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // twenty-one children were found.
      return new ItemMineVipBinding((RelativeLayout) rootView, clVip, constraintLayoutEquity,
          imageViewAvatar, ivVipBg, llNickname, pbVip, rlUserInfo, rlVipEquity, textViewGrade,
          textViewNickName, textViewPhoneNumb, textViewVipDate, tvBuyVip, tvDcmf, tvDdczk, tvGjzk,
          tvJfhq, tvMore, tvVipEquity, tvVipLevel, tvVipNex);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
