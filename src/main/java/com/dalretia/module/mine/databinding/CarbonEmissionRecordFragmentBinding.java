/*
 * Binds the carbon_emission_record_fragment layout: a back icon, a rounded container, a
 * RecyclerView inside a SmartRefreshLayout, a styled exchange label and a number text. inflate
 * produces the view tree and passes it to bind, which looks up six children by ID in a fixed order
 * and builds the binding with the root cast to RelativeLayout. A missing ID stops the lookup with
 * an exception naming it, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CarbonEmissionRecordFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RLinearLayout rlCarbonEmission;
    @NonNull
    public final RecyclerView rvCarbonEmission;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SmartRefreshLayout slRefresh;
    @NonNull
    public final RTextView tvExchange;
    @NonNull
    public final TextView tvNumber;

    /**
     * Arguments must come in the order bind passes them: the root, then the children in lookup
     * order. Each child here has a distinct type, so a wrong order would not compile, apart from
     * the RTextView argument, which would also fit the TextView parameter.
     */
    public CarbonEmissionRecordFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RLinearLayout rLinearLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView rTextView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.rlCarbonEmission = rLinearLayout;
        this.rvCarbonEmission = recyclerView;
        this.slRefresh = smartRefreshLayout;
        this.tvExchange = rTextView;
        this.tvNumber = textView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarbonEmissionRecordFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarbonEmissionRecordFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent is always false, so viewGroup only provides LayoutParams for the root;
        // when z is true the root is added by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.carbon_emission_record_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CarbonEmissionRecordFragmentBinding bind(@NonNull View view) {
        // i tracks the ID of the lookup in progress; when a lookup returns null, the throw reads i
        // to report that view. For example, with ivBack, rlCarbonEmission and rvCarbonEmission
        // present but slRefresh missing, the message names slRefresh.
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rlCarbonEmission;
            RLinearLayout rLinearLayout = (RLinearLayout) ViewBindings.findChildViewById(view, i);
            if (rLinearLayout != null) {
                i = R.id.rvCarbonEmission;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.slRefresh;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (smartRefreshLayout != null) {
                        i = R.id.tvExchange;
                        RTextView rTextView = (RTextView) ViewBindings.findChildViewById(view, i);
                        if (rTextView != null) {
                            i = R.id.tvNumber;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // Reached only after all six lookups succeed; the root is cast to
                                // RelativeLayout at this point, so a different top element fails
                                // here even though every child was found.
                                return new CarbonEmissionRecordFragmentBinding((RelativeLayout) view, imageView, rLinearLayout, recyclerView, smartRefreshLayout, rTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its full resource name, so the message
        // names the missing view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
