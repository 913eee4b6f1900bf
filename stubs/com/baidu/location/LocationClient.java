// Stand-in for the Baidu Location SDK's LocationClient.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no device positioning; the run sets the device's location with setLocation, and started
 * clients report it to their listeners on the main looper a device's positioning time later (at start, on
 * requestLocation, and whenever the run sets a new one). A client that asks for the address (setIsNeedAddress) gets
 * the fix with its city and adcode, the address and the places around it from the stand-ins' place table, as the
 * SDK's network positioning gives them.
 */
public final class LocationClient {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<LocationClient> STARTED = new ArrayList<>();
    /** Metres within which the nearest place gives a fix its region (city, adcode), as GeoCoder's. */
    private static final int REGION_METRES = 50000;
    /** A device's positioning time: a fix comes this long after the request, after the frames that follow it. */
    private static final long FIX_MILLIS = 1000;
    private static BDLocation deviceLocation;

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    /** The run's device location; null means no fix. Started clients report a new one at once. */
    public static void setLocation(BDLocation location) {
        deviceLocation = location;
        if (location == null) return;
        for (LocationClient client : new ArrayList<>(STARTED)) {
            client.report();
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            STARTED.add(this);
        }
        report();
    }

    public void stop() {
        started = false;
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return started;
    }

    /** Returns 0 when a report is on its way, 1 when the client is not started, 6 when there is no fix. */
    public int requestLocation() {
        if (!started) return 1;
        if (deviceLocation == null) return 6;
        report();
        return 0;
    }

    private void report() {
        final BDLocation location = option.isNeedAddress ? withAddress(deviceLocation) : deviceLocation;
        if (location == null) return;
        HANDLER.postDelayed(() -> {
            if (!started) return;
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }, FIX_MILLIS);
    }

    private static BDLocation withAddress(BDLocation location) {
        if (location == null || location.getAddrStr() != null) return location;
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        List<PlaceTable.Place> around = PlaceTable.nearby(point, REGION_METRES);
        if (around.isEmpty()) return location;
        // The nearest place gives the region (what the run set itself stays); its street address and the places
        // around only within 1000 m.
        PlaceTable.Place nearest = around.get(0);
        if (location.getCity() == null) location.setCity(nearest.city);
        if (location.getAdCode() == null) location.setAdCode(nearest.adCode);
        if (nearest.distanceTo(point) > 1000) return location;
        location.setAddrStr(nearest.region() + nearest.address());
        for (PlaceTable.Place place : around) {
            if (place.distanceTo(point) > 1000) break;
            location.getPoiList().add(new Poi(place.name, place.address()));
        }
        return location;
    }
}
