// Stand-in for RWidgetHelper's RBaseHelper: draws a view's background (colour or gradient, corners, border, shadow).
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

/** Every setter redraws the background of its view at once. */
public class RBaseHelper {
    protected final View mView;
    private int mBackgroundColorNormal;
    private int[] mBackgroundColorNormalArray;
    private Drawable mBackgroundDrawableNormal;
    private int mBorderColorNormal;
    private int mBorderWidthNormal;
    private float mCornerRadius;
    private float mCornerRadiusBottomLeft = -1;
    private int mShadowColor;
    private int mShadowRadius;

    public RBaseHelper(View view) {
        mView = view;
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        mBackgroundColorNormalArray = null;
        mBackgroundDrawableNormal = null;
        return applyBackground();
    }

    /** A left-to-right gradient through the given colours. */
    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        mBackgroundColorNormalArray = colors;
        mBackgroundDrawableNormal = null;
        return applyBackground();
    }

    public RBaseHelper setBackgroundDrawableNormal(Drawable drawable) {
        mBackgroundDrawableNormal = drawable;
        return applyBackground();
    }

    public int getBorderColorNormal() {
        return mBorderColorNormal;
    }

    public RBaseHelper setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        return applyBackground();
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        mBorderWidthNormal = width;
        return applyBackground();
    }

    public RBaseHelper setCornerRadius(float radius) {
        mCornerRadius = radius;
        return applyBackground();
    }

    public RBaseHelper setCornerRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    public RBaseHelper setCornerRadiusBottomLeft(float radius) {
        mCornerRadiusBottomLeft = radius;
        return applyBackground();
    }

    public RBaseHelper setCornerRadiusBottomLeft(int radius) {
        return setCornerRadiusBottomLeft((float) radius);
    }

    public RBaseHelper setShadowColor(int color) {
        mShadowColor = color;
        return applyShadow();
    }

    public RBaseHelper setShadowRadius(int radius) {
        mShadowRadius = radius;
        return applyShadow();
    }

    /**
     * Draws only the normal state, whereas RWidgetHelper builds a StateListDrawable with pressed,
     * unable, checked and selected backgrounds as well, so here a view's look never changes with
     * its state.
     */
    private RBaseHelper applyBackground() {
        if (mBackgroundDrawableNormal != null) {
            mView.setBackground(mBackgroundDrawableNormal);
            return this;
        }
        GradientDrawable drawable = new GradientDrawable();
        if (mBackgroundColorNormalArray != null && mBackgroundColorNormalArray.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mBackgroundColorNormalArray);
        } else if (mBackgroundColorNormalArray != null && mBackgroundColorNormalArray.length == 1) {
            drawable.setColor(mBackgroundColorNormalArray[0]);
        } else {
            drawable.setColor(mBackgroundColorNormal);
        }
        if (mCornerRadiusBottomLeft >= 0) {
            float r = mCornerRadius;
            float bl = mCornerRadiusBottomLeft;
            drawable.setCornerRadii(new float[]{r, r, r, r, r, r, bl, bl});
        } else {
            drawable.setCornerRadius(mCornerRadius);
        }
        if (mBorderWidthNormal > 0) drawable.setStroke(mBorderWidthNormal, mBorderColorNormal);
        mView.setBackground(drawable);
        return this;
    }

    private RBaseHelper applyShadow() {
        mView.setElevation(mShadowRadius);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mView.setOutlineAmbientShadowColor(mShadowColor);
            mView.setOutlineSpotShadowColor(mShadowColor);
        }
        return this;
    }
}
