/*
 * Typed holder for the toast_center layout, a LinearLayout root with one message TextView.
 * Inflating or binding an existing view both end in bind. Bind resolves the toast_msg child and
 * either returns the binding or throws with that resource's name.
 */
package com.dalretia.maas.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.R;

public final class ToastCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView toastMsg;

    public ToastCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
        this.rootView = rootView;
        this.toastMsg = toastMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with false so its layout params apply without attaching. When
        // attachToParent is true, parent must be non-null for the explicit addView below.
        View root = inflater.inflate(R.layout.toast_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Id is set before the lookup so that the error path below can report which view was
            // missing.
            id = R.id.toast_msg;
            TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
            if (toastMsg != null) {
                // The root is cast to LinearLayout; a layout whose root is another type fails here
                // with ClassCastException.
                return new ToastCenterBinding((LinearLayout) rootView, toastMsg);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
