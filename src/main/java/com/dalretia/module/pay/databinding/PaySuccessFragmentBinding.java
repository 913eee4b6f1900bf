/*
 * Gives typed access to a LinearLayout root holding two MaterialButtons and five TextViews.
 * inflate builds the view tree from its layout resource, attaches it to a parent only when asked,
 * and passes the root to bind. bind resolves all seven children by ID in a fixed order and stops
 * at the first one not found. It then throws a NullPointerException naming that resource, so a
 * binding returned by bind has every field filled.
 */
package com.dalretia.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.pay.R;
import com.google.android.material.button.MaterialButton;

public final class PaySuccessFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackHome;

  @NonNull
  public final MaterialButton btnViewOrder;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvOrderprice;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvPaytime;

  @NonNull
  public final TextView tvStop;

  /**
   * Stores the given views without checking them; the guarantee that all fields are present comes
   * from bind, not from this constructor.
   */
  public PaySuccessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackHome, @NonNull MaterialButton btnViewOrder,
      @NonNull TextView tvOrderid, @NonNull TextView tvOrderprice, @NonNull TextView tvPaymethod,
      @NonNull TextView tvPaytime, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnViewOrder = btnViewOrder;
    this.tvOrderid = tvOrderid;
    this.tvOrderprice = tvOrderprice;
    this.tvPaymethod = tvPaymethod;
    this.tvPaytime = tvPaytime;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes produce no layout parameters, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the call returns the layout root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.pay_success_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that could not be found.
    int id;
    // id is reassigned before each of the seven searches, so after a break it identifies the
    // absent view. For instance, if tv_paymethod is missing, both buttons and two TextViews are
    // found first, and the last two are never looked up.
    missingId: {
      id = R.id.btn_back_home;
      MaterialButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      MaterialButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      TextView tvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_orderprice;
      TextView tvOrderprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderprice == null) {
        break missingId;
      }

      id = R.id.tv_paymethod;
      TextView tvPaymethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_paytime;
      TextView tvPaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytime == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast then requires the root itself to be a
      // LinearLayout.
      return new PaySuccessFragmentBinding((LinearLayout) rootView, btnBackHome, btnViewOrder,
          tvOrderid, tvOrderprice, tvPaymethod, tvPaytime, tvStop);
    }
    // The integer ID is turned into its resource name, such as package:id/tvStop, before being
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
