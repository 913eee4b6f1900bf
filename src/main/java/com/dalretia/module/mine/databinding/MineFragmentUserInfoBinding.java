/*
 * Binds the mine_fragment_user_info layout: a LinearLayout root with ten required children. These
 * are five LinearLayouts, four text views and an RImageView ivAvatar. bind is reached from both
 * inflate overloads. It resolves the children in field order and throws with the resource name of
 * the first missing one.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class MineFragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Unlike the other LinearLayout fields it has no ll prefix; it comes from the id birthday, while
   * tvBirthday comes from tv_birthday.
   */
  @NonNull
  public final LinearLayout birthday;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSMRZ;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvBirthday;

  /**
   * An RTextView rather than a plain TextView, so the view with id tvCertificationStatus must be
   * of that type.
   */
  @NonNull
  public final RTextView tvCertificationStatus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores the views from bind without checks. Several parameters share the LinearLayout or
   * TextView type, so reordering arguments here or in bind still compiles but puts views in the
   * wrong fields.
   */
  public MineFragmentUserInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout birthday,
      @NonNull RImageView ivAvatar, @NonNull LinearLayout llAvatar, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llSMRZ, @NonNull LinearLayout llSex, @NonNull TextView tvBirthday,
      @NonNull RTextView tvCertificationStatus, @NonNull TextView tvNickName, @NonNull TextView tvSex) {
    this.root = root;
    this.birthday = birthday;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llNickName = llNickName;
    this.llSMRZ = llSMRZ;
    this.llSex = llSex;
    this.tvBirthday = tvBirthday;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout attributes on the root element are not applied
    // until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. Attaching is then
    // explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If ivAvatar is missing, id already holds R.id.ivAvatar when the break runs, so the message
    // names ivAvatar even though birthday was found.
    missingId: {
      id = R.id.birthday;
      LinearLayout birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llSMRZ;
      LinearLayout llSMRZ = ViewBindings.findChildViewById(rootView, id);
      if (llSMRZ == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCertificationStatus;
      RTextView tvCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the root to be a LinearLayout.
      return new MineFragmentUserInfoBinding((LinearLayout) rootView, birthday, ivAvatar, llAvatar,
          llNickName, llSMRZ, llSex, tvBirthday, tvCertificationStatus, tvNickName, tvSex);
    }
    // Only a break reaches here, and id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
