/*
 * Binds the carbon_emission_popular_fragment layout, which has a back icon, a title bar, a
 * RecyclerView and a SmartRefreshLayout. inflate produces the view tree and hands it to bind; bind
 * looks up the four children by ID in order and passes them, with the root cast to RelativeLayout,
 * to the constructor. The first missing ID ends the lookup with an exception.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CarbonEmissionPopularFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView ryPopular;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SmartRefreshLayout slRefresh;

    /**
     * Two parameters are RelativeLayouts: the first becomes rootView and the second rlTitle, so
     * their order has to match bind's call or the title bar and the root would be swapped without
     * a compile error.
     */
    public CarbonEmissionPopularFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.rlTitle = relativeLayout2;
        this.ryPopular = recyclerView;
        this.slRefresh = smartRefreshLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarbonEmissionPopularFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarbonEmissionPopularFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.carbon_emission_popular_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CarbonEmissionPopularFragmentBinding bind(@NonNull View view) {
        // i keeps the ID of the current lookup, so a null result falls through to the throw naming
        // that view; if ivBack and rlTitle exist but ryPopular does not, the message names
        // ryPopular.
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rlTitle;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.ryPopular;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.slRefresh;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (smartRefreshLayout != null) {
                        // Reached only when all four children were found; the root is cast to
                        // RelativeLayout here, so a different top element fails with a
                        // ClassCastException.
                        return new CarbonEmissionPopularFragmentBinding((RelativeLayout) view, imageView, relativeLayout, recyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
