// Stand-in for the Baidu Map SDK's AlphaAnimation (marker fade through the given alphas).
package com.baidu.mapapi.animation;

public class AlphaAnimation extends Animation {
    final float[] alphas;

    public AlphaAnimation(float... alphas) {
        this.alphas = alphas.clone();
    }
}
