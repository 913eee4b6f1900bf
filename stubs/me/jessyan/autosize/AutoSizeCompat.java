// Stand-in for AndroidAutoSize's AutoSizeCompat: scales the display density to the design width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Sets density so that the design width in dp spans the screen width. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (designWidth <= 0 || config.getScreenWidth() <= 0) return;
        float density = config.getScreenWidth() / (float) designWidth;
        float scaledDensity = density * (config.isExcludeFontScale() ? 1f : config.getFontScale());
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }
}
