// Stand-in for the Baidu Map SDK's MarkerOptions.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    boolean draggable;
    boolean flat;
    boolean perspective = true;
    Bundle extraInfo;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    int startLevel;
    boolean clickable = true;
    int zIndex;
    boolean joinCollision;
    int priority;
    Point fixedScreenPosition;
    float rotate;
    InfoWindow infoWindow;
    float scaleX = 1f;
    float scaleY = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions startLevel(int startLevel) {
        this.startLevel = startLevel;
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions isJoinCollision(boolean joinCollision) {
        this.joinCollision = joinCollision;
        return this;
    }

    public MarkerOptions priority(int priority) {
        this.priority = priority;
        return this;
    }

    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions infoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        return this;
    }

    public MarkerOptions scaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public MarkerOptions scaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.title = title;
        marker.draggable = draggable;
        marker.flat = flat;
        marker.perspective = perspective;
        marker.extraInfo = extraInfo;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.startLevel = startLevel;
        marker.clickable = clickable;
        marker.zIndex = zIndex;
        marker.joinCollision = joinCollision;
        marker.priority = priority;
        marker.fixedScreenPosition = fixedScreenPosition;
        marker.rotate = rotate;
        marker.pendingInfoWindow = infoWindow;
        marker.scaleX = scaleX;
        marker.scaleY = scaleY;
        return marker;
    }
}
