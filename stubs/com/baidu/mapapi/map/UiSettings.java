// Stand-in for the Baidu Map SDK's UiSettings: gesture and compass switches, kept as state.
package com.baidu.mapapi.map;

/**
 * Holds only three switches; the SDK's UiSettings also switches zoom and scroll gestures.
 */
public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean overlookingGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isOverlookingGesturesEnabled() {
        return overlookingGesturesEnabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
