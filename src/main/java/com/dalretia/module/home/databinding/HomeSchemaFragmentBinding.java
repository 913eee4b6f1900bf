/*
 * Binds the views of the home_schema_fragment layout, a RelativeLayout root holding two image
 * buttons, start and end address texts, a positioning container, a map view, a tab strip and a
 * ViewPager2, into final typed fields. Both inflate overloads funnel into bind, which resolves all
 * eight children once and throws on the first one absent. The binding only holds references. It
 * neither connects the tab strip to the pager nor forwards lifecycle calls to the map view, so any
 * such wiring falls to the code that uses it.
 */
package com.dalretia.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.MapView;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalretia.module.home.R;
import com.ruffian.library.widget.RLinearLayout;

public final class HomeSchemaFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnTransform;

  @NonNull
  public final RLinearLayout llSchemaPosition;

  @NonNull
  public final MapView mapViewSchema;

  @NonNull
  public final SlidingTabLayout tabHomeSchema;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeSchemaFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnTransform,
      @NonNull RLinearLayout llSchemaPosition, @NonNull MapView mapViewSchema,
      @NonNull SlidingTabLayout tabHomeSchema, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTransform = btnTransform;
    this.llSchemaPosition = llSchemaPosition;
    this.mapViewSchema = mapViewSchema;
    this.tabHomeSchema = tabHomeSchema;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and its XML layout parameters
   * unresolved against any container.
   */
  @NonNull
  public static HomeSchemaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchemaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_schema_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchemaFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so when several children are absent the message names the
    // earliest, for example btn_back rather than view_pager.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_transform;
      AppCompatImageButton btnTransform = ViewBindings.findChildViewById(rootView, id);
      if (btnTransform == null) {
        break missingId;
      }

      id = R.id.llSchemaPosition;
      RLinearLayout llSchemaPosition = ViewBindings.findChildViewById(rootView, id);
      if (llSchemaPosition == null) {
        break missingId;
      }

      id = R.id.mapViewSchema;
      MapView mapViewSchema = ViewBindings.findChildViewById(rootView, id);
      if (mapViewSchema == null) {
        break missingId;
      }

      id = R.id.tabHomeSchema;
      SlidingTabLayout tabHomeSchema = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeSchema == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new HomeSchemaFragmentBinding((RelativeLayout) rootView, btnBack, btnTransform,
          llSchemaPosition, mapViewSchema, tabHomeSchema, tvEndAddress, tvStartAddress, viewPager);
    }
    // id still holds the failed lookup because each break comes right after that id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
