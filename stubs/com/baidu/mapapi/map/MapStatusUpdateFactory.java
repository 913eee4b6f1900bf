// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.STATUS);
        update.status = status;
        return update;
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.TARGET);
        update.target = target;
        return update;
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.BOUNDS);
        update.bounds = bounds;
        return update;
    }

    /** Fits the bounds into a width x height pixel box at the map's centre. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        MapStatusUpdate update = newLatLngBounds(bounds);
        update.width = width;
        update.height = height;
        return update;
    }

    /** Fits the bounds into the map window less the given paddings. */
    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                               int paddingRight, int paddingBottom) {
        MapStatusUpdate update = newLatLngBounds(bounds);
        update.paddingLeft = paddingLeft;
        update.paddingTop = paddingTop;
        update.paddingRight = paddingRight;
        update.paddingBottom = paddingBottom;
        return update;
    }

    public static MapStatusUpdate zoomIn() {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.ZOOM_BY);
        update.zoomBy = 1;
        return update;
    }

    public static MapStatusUpdate zoomOut() {
        MapStatusUpdate update = new MapStatusUpdate(MapStatusUpdate.Kind.ZOOM_BY);
        update.zoomBy = -1;
        return update;
    }
}
