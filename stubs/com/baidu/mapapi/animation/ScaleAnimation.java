// Stand-in for the Baidu Map SDK's ScaleAnimation (marker scale through the given factors).
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales.clone();
    }
}
