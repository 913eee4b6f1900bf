// Stand-in for GSYVideoPlayer's OrientationUtils: toggles the activity between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player argument goes unused, and unlike the library, no sensor rotation is followed.
 */
public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void resolveByClick() {
        if (activity == null) return;
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
