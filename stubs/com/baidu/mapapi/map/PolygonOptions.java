// Stand-in for the Baidu Map SDK's PolygonOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    boolean dottedStroke;
    PolylineDottedLineType dottedStrokeType;
    int fillColor = 0xFF000000;
    Stroke stroke;

    public PolygonOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions dottedStroke(boolean dottedStroke) {
        this.dottedStroke = dottedStroke;
        return this;
    }

    public PolygonOptions dottedStrokeType(PolylineDottedLineType type) {
        this.dottedStrokeType = type;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polygon polygon = new Polygon();
        polygon.points = new ArrayList<>(points);
        polygon.fillColor = fillColor;
        polygon.stroke = stroke;
        polygon.dottedStroke = dottedStroke;
        // dottedStrokeType is not passed on to the Polygon, so the dotted style has no effect in
        // this stub, whereas the SDK draws the outline in that style.
        return polygon;
    }
}
