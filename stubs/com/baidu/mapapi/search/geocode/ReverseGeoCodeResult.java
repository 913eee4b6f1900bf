// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;
    private final String sematicDescription;
    private final String businessCircle;
    private final AddressComponent addressDetail;
    private final List<PoiInfo> poiList;
    private final List<PoiRegionsInfo> poiRegionsInfoList;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, String address, String sematicDescription,
                         AddressComponent addressDetail, List<PoiInfo> poiList) {
        super(error);
        this.location = location;
        this.address = address;
        this.sematicDescription = sematicDescription;
        // Always empty in this stub, where the SDK can give the business circle around the point.
        this.businessCircle = "";
        this.addressDetail = addressDetail;
        this.poiList = new ArrayList<>(poiList);
        // Always empty in this stub; the SDK lists the regions around the point.
        this.poiRegionsInfoList = new ArrayList<>();
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public List<PoiRegionsInfo> getPoiRegionsInfoList() {
        return poiRegionsInfoList;
    }

    public static class AddressComponent {
        public String province = "";
        public String city = "";
        public String district = "";
        public String street = "";
        public String streetNumber = "";
    }

    public static class PoiRegionsInfo {
        private String regionName;

        public String getRegionName() {
            return regionName;
        }
    }
}
