/*
 * Binds a layout with a RecyclerView and a SmartRefreshLayout under a RelativeLayout root to two
 * typed final fields. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind resolves rlList and then slRefresh, and returns a binding only when both exist.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class MineConsumingEquitiesShopRecordFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SmartRefreshLayout slRefresh;

    public MineConsumingEquitiesShopRecordFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rlList, @NonNull SmartRefreshLayout slRefresh) {
        this.rootView = rootView;
        this.rlList = rlList;
        this.slRefresh = slRefresh;
    }

    /**
     * Returns the RelativeLayout root kept by bind, typed narrowly for callers.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineConsumingEquitiesShopRecordFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the result is unattached and has no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConsumingEquitiesShopRecordFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; the inflater is told not to attach, and attaching
        // happens below.
        View root = inflater.inflate(R.layout.mine_consuming_equities_shop_record_fragment, parent, false);
        // addView is called on parent directly, so a null parent is only acceptable when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineConsumingEquitiesShopRecordFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.rlList;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.slRefresh;
            SmartRefreshLayout slRefresh = ViewBindings.findChildViewById(rootView, id);
            if (slRefresh == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout for this cast; the cast runs after both
            // lookups succeed.
            return new MineConsumingEquitiesShopRecordFragmentBinding((RelativeLayout) rootView,
                    rlList, slRefresh);
        }
        // If rlList is missing, slRefresh is never searched, and rlList's full resource name is
        // what the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
