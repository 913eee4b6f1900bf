// Stand-in for the GuideView library's GuideBuilder.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View targetView;
    int alpha = 150;
    int highTargetCorner;
    int highTargetPadding;
    boolean outsideTouchable;
    boolean autoDismiss = true;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    /** Mask alpha, 0..255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    /** When true, touches outside the target reach the views under the mask. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    /** When true, a tap anywhere on the mask dismisses the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
