/*
 * Holds typed references to the two text views and the MaterialButton of one
 * common_search_fragment_address_item row. inflate builds the row and hands it to bind, which
 * looks up each child by id in a fixed order. On the first child not found, bind throws with that
 * id's resource name. The history item binding also calls this bind on its included address row.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.google.android.material.button.MaterialButton;

public final class CommonSearchFragmentAddressItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoHere;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  public CommonSearchFragmentAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoHere, @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGoHere = btnGoHere;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchFragmentAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchFragmentAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.common_search_fragment_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchFragmentAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing. For example, with btn_go_here found and tv_detail absent, the message names
      // tv_detail and tv_name is never looked up.
      id = R.id.btn_go_here;
      MaterialButton btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CommonSearchFragmentAddressItemBinding((LinearLayout) rootView, btnGoHere,
          tvDetail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
