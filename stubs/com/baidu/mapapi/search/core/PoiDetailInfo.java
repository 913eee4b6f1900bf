// Stand-in for the Baidu Map SDK's PoiDetailInfo: details of a POI (its category tag).
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    private String tag;

    public PoiDetailInfo() {
    }

    public PoiDetailInfo(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
