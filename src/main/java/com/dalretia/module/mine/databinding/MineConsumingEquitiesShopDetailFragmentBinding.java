/*
 * Binds a detail layout with two image views, address text views, a list, location and bottom
 * containers and a receive button under a RelativeLayout root to twelve typed final fields. The
 * inflate overloads create the tree, optionally attach it to a parent, and pass the root to bind.
 * bind resolves the twelve children in a fixed order and constructs the binding only when all are
 * found. The first missing child ends the lookups, and its resource name is reported in a
 * NullPointerException, so a layout change that removes or renames any of these ids fails at bind
 * time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class MineConsumingEquitiesShopDetailFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPhoto2;

    /**
     * Typed as ConstraintLayout despite the ll prefix; the field type must match the view class in
     * the layout, or the lookup's generic result fails with a ClassCastException when it is
     * assigned.
     */
    @NonNull
    public final ConstraintLayout llAddress;

    @NonNull
    public final RLinearLayout rlBottom;

    /**
     * A RecyclerView, even though its name begins with rl like the containers beside it.
     */
    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final RRelativeLayout rlLocation;

    /**
     * Found by the id rt_receive, the same id name used for the receive view in the equities
     * detail binding.
     */
    @NonNull
    public final RTextView rtReceive;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvAddress3;

    /**
     * Looked up by tv_address_key, while the other address fields use camel-case ids.
     */
    @NonNull
    public final TextView tvAddressKey;

    @NonNull
    public final TextView tvChoose;

    /**
     * Assigns the thirteen arguments as given and validates none of them; only bind ensures that
     * each one was actually found.
     */
    public MineConsumingEquitiesShopDetailFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto2,
            @NonNull ConstraintLayout llAddress, @NonNull RLinearLayout rlBottom,
            @NonNull RecyclerView rlList, @NonNull RRelativeLayout rlLocation,
            @NonNull RTextView rtReceive, @NonNull TextView tvAddress1,
            @NonNull TextView tvAddress2, @NonNull TextView tvAddress3,
            @NonNull TextView tvAddressKey, @NonNull TextView tvChoose) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivPhoto2 = ivPhoto2;
        this.llAddress = llAddress;
        this.rlBottom = rlBottom;
        this.rlList = rlList;
        this.rlLocation = rlLocation;
        this.rtReceive = rtReceive;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAddress3 = tvAddress3;
        this.tvAddressKey = tvAddressKey;
        this.tvChoose = tvChoose;
    }

    /**
     * Returns the RelativeLayout root stored by bind, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineConsumingEquitiesShopDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConsumingEquitiesShopDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // leaving attachment to the explicit step below.
        View root = inflater.inflate(R.layout.mine_consuming_equities_shop_detail_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineConsumingEquitiesShopDetailFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // Lookups run from ivPhoto to tvChoose in this order, and that order decides which id
            // is reported when several are missing.
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivPhoto2;
            ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto2 == null) {
                break missingId;
            }

            id = R.id.llAddress;
            ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            // The ids mix snake case, such as rl_bottom, and camel case, such as rlList; each must
            // match the layout exactly.
            id = R.id.rl_bottom;
            RLinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlList;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.rlLocation;
            RRelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rt_receive;
            RTextView rtReceive = ViewBindings.findChildViewById(rootView, id);
            if (rtReceive == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvAddress2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tvAddress3;
            TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress3 == null) {
                break missingId;
            }

            id = R.id.tv_address_key;
            TextView tvAddressKey = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressKey == null) {
                break missingId;
            }

            id = R.id.tvChoose;
            TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; it is reached only after
            // all twelve lookups return non-null.
            return new MineConsumingEquitiesShopDetailFragmentBinding((RelativeLayout) rootView,
                    ivPhoto, ivPhoto2, llAddress, rlBottom, rlList, rlLocation, rtReceive,
                    tvAddress1, tvAddress2, tvAddress3, tvAddressKey, tvChoose);
        }
        // id holds the lookup that broke out. For example, if rlLocation, tvAddress2 and tvChoose
        // are all absent, the block stops at rlLocation, so only that name is reported and the
        // later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
