/*
 * Binds a layout with a TabLayout and a ViewPager2 under a FrameLayout root to two typed final
 * fields. inflate produces the tree and hands the root to bind. bind finds tabLayout and then
 * viewpager, and builds the binding only if both exist. Otherwise it throws, naming whichever id
 * failed first.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalretia.module.mine.R;
import com.google.android.material.tabs.TabLayout;

public final class MineConsumingBehaviorTwoFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager;

    public MineConsumingBehaviorTwoFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Returns the FrameLayout stored by bind; the return type narrows View so no cast is needed.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineConsumingBehaviorTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConsumingBehaviorTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent here affects layout params only; the view is never attached by the
        // inflater itself.
        View root = inflater.inflate(R.layout.mine_consuming_behavior_two_fragment, parent, false);
        // Attaching needs a non-null parent because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineConsumingBehaviorTwoFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; it runs only after both
            // children have been found.
            return new MineConsumingBehaviorTwoFragmentBinding((FrameLayout) rootView, tabLayout,
                    viewpager);
        }
        // Only a break reaches this point, with id set to the lookup that returned null, for
        // example viewpager when the tab layout exists but the pager does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
