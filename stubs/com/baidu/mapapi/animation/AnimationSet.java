// Stand-in for the Baidu Map SDK's AnimationSet: a group of marker animations.
package com.baidu.mapapi.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    final List<Animation> animations = new ArrayList<>();
    int animatorSetMode;

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void setAnimatorSetMode(int mode) {
        animatorSetMode = mode;
    }
}
