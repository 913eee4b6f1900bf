/*
 * A lazily created singleton that listens to the platform GPS and network providers through one
 * shared listener and keeps the newest fix. init must run before requestLocation, and
 * requestLocation before requestLastLocation, because each step sets fields the next one reads.
 * Every update is stored in lastLocation, passed to the registered callback if there is one, and
 * its coordinates and accuracy are copied into an AMapLocation.
 */
package com.ralralor.tramcarlibrary.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;

public class MyLocationManager {
    /**
     * Passed to both providers as the minimum time (2000 ms) and distance (10 m) between updates.
     */
    private static final int MININSTANCE = 10;// 获取数据的间隔米数
    private static final int MINTIME = 2000;// 获取数据的间隔时间
    private static MyLocationManager instance;
    private static Context mContext;
    private static int ENOUGH_LONG = 60000;
    private LocationCallBack mCallback;
    private LocationManager gpsLocationManager;
    private AMapLocation aMapLocation;

    private MyLocationManager() {
    }

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static MyLocationManager getInstance() {
        if (instance == null)
            instance = new MyLocationManager();
        return instance;
    }

    public void init(Context c) {
        mContext = c;
        // Recreated on every init, so values copied from earlier updates are lost.
        aMapLocation = new AMapLocation("GPS");
    }

    public void registerCallback(LocationCallBack callback) {
        this.mCallback = callback;
    }

    public void requestLocation() {
        gpsLocationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        // Registers only with providers the device has; because one listener serves both, GPS and
        // network fixes arrive interleaved in updateLocation. The platform requires location
        // permission here and a Looper on the calling thread.
        if (gpsLocationManager.getAllProviders()
                .contains(LocationManager.GPS_PROVIDER))
            gpsLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, MINTIME, MININSTANCE,
                    locationListener);
        if (gpsLocationManager.getAllProviders().contains(
                LocationManager.NETWORK_PROVIDER))
            gpsLocationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, MINTIME, MININSTANCE,
                    locationListener);
    }

    public Location requestLastLocation() {
        Location gps = gpsLocationManager
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = gpsLocationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Prefers the cached GPS fix over the network one whatever their ages, and returns null
        // when neither has a cached fix.
        return gps != null ? gps : network != null ? network : null;
    }

    public void unregisterListener() {
        // Only drops the callback; provider updates and lastLocation keep changing until
        // destoryLocationManager.
        this.mCallback = null;
    }

    private void updateLocation(Location location) {
        if (location != null) {
            // The first fix is kept by reference and later fixes are copied into that same object,
            // so a Location returned by getMyLocation changes as new updates arrive.
            if (lastLocation == null)
                lastLocation = location;
            else
                lastLocation.set(location);
            if (mCallback != null)
                mCallback.onCurrentLocation(location);

            aMapLocation.setLatitude(location.getLatitude());
            aMapLocation.setLongitude(location.getLongitude());
            aMapLocation.setAccuracy(location.getAccuracy());
        }
    }

    private Location lastLocation = null;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public Location getMyLocation() {
        return this.lastLocation;
    }

    /**
     * Removes the one listener from both providers at once, and does nothing if requestLocation
     * never ran.
     */
    public void destoryLocationManager() {
        System.out.println("stop device service");
        if (gpsLocationManager != null)
            gpsLocationManager.removeUpdates(locationListener);
    }

    public interface LocationCallBack {
        public void onCurrentLocation(Location location);
    }
}
