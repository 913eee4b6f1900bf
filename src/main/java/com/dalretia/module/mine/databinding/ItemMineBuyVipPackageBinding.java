/*
 * Binds the item_mine_buy_vip_package layout, exposing only its root ConstraintLayout. inflate
 * produces the view and passes it to bind, which looks up no child views and only checks the root
 * for null and casts it.
 */
package com.dalretia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalretia.module.mine.R;

public final class ItemMineBuyVipPackageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemMineBuyVipPackageBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMineBuyVipPackageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMineBuyVipPackageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_mine_buy_vip_package, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemMineBuyVipPackageBinding bind(@NonNull View view) {
        // No children are looked up, so this null check is the only test before the cast; a root
        // that is not a ConstraintLayout fails with a ClassCastException.
        if (view != null) {
            return new ItemMineBuyVipPackageBinding((ConstraintLayout) view);
        }
        // Thrown only when view is null, naming the field that would otherwise be left empty.
        throw new NullPointerException("rootView");
    }
}
