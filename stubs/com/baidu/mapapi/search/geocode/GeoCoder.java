// Stand-in for the Baidu Map SDK's GeoCoder.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding from the place table (PlaceTable), answered on the main looper: the address is the
 * region of the nearest place (within 50 km) and, when that place is within the request's radius, its street
 * address; the description names that place and how far the point lies from it; the POIs are the places
 * within the radius, nearest first, one page of them. A point with no place within 50 km is described by its
 * coordinates; RESULT_NOT_FOUND without a point.
 */
public class GeoCoder {
    /** Metres within which the nearest place gives the point its region. */
    private static final int REGION_METRES = 50000;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || destroyed) return false;
        final ReverseGeoCodeResult result = reverse(option);
        handler.post(() -> {
            OnGetGeoCoderResultListener target = listener;
            if (!destroyed && target != null) target.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static ReverseGeoCodeResult reverse(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        PlaceTable.Place nearest = point == null ? null : PlaceTable.nearest(point, REGION_METRES);
        if (point == null) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null, null,
                    new ReverseGeoCodeResult.AddressComponent(), new ArrayList<>());
        }
        if (nearest == null) {
            // Beyond the table's places the point is described by its coordinates.
            String coordinates = point.latitude + "," + point.longitude;
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, coordinates, coordinates,
                    new ReverseGeoCodeResult.AddressComponent(), new ArrayList<>());
        }
        int metres = nearest.distanceTo(point);
        boolean onStreet = metres <= option.radius;
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        component.province = nearest.province;
        component.city = nearest.city;
        component.district = nearest.district;
        component.street = onStreet ? nearest.street : "";
        component.streetNumber = onStreet ? nearest.number : "";
        String address = nearest.region() + component.street + component.streetNumber;
        String description = metres < 10 ? nearest.name + "附近"
                : nearest.name + direction(nearest.location, point) + metres + "米";
        List<PoiInfo> pois = new ArrayList<>();
        for (PlaceTable.Place place : PlaceTable.nearby(point, option.radius)) {
            if (pois.size() == Math.max(1, option.pageSize)) break;
            PoiInfo poi = place.toPoiInfo(false);
            poi.setDistance(place.distanceTo(point));
            pois.add(poi);
        }
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, address, description, component, pois);
    }

    /** Which way the point lies from the place, in one of eight directions. */
    private static String direction(LatLng from, LatLng to) {
        double north = to.latitude - from.latitude;
        double east = (to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude));
        double bearing = (Math.toDegrees(Math.atan2(east, north)) + 360) % 360;
        return DIRECTIONS[(int) Math.round(bearing / 45) % 8];
    }
}
