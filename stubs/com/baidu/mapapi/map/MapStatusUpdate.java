// Stand-in for the Baidu Map SDK's MapStatusUpdate: a camera change that BaiduMap applies to its status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    enum Kind { STATUS, TARGET, BOUNDS, ZOOM_BY }

    final Kind kind;
    MapStatus status;
    LatLng target;
    LatLngBounds bounds;
    /** Padding left, top, right, bottom for BOUNDS; width/height overrides when set. */
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    int width, height;
    float zoomBy;

    MapStatusUpdate(Kind kind) {
        this.kind = kind;
    }
}
