// Stand-in for the Baidu Map SDK's Marker: keeps the values of its options; hit-tested by map clicks.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    boolean draggable;
    boolean flat;
    boolean perspective;
    float anchorX;
    float anchorY;
    int startLevel;
    boolean clickable;
    boolean joinCollision;
    int priority;
    Point fixedScreenPosition;
    float rotate;
    float scaleX = 1f;
    float scaleY = 1f;
    InfoWindow pendingInfoWindow;
    InfoWindow infoWindow;
    Animation animation;
    boolean animating;
    long topOrder;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** Moves the marker and an info window shown by it. */
    public void setPositionWithInfoWindow(LatLng position) {
        this.position = position;
        if (infoWindow != null) {
            infoWindow.position = position;
            if (map != null) map.relayoutInfoWindows();
        }
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public float getScale() {
        return scaleX;
    }

    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public String getTitle() {
        return title;
    }

    public void setFixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
    }

    /** Draws and hit-tests this marker above the others. */
    public void setToTop() {
        if (map != null) topOrder = map.nextTopOrder();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (infoWindow == null) return;
        this.infoWindow = infoWindow;
        if (map != null) map.showInfoWindowFor(this, infoWindow);
    }

    public void hideInfoWindow() {
        if (infoWindow != null && map != null) map.hideInfoWindowFor(this);
        infoWindow = null;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        // Only sets a flag, true when an animation has been set, and moves or draws nothing; the
        // SDK's Marker plays the animation on the map. cancelAnimation and remove just clear the
        // flag.
        animating = animation != null;
    }

    public void cancelAnimation() {
        animating = false;
    }

    @Override
    public void remove() {
        hideInfoWindow();
        animating = false;
        super.remove();
    }
}
