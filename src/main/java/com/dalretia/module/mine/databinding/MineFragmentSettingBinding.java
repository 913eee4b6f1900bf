/*
 * Inflates mine_fragment_setting, or binds an existing view, and ties its root LinearLayout plus
 * fifteen children to final fields: ten LinearLayouts, two Switches and three TextViews. Both
 * inflate overloads end in bind. bind looks the children up by id in constructor order and builds
 * the binding only when all are present; otherwise it throws, naming the first absent one. No
 * state is kept beyond these references.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineFragmentSettingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGYWM;

  @NonNull
  public final LinearLayout llPersonalInfoList;

  @NonNull
  public final LinearLayout llQCHC;

  @NonNull
  public final LinearLayout llSDKList;

  @NonNull
  public final LinearLayout llSJJC;

  /**
   * Bound from the id ll_style, not llStyle; tvStyle likewise comes from tv_style.
   */
  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llYHXY;

  @NonNull
  public final LinearLayout llYJJY;

  @NonNull
  public final LinearLayout llYSZC;

  @NonNull
  public final LinearLayout llZHYAQ;

  @NonNull
  public final Switch switchXXTS;

  @NonNull
  public final Switch switchZNJQR;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvVersion;

  public MineFragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGYWM,
      @NonNull LinearLayout llPersonalInfoList, @NonNull LinearLayout llQCHC,
      @NonNull LinearLayout llSDKList, @NonNull LinearLayout llSJJC, @NonNull LinearLayout llStyle,
      @NonNull LinearLayout llYHXY, @NonNull LinearLayout llYJJY, @NonNull LinearLayout llYSZC,
      @NonNull LinearLayout llZHYAQ, @NonNull Switch switchXXTS, @NonNull Switch switchZNJQR,
      @NonNull TextView tvLoginOut, @NonNull TextView tvStyle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llGYWM = llGYWM;
    this.llPersonalInfoList = llPersonalInfoList;
    this.llQCHC = llQCHC;
    this.llSDKList = llSDKList;
    this.llSJJC = llSJJC;
    this.llStyle = llStyle;
    this.llYHXY = llYHXY;
    this.llYJJY = llYJJY;
    this.llYSZC = llYSZC;
    this.llZHYAQ = llZHYAQ;
    this.switchXXTS = switchXXTS;
    this.switchZNJQR = switchZNJQR;
    this.tvLoginOut = tvLoginOut;
    this.tvStyle = tvStyle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.mine_fragment_setting, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before the null test, so break leaves id naming the view that failed;
    // e.g. if llGYWM through llSJJC are found but ll_style is absent, id is R.id.ll_style, the
    // message names that id, and the nine lookups after it never run.
    missingId: {
      id = R.id.llGYWM;
      LinearLayout llGYWM = ViewBindings.findChildViewById(rootView, id);
      if (llGYWM == null) {
        break missingId;
      }

      id = R.id.llPersonalInfoList;
      LinearLayout llPersonalInfoList = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.llQCHC;
      LinearLayout llQCHC = ViewBindings.findChildViewById(rootView, id);
      if (llQCHC == null) {
        break missingId;
      }

      id = R.id.llSDKList;
      LinearLayout llSDKList = ViewBindings.findChildViewById(rootView, id);
      if (llSDKList == null) {
        break missingId;
      }

      id = R.id.llSJJC;
      LinearLayout llSJJC = ViewBindings.findChildViewById(rootView, id);
      if (llSJJC == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.llYHXY;
      LinearLayout llYHXY = ViewBindings.findChildViewById(rootView, id);
      if (llYHXY == null) {
        break missingId;
      }

      id = R.id.llYJJY;
      LinearLayout llYJJY = ViewBindings.findChildViewById(rootView, id);
      if (llYJJY == null) {
        break missingId;
      }

      id = R.id.llYSZC;
      LinearLayout llYSZC = ViewBindings.findChildViewById(rootView, id);
      if (llYSZC == null) {
        break missingId;
      }

      id = R.id.llZHYAQ;
      LinearLayout llZHYAQ = ViewBindings.findChildViewById(rootView, id);
      if (llZHYAQ == null) {
        break missingId;
      }

      id = R.id.switchXXTS;
      Switch switchXXTS = ViewBindings.findChildViewById(rootView, id);
      if (switchXXTS == null) {
        break missingId;
      }

      id = R.id.switchZNJQR;
      Switch switchZNJQR = ViewBindings.findChildViewById(rootView, id);
      if (switchZNJQR == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups found views; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MineFragmentSettingBinding((LinearLayout) rootView, llGYWM, llPersonalInfoList,
          llQCHC, llSDKList, llSJJC, llStyle, llYHXY, llYJJY, llYSZC, llZHYAQ, switchXXTS,
          switchZNJQR, tvLoginOut, tvStyle, tvVersion);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
