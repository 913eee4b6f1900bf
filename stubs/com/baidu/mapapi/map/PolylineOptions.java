// Stand-in for the Baidu Map SDK's PolylineOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int width = 5;
    int color = 0xFF000000;
    LineJoinType lineJoinType;
    LineCapType lineCapType;
    boolean clickable = true;
    int zIndex;
    BitmapDescriptor customTexture;
    List<BitmapDescriptor> customTextureList;
    List<Integer> textureIndex;
    boolean dottedLine;
    PolylineDottedLineType dottedLineType;
    boolean keepScale;

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        this.lineJoinType = type;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        this.lineCapType = type;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> textures) {
        this.customTextureList = textures;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> index) {
        this.textureIndex = index;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions dottedLineType(PolylineDottedLineType type) {
        this.dottedLineType = type;
        return this;
    }

    public PolylineOptions keepScale(boolean keepScale) {
        this.keepScale = keepScale;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polyline polyline = new Polyline();
        polyline.points = new ArrayList<>(points);
        polyline.width = width;
        polyline.color = color;
        polyline.clickable = clickable;
        polyline.zIndex = zIndex;
        polyline.customTexture = customTexture;
        polyline.customTextureList = customTextureList;
        if (textureIndex != null) {
            polyline.textureIndex = new int[textureIndex.size()];
            for (int i = 0; i < textureIndex.size(); i++) polyline.textureIndex[i] = textureIndex.get(i);
        }
        // lineJoinType, lineCapType, dottedLineType and keepScale are never copied onto the
        // Polyline, so in this stub they change nothing, whereas the SDK draws the line with those
        // settings.
        polyline.dottedLine = dottedLine;
        return polyline;
    }

    public enum LineJoinType {
        LineJoinRound
    }

    public enum LineCapType {
        LineCapRound
    }
}
