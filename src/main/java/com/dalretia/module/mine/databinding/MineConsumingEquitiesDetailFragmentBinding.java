/*
 * Binds a layout with a KatexView and an RTextView under a RelativeLayout root to typed final
 * fields. The inflate overloads create the tree and delegate to bind. bind resolves katex_text and
 * then rt_receive, and builds the binding only when both are present. Otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalretia.module.mine.R;
import com.judemanutd.katexview.KatexView;
import com.ruffian.library.widget.RTextView;

public final class MineConsumingEquitiesDetailFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final KatexView katexText;

    @NonNull
    public final RTextView rtReceive;

    public MineConsumingEquitiesDetailFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull KatexView katexText, @NonNull RTextView rtReceive) {
        this.rootView = rootView;
        this.katexText = katexText;
        this.rtReceive = rtReceive;
    }

    /**
     * Exposes the RelativeLayout root that bind cast and stored.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so there is no container to turn the root's layout attributes
     * into layout params.
     */
    @NonNull
    public static MineConsumingEquitiesDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineConsumingEquitiesDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params; attaching is done separately below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_consuming_equities_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineConsumingEquitiesDetailFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.katex_text;
            KatexView katexText = ViewBindings.findChildViewById(rootView, id);
            if (katexText == null) {
                break missingId;
            }

            id = R.id.rt_receive;
            RTextView rtReceive = ViewBindings.findChildViewById(rootView, id);
            if (rtReceive == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout for this cast, which runs after both
            // lookups succeed.
            return new MineConsumingEquitiesDetailFragmentBinding((RelativeLayout) rootView,
                    katexText, rtReceive);
        }
        // With katex_text missing, rt_receive is never searched and katex_text's full resource
        // name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
