/*
 * Binds the popup_identity_type layout: an RLinearLayout root with five TextViews, tvCancel,
 * tv_gangao, tv_huaqiao, tv_waiguo and tv_zhongguo. Either inflate overload builds the tree and
 * hands it to bind. bind looks up all five in that order and only then builds the holder, so a
 * caller never gets a partly filled binding. The first id found missing is reported by resource
 * name in a NullPointerException.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupIdentityTypeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGangao;

  @NonNull
  public final TextView tvHuaqiao;

  @NonNull
  public final TextView tvWaiguo;

  @NonNull
  public final TextView tvZhongguo;

  public PopupIdentityTypeBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGangao, @NonNull TextView tvHuaqiao, @NonNull TextView tvWaiguo,
      @NonNull TextView tvZhongguo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGangao = tvGangao;
    this.tvHuaqiao = tvHuaqiao;
    this.tvWaiguo = tvWaiguo;
    this.tvZhongguo = tvZhongguo;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIdentityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout parameters nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIdentityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so bind always receives the popup's own root rather
    // than the parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.popup_identity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIdentityTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The ids are checked in this order, so with tvCancel and tv_waiguo both missing, the message
    // names tvCancel.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ids mix styles: tvCancel is camel case while the other four use underscores. The R.id
      // names here therefore differ from the field names.
      id = R.id.tv_gangao;
      TextView tvGangao = ViewBindings.findChildViewById(rootView, id);
      if (tvGangao == null) {
        break missingId;
      }

      id = R.id.tv_huaqiao;
      TextView tvHuaqiao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaqiao == null) {
        break missingId;
      }

      id = R.id.tv_waiguo;
      TextView tvWaiguo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiguo == null) {
        break missingId;
      }

      id = R.id.tv_zhongguo;
      TextView tvZhongguo = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongguo == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new PopupIdentityTypeBinding((RLinearLayout) rootView, tvCancel, tvGangao, tvHuaqiao,
          tvWaiguo, tvZhongguo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
