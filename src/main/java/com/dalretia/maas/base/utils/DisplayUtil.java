/*
 * Converts between dp, sp and pixels and reads the full screen size, using the application context
 * held in BaseApplication.context. The one-argument converters read density (for dp) or
 * scaledDensity (for sp) on each call. The two-argument overloads use the factor the caller passes
 * instead. The int-returning converters add 0.5 before truncating, so non-negative results round
 * to the nearest whole value. BaseApplication.context must be set before any method here runs.
 */
package com.dalretia.maas.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.dalretia.maas.base.BaseApplication;

/**
 * 获取屏幕相关的辅助类
 *
 */

public class DisplayUtil {

    /**
     * 获取屏幕真实高度
     */
    public static int getHeightScreen() {
        // getRealSize reports the whole display including system bars, so the height can exceed
        // the app window's usable height.
        WindowManager windowManager = (WindowManager) BaseApplication.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getWidthScreen() {
        // Same lookup as getHeightScreen, but returns the x of the real size, the width in the
        // current rotation.
        WindowManager windowManager = (WindowManager) BaseApplication.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * dip转为PX
     *
     * @param dipValue dip值
     * @return px值
     */
    public static int dip2px(float dipValue) {
        final float scale = BaseApplication.context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up for positive values: 10dp at density 2.75
        // gives 27.5 + 0.5, which truncates to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * @param dipValue  dip值
     * @param fontScale 字体缩放系数
     */
    public static int dip2px(float dipValue, float fontScale) {
        return (int) (dipValue * fontScale + 0.5f);
    }

    public static float dipToPx(int dipValue) {
        // The 0.5 is added but the result is not truncated, so 10dp at density 2 returns 20.5.
        return dipValue * BaseApplication.context.getResources().getDisplayMetrics().density + 0.5f;
    }


    /**
     * 将px值转换为dip值
     *
     * @param pxValue px值
     * @return dip值
     */
    public static int px2dip(float pxValue) {
        final float scale = BaseApplication.context.getResources()
                .getDisplayMetrics().density;
        // Reverses dip2px: 28px at density 2.75 gives about 10.18 + 0.5, which truncates to 10.
        return (int) (pxValue / scale + 0.5f);

    }

    /**
     * 将px值转换为dip值
     *
     * @param pxValue   px值
     * @param fontScale 字体缩放系数
     * @return dip值
     */
    public static int px2dip(float pxValue, float fontScale) {
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将px值转换为sp值
     *
     * @param pxValue px值
     * @return sp值
     */
    public static int px2sp(float pxValue) {
        final float scale = BaseApplication.context.getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将px值转换为sp值
     *
     * @param pxValue   px值
     * @param fontScale 字体缩放系数
     * @return sp值
     */
    public static int px2sp(float pxValue, float fontScale) {
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将sp值转换为px值
     *
     * @param spValue sp值
     * @return px值
     */
    public static int sp2px(float spValue) {
        final float scale = BaseApplication.context.getResources()
                .getDisplayMetrics().scaledDensity;
        // scaledDensity follows the user's font size setting: 14sp at 3.3 gives 46.2 + 0.5, which
        // truncates to 46.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 将sp值转换为px值
     *
     * @param spValue   sp值
     * @param fontScale 字体缩放系数
     * @return px值
     */
    public static int sp2px(float spValue, float fontScale) {
        return (int) (spValue * fontScale + 0.5f);
    }

    public static float sp2pxfloat(float value) {
        final float fontScale = BaseApplication.context.getResources()
                .getDisplayMetrics().scaledDensity;
        // Returns the unrounded float plus 0.5, so 14sp at scaledDensity 3 gives 42.5.
        return value * fontScale + 0.5f;
    }
}
