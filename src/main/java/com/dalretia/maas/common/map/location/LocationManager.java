/*
 * Wraps a single Baidu LocationClient that is shared through the static instance. init creates,
 * configures and starts the client once. After that, startLocation and stopLocation control it,
 * and calls made before init do nothing. Each fix arrives in onReceiveLocation, which stores it,
 * forwards it to LocationCollection and posts the event bus event only for the first non-null fix.
 */
package com.dalretia.maas.common.map.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalretia.maas.base.event.BaseEvent;
import com.dalretia.maas.base.utils.EventBusUtils;
import com.dalretia.maas.common.constant.EventCode;

/**
 * The app's one location client: keeps the latest fix in {@link #mLocation}, hands every fix to
 * {@link LocationCollection}'s listeners and, on the first fix, posts
 * {@link EventCode.Common#MAP_LOCATION_FIRST_SUCCESS} for the screens that wait for a location.
 */
public class LocationManager implements BDLocationListener {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final LocationManager instance = new LocationManager();

    /** The latest fix; null until the first one arrives. */
    public BDLocation mLocation;

    private LocationClient mLocationClient;

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return instance;
    }

    public BDLocation getMLocation() {
        return mLocation;
    }

    /**
     * Repeated calls return at once, so a second init neither registers this listener twice nor
     * replaces the running client.
     */
    public void init(Context context) {
        if (mLocationClient != null) {
            return;
        }
        // The application context is used so that the client does not keep the caller's activity
        // alive.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Fixes come in Baidu's bd09ll coordinates, which match the Baidu map overlays.
        option.setCoorType("bd09ll");
        // Asks for a new fix about every 5000 ms, not just once.
        option.setScanSpan(5000);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(this);
        mLocationClient.start();
    }

    /**
     * Before init this does nothing. A running client is asked for an immediate fix, and a stopped
     * one is started again.
     */
    public void startLocation() {
        if (mLocationClient == null) {
            return;
        }
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Only stops the client and keeps the reference, so a later init still returns early while
     * startLocation can restart it.
     */
    public void onDestroy() {
        stopLocation();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // Worked out before mLocation is overwritten. Moving this below the assignment would make
        // it false every time, and the first-fix event would never be posted.
        boolean first = mLocation == null;
        mLocation = location;
        LocationCollection.INSTANCE.notifyLocation(location);
        if (first) {
            EventBusUtils.INSTANCE.postEvent(new BaseEvent<>(EventCode.Common.MAP_LOCATION_FIRST_SUCCESS));
        }
    }
}
