// Stand-in for the Baidu Map SDK's Overlay: something drawn on a BaiduMap, kept in the map's overlay list.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    boolean removed;
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
