/*
 * Holds typed references to the views of the base_activity layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding that holds all of them or throws, naming the first id it could not find. The
 * root must be a LinearLayout. Both toolbars, the content container and the error and no-data
 * stubs are all required.
 */
package com.dalretia.maas.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.R;
import com.dalretia.maas.base.view.CustomToolbar;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomToolbar cusToolbar;

  @NonNull
  public final CustomToolbar cusToolbar2;

  @NonNull
  public final RelativeLayout viewStubContent;

  @NonNull
  public final ViewStub viewStubError;

  @NonNull
  public final ViewStub viewStubNoData;

  public BaseActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbar cusToolbar,
      @NonNull CustomToolbar cusToolbar2, @NonNull RelativeLayout viewStubContent,
      @NonNull ViewStub viewStubError, @NonNull ViewStub viewStubNoData) {
    this.rootView = rootView;
    this.cusToolbar = cusToolbar;
    this.cusToolbar2 = cusToolbar2;
    this.viewStubContent = viewStubContent;
    this.viewStubError = viewStubError;
    this.viewStubNoData = viewStubNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still set to that view. For example, if
    // cusToolbar is found but cusToolbar2 is not, the exception names cusToolbar2, and
    // view_stub_content and the two later ids are never searched.
    missingId: {
      id = R.id.cusToolbar;
      CustomToolbar cusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cusToolbar == null) {
        break missingId;
      }

      id = R.id.cusToolbar2;
      CustomToolbar cusToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (cusToolbar2 == null) {
        break missingId;
      }

      id = R.id.view_stub_content;
      RelativeLayout viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      id = R.id.view_stub_error;
      ViewStub viewStubError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubError == null) {
        break missingId;
      }

      id = R.id.view_stub_no_data;
      ViewStub viewStubNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new BaseActivityBinding((LinearLayout) rootView, cusToolbar, cusToolbar2,
          viewStubContent, viewStubError, viewStubNoData);
    }
    // getResourceName turns the integer id into a readable package:type/entry name, so the message
    // ends with something like id/cusToolbar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
