/*
 * Binds the scan_fragment layout: a ConstraintLayout root holding two AppCompatImageButtons
 * (btn_galley_code, btn_torch), a CameraX PreviewView, a TextView tv_galley_code and a zxing
 * ViewfinderView. inflate builds the tree and passes it to bind. bind finds the five children by
 * id in that order and returns a holder, or throws naming the first id not found. The holder only
 * exposes the views; it does not start the camera or connect the preview to anything.
 */
package com.dalretia.maas.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.common.R;
import com.king.zxing.ViewfinderView;

public final class ScanFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnGalleyCode;

  @NonNull
  public final AppCompatImageButton btnTorch;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvGalleyCode;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ScanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnGalleyCode, @NonNull AppCompatImageButton btnTorch,
      @NonNull PreviewView previewView, @NonNull TextView tvGalleyCode,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnGalleyCode = btnGalleyCode;
    this.btnTorch = btnTorch;
    this.previewView = previewView;
    this.tvGalleyCode = tvGalleyCode;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that bind always receives the layout's own root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // The buttons are checked before the preview and the viewfinder. If btn_torch and
      // previewView are both absent, the message names btn_torch.
      id = R.id.btn_galley_code;
      AppCompatImageButton btnGalleyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleyCode == null) {
        break missingId;
      }

      id = R.id.btn_torch;
      AppCompatImageButton btnTorch = ViewBindings.findChildViewById(rootView, id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.previewView;
      // findChildViewById returns a generic type, so no cast appears here. A view with this id but
      // of another class throws ClassCastException at this assignment.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_galley_code;
      TextView tvGalleyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleyCode == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all five
      // children are found.
      return new ScanFragmentBinding((ConstraintLayout) rootView, btnGalleyCode, btnTorch,
          previewView, tvGalleyCode, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
