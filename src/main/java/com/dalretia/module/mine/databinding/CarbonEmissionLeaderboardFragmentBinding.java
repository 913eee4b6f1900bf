/*
 * Holds typed references to the views of the carbon_emission_leaderboard_fragment layout, so
 * callers reach them without repeated ID lookups. Callers either use an inflate overload, which
 * inflates the layout and passes the result to bind, or call bind on a view tree that already
 * exists. bind looks up eleven child views by ID in a fixed order and hands them to the
 * constructor together with the root cast to RelativeLayout. The first ID that cannot be found
 * stops the lookup with an exception, so a binding is only ever built with every field filled.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class CarbonEmissionLeaderboardFragmentBinding implements ViewBinding {
    @NonNull
    public final RImageView iv1;
    @NonNull
    public final RImageView iv2;
    @NonNull
    public final RImageView iv3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RRelativeLayout rlTitle;
    @NonNull
    public final RecyclerView ryLeaderBoard;
    /**
     * Set from the view passed to bind after a cast to RelativeLayout, and returned by getRoot;
     * the layout's top element must therefore be a RelativeLayout, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final RTextView tvTravel;

    public CarbonEmissionLeaderboardFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull RImageView rImageView, @NonNull RImageView rImageView2, @NonNull RImageView rImageView3, @NonNull ImageView imageView, @NonNull RRelativeLayout rRelativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RTextView rTextView) {
        this.rootView = relativeLayout;
        this.iv1 = rImageView;
        this.iv2 = rImageView2;
        this.iv3 = rImageView3;
        this.ivBack = imageView;
        this.rlTitle = rRelativeLayout;
        this.ryLeaderBoard = recyclerView;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tv3 = textView3;
        this.tvRanking = textView4;
        this.tvTravel = rTextView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarbonEmissionLeaderboardFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarbonEmissionLeaderboardFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.carbon_emission_leaderboard_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CarbonEmissionLeaderboardFragmentBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when a lookup returns null the nesting falls
        // through to the throw with the first missing ID; for example, if iv1 and iv2 are found
        // but iv3 is not, i is R.id.iv3 when the exception is built.
        int i = R.id.iv1;
        // findChildViewById returns null when no view with the ID lies below view; the cast ties
        // each ID to the class the field expects, so a child of another type fails with a
        // ClassCastException instead of a null.
        RImageView rImageView = (RImageView) ViewBindings.findChildViewById(view, i);
        if (rImageView != null) {
            i = R.id.iv2;
            RImageView rImageView2 = (RImageView) ViewBindings.findChildViewById(view, i);
            if (rImageView2 != null) {
                i = R.id.iv3;
                RImageView rImageView3 = (RImageView) ViewBindings.findChildViewById(view, i);
                if (rImageView3 != null) {
                    i = R.id.ivBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.rlTitle;
                        RRelativeLayout rRelativeLayout = (RRelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (rRelativeLayout != null) {
                            i = R.id.ryLeaderBoard;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = R.id.tv1;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv2;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tv3;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tvRanking;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.tvTravel;
                                                RTextView rTextView = (RTextView) ViewBindings.findChildViewById(view, i);
                                                if (rTextView != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // root is cast here, so a top element that is not a
                                                    // RelativeLayout fails even though every child was
                                                    // found.
                                                    return new CarbonEmissionLeaderboardFragmentBinding((RelativeLayout) view, rImageView, rImageView2, rImageView3, imageView, rRelativeLayout, recyclerView, textView, textView2, textView3, textView4, rTextView);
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
        // getResourceName turns the number in i into its full resource name, so the message names
        // the missing view rather than showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
