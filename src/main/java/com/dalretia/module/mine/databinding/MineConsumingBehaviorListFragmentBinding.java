/*
 * Binds a layout with a ChipGroup inside a HorizontalScrollView, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root to typed final fields. The inflate overloads create
 * the tree, optionally attach it, and pass the root to bind. bind resolves the four children in
 * declaration order. It returns the binding only when all four exist, and otherwise throws with
 * the resource name of the first one absent.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineConsumingBehaviorListFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by the id chips_order_status; the field name is the camel-cased form of that id.
     */
    @NonNull
    public final ChipGroup chipsOrderStatus;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout slRefresh;

    /**
     * Looked up last, so its absence is reported only when the three earlier views were found.
     */
    @NonNull
    public final HorizontalScrollView svOrderStatus;

    public MineConsumingBehaviorListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ChipGroup chipsOrderStatus, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout slRefresh, @NonNull HorizontalScrollView svOrderStatus) {
        this.rootView = rootView;
        this.chipsOrderStatus = chipsOrderStatus;
        this.rv = rv;
        this.slRefresh = slRefresh;
        this.svOrderStatus = svOrderStatus;
    }

    /**
     * Returns the LinearLayout root that bind stored, typed narrowly for the caller.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineConsumingBehaviorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConsumingBehaviorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; a true attachToParent is handled by addView below
        // instead of by the inflater.
        View root = inflater.inflate(R.layout.mine_consuming_behavior_list_fragment, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent is not
        // allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineConsumingBehaviorListFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // The lookup order fixes which id gets reported: if chips_order_status and
            // sv_order_status are both missing, only chips_order_status is named.
            id = R.id.chips_order_status;
            ChipGroup chipsOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (chipsOrderStatus == null) {
                break missingId;
            }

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

            id = R.id.sv_order_status;
            HorizontalScrollView svOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (svOrderStatus == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException at this point.
            return new MineConsumingBehaviorListFragmentBinding((LinearLayout) rootView,
                    chipsOrderStatus, rv, slRefresh, svOrderStatus);
        }
        // Converts the numeric id into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
