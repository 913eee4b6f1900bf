// Stand-in for the Baidu Map SDK's PoiInfo: one place of a POI or reverse-geocoding answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    private String name;
    private String uid;
    private String address;
    private String city;
    private LatLng location;
    private int distance;
    /**
     * Never set in this stub, so getParentPoiInfo always gives null, whereas the SDK fills it when
     * the answer names a parent place.
     */
    private ParentPoiInfo parentPoiInfo;
    private PoiDetailInfo poiDetailInfo;

    public PoiInfo() {
    }

    public PoiInfo(String name, String uid, String address, String city, LatLng location, PoiDetailInfo poiDetailInfo) {
        this.name = name;
        this.uid = uid;
        this.address = address;
        this.city = city;
        this.location = location;
        this.poiDetailInfo = poiDetailInfo;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public ParentPoiInfo getParentPoiInfo() {
        return parentPoiInfo;
    }

    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    public static class ParentPoiInfo {
        private String parentPoiName;
        private String parentPoiAddress;

        public String getParentPoiName() {
            return parentPoiName;
        }

        public String getParentPoiAddress() {
            return parentPoiAddress;
        }
    }
}
