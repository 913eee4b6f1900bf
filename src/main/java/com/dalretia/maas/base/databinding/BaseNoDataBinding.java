/*
 * Typed holder for the views of the base_no_data layout: a no-data prompt page with an image and a
 * text. Callers either inflate the layout through one of the inflate overloads or pass an existing
 * view to bind. Both paths end in bind, which looks up the required children by ID and builds the
 * holder, or throws when one of them is absent.
 */
package com.dalretia.maas.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.maas.base.R;

/**
 * 无数据提醒页
 */
public final class BaseNoDataBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivNodata;

    /**
     * This is the same object as root, because bind assigns the cast root view to both fields.
     */
    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final TextView tvNoData;

    public BaseNoDataBinding(@NonNull LinearLayout root, @NonNull ImageView ivNodata,
                             @NonNull LinearLayout llNodata, @NonNull TextView tvNoData) {
        this.root = root;
        this.ivNodata = ivNodata;
        this.llNodata = llNodata;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BaseNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the view is added to it
     * directly. Parent is still passed to the inflater with false, so its layout params shape the
     * root without attaching it twice.
     */
    @NonNull
    public static BaseNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseNoDataBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup. If iv_nodata is found but tv_no_data is not, the
        // exception names tv_no_data.
        int id;
        missingId:
        {
            id = R.id.iv_nodata;
            ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
            if (ivNodata != null) {
                // The cast assumes the layout root is a LinearLayout; any other root type raises
                // ClassCastException here.
                LinearLayout llNodata = (LinearLayout) rootView;

                id = R.id.tv_no_data;
                TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData != null) {
                    return new BaseNoDataBinding((LinearLayout) rootView, ivNodata, llNodata,
                            tvNoData);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
