/*
 * Wraps the maas_choice_chip layout, whose root view is itself a Material Chip, so there are no
 * child lookups. Inflate produces the chip and bind only casts it, giving typed access to the
 * root.
 */
package com.dalretia.maas.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalretia.maas.base.R;
import com.google.android.material.chip.Chip;

public final class MaasChoiceChipBinding implements ViewBinding {

    @NonNull
    public final Chip rootView;

    public MaasChoiceChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static MaasChoiceChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaasChoiceChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.maas_choice_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaasChoiceChipBinding bind(@NonNull View rootView) {
        // An explicit guard is kept despite the annotation, because Java callers can still pass
        // null. It fails with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the view is not a Chip.
        return new MaasChoiceChipBinding((Chip) rootView);
    }
}
