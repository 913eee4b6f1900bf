// Stand-in for the Baidu Map SDK's Polyline: keeps its points and drawing values.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points = new ArrayList<>();
    int width;
    int color;
    boolean clickable;
    boolean focus;
    boolean dottedLine;
    BitmapDescriptor customTexture;
    List<BitmapDescriptor> customTextureList;
    int[] textureIndex;

    Polyline() {
    }

    /** A copy; change the line with setPoints. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    /** Texture index of each segment. */
    public void setIndexs(int[] indexs) {
        this.textureIndex = indexs.clone();
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
