/*
 * Binds a layout made of a RecyclerView and a SmartRefreshLayout under a RelativeLayout root to
 * two typed final fields. inflate creates the view tree and hands its root to bind. bind checks rv
 * first and then slRefresh, and builds the binding only when both are found. Otherwise it throws
 * NullPointerException carrying the missing view's resource name.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineConsumingBehaviorFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout slRefresh;

    public MineConsumingBehaviorFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout slRefresh) {
        this.rootView = rootView;
        this.rv = rv;
        this.slRefresh = slRefresh;
    }

    /**
     * Returns the same RelativeLayout that bind cast and stored, typed narrowly so no cast is
     * needed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineConsumingBehaviorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConsumingBehaviorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is decided separately below,
        // and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_consuming_behavior_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineConsumingBehaviorFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.slRefresh;
            SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
            if (slRefresh == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws; this is checked only after
            // both children have been found.
            return new MineConsumingBehaviorFragmentBinding((RelativeLayout) rootView, rv,
                    slRefresh);
        }
        // id still holds the failing lookup's id. If rv is missing, slRefresh is never searched
        // and rv's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
