/*
 * Inflates mine_fragment_secret_free, or binds an existing view, and ties its root LinearLayout,
 * one RecyclerView and eight Switch views to final fields. Both inflate overloads end in bind.
 * bind fetches the nine children by id in the order the constructor takes them and fails on the
 * first one absent. Instances carry no other state and stay tied to the view tree they were bound
 * to.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineFragmentSecretFreeBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recySecret;

  @NonNull
  public final Switch switchAliPayETC;

  @NonNull
  public final Switch switchAliPayMGDC;

  @NonNull
  public final Switch switchAliPayMGWYC;

  @NonNull
  public final Switch switchWalletETC;

  @NonNull
  public final Switch switchWalletMGWYC;

  @NonNull
  public final Switch switchWeChartETC;

  @NonNull
  public final Switch switchWeChartMGDC;

  @NonNull
  public final Switch switchWeChartMGWYC;

  public MineFragmentSecretFreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recySecret, @NonNull Switch switchAliPayETC,
      @NonNull Switch switchAliPayMGDC, @NonNull Switch switchAliPayMGWYC,
      @NonNull Switch switchWalletETC, @NonNull Switch switchWalletMGWYC,
      @NonNull Switch switchWeChartETC, @NonNull Switch switchWeChartMGDC,
      @NonNull Switch switchWeChartMGWYC) {
    this.rootView = rootView;
    this.recySecret = recySecret;
    this.switchAliPayETC = switchAliPayETC;
    this.switchAliPayMGDC = switchAliPayMGDC;
    this.switchAliPayMGWYC = switchAliPayMGWYC;
    this.switchWalletETC = switchWalletETC;
    this.switchWalletMGWYC = switchWalletMGWYC;
    this.switchWeChartETC = switchWeChartETC;
    this.switchWeChartMGDC = switchWeChartMGDC;
    this.switchWeChartMGWYC = switchWeChartMGWYC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentSecretFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSecretFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout root itself; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mine_fragment_secret_free, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSecretFreeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every lookup updates id before testing for null, so the break leaves id naming the missing
    // view; e.g. if recy_secret is present but switchAliPayETC is not, id ends as
    // R.id.switchAliPayETC and the seven later switches are never looked up.
    missingId: {
      // The id recy_secret is bound to the field recySecret; the switch ids match their field
      // names.
      id = R.id.recy_secret;
      RecyclerView recySecret = ViewBindings.findChildViewById(rootView, id);
      if (recySecret == null) {
        break missingId;
      }

      id = R.id.switchAliPayETC;
      Switch switchAliPayETC = ViewBindings.findChildViewById(rootView, id);
      if (switchAliPayETC == null) {
        break missingId;
      }

      id = R.id.switchAliPayMGDC;
      Switch switchAliPayMGDC = ViewBindings.findChildViewById(rootView, id);
      if (switchAliPayMGDC == null) {
        break missingId;
      }

      id = R.id.switchAliPayMGWYC;
      Switch switchAliPayMGWYC = ViewBindings.findChildViewById(rootView, id);
      if (switchAliPayMGWYC == null) {
        break missingId;
      }

      id = R.id.switchWalletETC;
      Switch switchWalletETC = ViewBindings.findChildViewById(rootView, id);
      if (switchWalletETC == null) {
        break missingId;
      }

      id = R.id.switchWalletMGWYC;
      Switch switchWalletMGWYC = ViewBindings.findChildViewById(rootView, id);
      if (switchWalletMGWYC == null) {
        break missingId;
      }

      id = R.id.switchWeChartETC;
      Switch switchWeChartETC = ViewBindings.findChildViewById(rootView, id);
      if (switchWeChartETC == null) {
        break missingId;
      }

      id = R.id.switchWeChartMGDC;
      Switch switchWeChartMGDC = ViewBindings.findChildViewById(rootView, id);
      if (switchWeChartMGDC == null) {
        break missingId;
      }

      id = R.id.switchWeChartMGWYC;
      Switch switchWeChartMGWYC = ViewBindings.findChildViewById(rootView, id);
      if (switchWeChartMGWYC == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MineFragmentSecretFreeBinding((LinearLayout) rootView, recySecret,
          switchAliPayETC, switchAliPayMGDC, switchAliPayMGWYC, switchWalletETC,
          switchWalletMGWYC, switchWeChartETC, switchWeChartMGDC, switchWeChartMGWYC);
    }
    // getResourceName gives the full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
