/*
 * Typed holder for the views of the base_no_oder_data layout, a no-data prompt page with an image
 * and a text. It uses the same child IDs as the base_no_data binding. Both inflate overloads hand
 * the inflated root to bind, which resolves each required child by ID and either returns the
 * binding or throws a NullPointerException naming the missing ID.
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
public final class BaseNoOderDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivNodata;
    /**
     * Refers to the root view itself, not to a separate child: bind passes the cast root for both
     * this field and root.
     */
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final TextView tvNoData;

    public BaseNoOderDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodata,
                                 @NonNull LinearLayout llNodata, @NonNull TextView tvNoData) {
        this.root = rootView;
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
    public static BaseNoOderDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout params to the inflater, and attachment is done by hand
     * afterwards. A true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static BaseNoOderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_no_oder_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseNoOderDataBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed lookup it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.iv_nodata;
            ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
            if (ivNodata != null) {
                LinearLayout llNodata = (LinearLayout) rootView;
                id = R.id.tv_no_data;
                TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData != null) {
                    return new BaseNoOderDataBinding((LinearLayout) rootView, ivNodata, llNodata,
                            tvNoData);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
