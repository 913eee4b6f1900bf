// Stand-in for AndroidAutoSize's AutoSizeConfig: the design size (manifest meta-data) screens are scaled to.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The design width is read from the meta-data design_width_in_dp of the application. Without it
 * no density is changed.
 */
public class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private boolean customFragment;
    private boolean excludeFontScale;
    private int designWidthInDp;
    private final int screenWidth;
    private final float initDensity;
    private final float initScaledDensity;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        Application application = currentApplication();
        if (application != null) {
            try {
                ApplicationInfo info = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) designWidthInDp = meta.getInt("design_width_in_dp", 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // No application info: no design size, densities stay as they are.
            }
        }
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) sInstance = new AutoSizeConfig();
            }
        }
        return sInstance;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    /** Whether fragments may bring their own adaptation (kept). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** Whether text ignores the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getScreenWidth() {
        return screenWidth;
    }

    float getFontScale() {
        return initScaledDensity / initDensity;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
