// Stand-in for the Baidu Map SDK's Polygon: keeps its points, fill and outline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {
    List<LatLng> points = new ArrayList<>();
    int fillColor;
    Stroke stroke;
    boolean dottedStroke;

    Polygon() {
    }
}
