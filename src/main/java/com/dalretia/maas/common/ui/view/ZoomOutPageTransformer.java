/*
 * Scales ViewPager pages by their distance from the centre: full size at position 0, down to 0.8
 * one page away, with a small inward shift for side pages.
 */
package com.dalretia.maas.common.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View view, float position) {
        if (position >= -1 && position <= 1) {
            // Example: position 0.5 gives 0.8 + 0.5 * 0.19999999, about 0.9.
            float scaleFactor = 0.8f + (1 - Math.abs(position)) * 0.19999999f;
            view.setScaleX(scaleFactor);

            if (position > 0) {
                // At position exactly 0 neither branch runs, so the translation keeps its previous
                // value.
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }

            view.setScaleY(scaleFactor);
        } else {
            // Pages beyond 1 on either side are held at 0.8.
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
    }


}
