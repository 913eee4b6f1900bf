/*
 * Gives typed access to the views of the carbon_emission_main_fragment layout: an avatar image,
 * several icons and text fields, two RecyclerViews and a few containers. An inflate overload
 * inflates the layout and forwards the result to bind; bind can also be called on a tree that is
 * already inflated. bind looks up sixteen child views one after another by ID, stops with an
 * exception at the first that is missing, and otherwise passes them with the root cast to
 * RelativeLayout to the constructor. A returned binding therefore always has every field set, and
 * since the fields are final it keeps pointing at those views.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class CarbonEmissionMainFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flInfo;
    @NonNull
    public final RImageView imageViewAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivLeaderboard;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final RLinearLayout rlInfo;
    @NonNull
    public final RecyclerView rvLowCarbonBenefits;
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it, so the layout's top
     * element has to be a RelativeLayout for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView ryPopular;
    @NonNull
    public final TextView tvCarbonNumber;
    @NonNull
    public final TextView tvExchangeRecord;
    /**
     * Filled from the view with ID tv_grand_total, the only lookup in bind whose ID is not spelled
     * like its field; renaming either the ID or the field means changing the matching line in bind
     * as well.
     */
    @NonNull
    public final TextView tvGrandTotal;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvUserId;

    /**
     * Parameter order is set by bind: the root first, then the children in the order bind looks
     * them up. The two RecyclerView parameters and the six TextView parameters share types, so
     * swapping two of them would still compile and quietly bind the wrong views, for example
     * tvLine and tvRecord.
     */
    public CarbonEmissionMainFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull RImageView rImageView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull RLinearLayout rLinearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = relativeLayout;
        this.flInfo = frameLayout;
        this.imageViewAvatar = rImageView;
        this.ivBack = imageView;
        this.ivInfo = imageView2;
        this.ivLeaderboard = imageView3;
        this.ivRecord = imageView4;
        this.llMore = linearLayout;
        this.rlInfo = rLinearLayout;
        this.rvLowCarbonBenefits = recyclerView;
        this.ryPopular = recyclerView2;
        this.tvCarbonNumber = textView;
        this.tvExchangeRecord = textView2;
        this.tvGrandTotal = textView3;
        this.tvLine = textView4;
        this.tvRecord = textView5;
        this.tvUserId = textView6;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarbonEmissionMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root's layout_ attributes are not
        // turned into LayoutParams; the caller must attach the root with params of its own or
        // accept its container's defaults.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarbonEmissionMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.carbon_emission_main_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CarbonEmissionMainFragmentBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so it always holds the ID being searched for; when
        // a lookup fails, the throw at the end reads i to name exactly that view, for example
        // R.id.ivInfo if flInfo, imageViewAvatar and ivBack were found but ivInfo was not.
        int i = R.id.flInfo;
        // findChildViewById yields null when no view with this ID lies below view; the cast then
        // checks the found view's class, so a view of the wrong type gives a ClassCastException
        // instead of the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.imageViewAvatar;
            RImageView rImageView = (RImageView) ViewBindings.findChildViewById(view, i);
            if (rImageView != null) {
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.ivInfo;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.ivLeaderboard;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.ivRecord;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                i = R.id.llMore;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.rlInfo;
                                    RLinearLayout rLinearLayout = (RLinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (rLinearLayout != null) {
                                        i = R.id.rvLowCarbonBenefits;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.ryPopular;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (recyclerView2 != null) {
                                                i = R.id.tvCarbonNumber;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.tvExchangeRecord;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        // Looks up tv_grand_total, the ID that is spelled
                                                        // differently from its field, and stores the result
                                                        // for the tvGrandTotal slot.
                                                        i = R.id.tv_grand_total;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.tvLine;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = R.id.tvRecord;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvUserId;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView6 != null) {
                                                                        // Reached only when all sixteen lookups returned a
                                                                        // view; the cast of the root happens here, after all
                                                                        // the child checks, so a wrong root type shows up
                                                                        // only once every child is present.
                                                                        return new CarbonEmissionMainFragmentBinding((RelativeLayout) view, frameLayout, rImageView, imageView, imageView2, imageView3, imageView4, linearLayout, rLinearLayout, recyclerView, recyclerView2, textView, textView2, textView3, textView4, textView5, textView6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in i into its full resource name, so the
        // message names the first missing view instead of showing a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
