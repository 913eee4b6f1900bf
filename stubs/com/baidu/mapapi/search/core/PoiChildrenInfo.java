// Stand-in for the Baidu Map SDK's PoiChildrenInfo: a sub-place (gate, building) of a suggestion.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiChildrenInfo {
    private String name;
    private String showName;
    private String address;
    private LatLng location;

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
