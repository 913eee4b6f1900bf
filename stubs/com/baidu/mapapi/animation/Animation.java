// Stand-in for the Baidu Map SDK's marker Animation base: keeps its settings; markers run no frames.
package com.baidu.mapapi.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    long duration;
    int repeatCount;
    RepeatMode repeatMode = RepeatMode.RESTART;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public enum RepeatMode {
        RESTART,
        REVERSE
    }
}
