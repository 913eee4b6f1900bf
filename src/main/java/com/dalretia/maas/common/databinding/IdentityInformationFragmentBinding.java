/*
 * Binds the identity information form layout. Its RelativeLayout root holds three EditText fields,
 * three RelativeLayout rows, two TextViews and an RTextView. inflate creates the view and passes
 * it to bind. bind looks up all nine children by id in a fixed order. It returns a binding only
 * when every child is found, and otherwise throws with the first id missing in that order, so a
 * binding that exists has no null fields.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RTextView;

public final class IdentityInformationFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCardNoOther;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlCardNo;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final RTextView tvGoNext;

  /**
   * The constructor assigns the nine children and root unchanged; the presence checks live only in
   * bind.
   */
  public IdentityInformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCardNo, @NonNull EditText etCardNoOther, @NonNull EditText etName,
      @NonNull RelativeLayout rlCardNo, @NonNull RelativeLayout rlCardType,
      @NonNull RelativeLayout rlName, @NonNull TextView tvCardType, @NonNull TextView tvGo,
      @NonNull RTextView tvGoNext) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etCardNoOther = etCardNoOther;
    this.etName = etName;
    this.rlCardNo = rlCardNo;
    this.rlCardType = rlCardType;
    this.rlName = rlName;
    this.tvCardType = tvCardType;
    this.tvGo = tvGo;
    this.tvGoNext = tvGoNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the form view is inflated without layout params from a parent and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the form's root as the return value, with the parent used only for layout
    // params. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.identity_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityInformationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw, while id keeps the
    // value it had when that lookup failed.
    missingId: {
      // Checked first. If etCardNo and tvGoNext are both absent, the error names etCardNo, because
      // the lookups stop at the first null.
      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etCardNoOther;
      EditText etCardNoOther = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoOther == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Each row container is required like the text fields. A layout without one of them fails
      // here rather than when the row is first used.
      id = R.id.rlCardNo;
      RelativeLayout rlCardNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardNo == null) {
        break missingId;
      }

      id = R.id.rlCardType;
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Looked up last, so a missing tvGoNext is reported only after all eight earlier lookups
      // succeed.
      id = R.id.tvGoNext;
      RTextView tvGoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNext == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Another root type throws ClassCastException after
      // every lookup has passed.
      return new IdentityInformationFragmentBinding((RelativeLayout) rootView, etCardNo,
          etCardNoOther, etName, rlCardNo, rlCardType, rlName, tvCardType, tvGo, tvGoNext);
    }
    // Reached only on a failed lookup. getResourceName turns the stored id into a
    // package:type/entry string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
