// Stand-in for the Baidu Map SDK's MapStatus: the camera (centre, zoom, screen anchor) of a map.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;
    public final WinRound winRound;

    /** Which fields a Builder set; an update applies only these. */
    final boolean hasTarget;
    final boolean hasZoom;
    final boolean hasTargetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen, WinRound winRound,
              boolean hasTarget, boolean hasZoom, boolean hasTargetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
        this.winRound = winRound;
        this.hasTarget = hasTarget;
        this.hasZoom = hasZoom;
        this.hasTargetScreen = hasTargetScreen;
    }

    @Override
    public String toString() {
        return "target: " + target + " zoom: " + zoom + " targetScreen: " + targetScreen;
    }

    /**
     * Only the centre, zoom and screen anchor can be set here, while the Baidu SDK's
     * MapStatus.Builder also sets rotation and overlook, so a status built here always keeps those
     * at the map's defaults.
     */
    public static final class Builder {
        private LatLng target;
        private float zoom;
        private Point targetScreen;
        private boolean hasTarget;
        private boolean hasZoom;
        private boolean hasTargetScreen;

        public Builder target(LatLng target) {
            this.target = target;
            this.hasTarget = target != null;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            this.hasZoom = true;
            return this;
        }

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            this.hasTargetScreen = targetScreen != null;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, targetScreen, new WinRound(),
                    hasTarget, hasZoom, hasTargetScreen);
        }
    }
}
