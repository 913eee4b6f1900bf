/*
 * Binds a layout holding an image view, three text views and an included section to typed final
 * fields, so callers reach those views without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required child in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. The included section is wrapped in its own
 * binding, which is kept in layoutRechargeInfo.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;

public final class MineCloudRechargeFinishFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPayStatus;

    /**
     * Holds the binding built from the included section's root view, not the view itself, so that
     * section's children are reached through this object.
     */
    @NonNull
    public final LayoutOrderDetailCloudRechargeInfoBinding layoutRechargeInfo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPayStatus;

    /**
     * Stores the views exactly as given and checks nothing; only bind guarantees that every field
     * came from a successful lookup.
     */
    public MineCloudRechargeFinishFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPayStatus, @NonNull LayoutOrderDetailCloudRechargeInfoBinding layoutRechargeInfo,
            @NonNull TextView tvOrderTime, @NonNull TextView tvPayAmount, @NonNull TextView tvPayStatus) {
        this.rootView = rootView;
        this.ivPayStatus = ivPayStatus;
        this.layoutRechargeInfo = layoutRechargeInfo;
        this.tvOrderTime = tvOrderTime;
        this.tvPayAmount = tvPayAmount;
        this.tvPayStatus = tvPayStatus;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to produce layout
     * params from.
     */
    @NonNull
    public static MineCloudRechargeFinishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineCloudRechargeFinishFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the attaching to the step below.
        View root = inflater.inflate(R.layout.mine_cloud_recharge_finish_fragment, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineCloudRechargeFinishFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.ivPayStatus;
            ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivPayStatus == null) {
                break missingId;
            }

            id = R.id.layoutRechargeInfo;
            View layoutRechargeInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutRechargeInfo == null) {
                break missingId;
            }
            // The included root is bound right after its null check, so the text views below are
            // looked up only once this nested bind has returned.
            LayoutOrderDetailCloudRechargeInfoBinding binding_layoutRechargeInfo = LayoutOrderDetailCloudRechargeInfoBinding.bind(layoutRechargeInfo);

            id = R.id.tvOrderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tvPayAmount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tvPayStatus;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; any other view type
            // fails here with ClassCastException, even though every lookup succeeded.
            return new MineCloudRechargeFinishFragmentBinding((RelativeLayout) rootView, ivPayStatus,
                    binding_layoutRechargeInfo, tvOrderTime, tvPayAmount, tvPayStatus);
        }
        // Reached only through a break, with id holding the last id assigned. For example, if
        // tvOrderTime and tvPayStatus are both absent, the block stops at tvOrderTime, so its full
        // resource name is reported and tvPayStatus is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
