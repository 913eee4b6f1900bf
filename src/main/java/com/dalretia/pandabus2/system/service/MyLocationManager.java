/*
 * Lazily created singleton that listens to Android's own GPS and network location providers, keeps
 * the latest fix, forwards each one to a single registered callback and copies its coordinates and
 * accuracy into an AMapLocation. init() must run before requestLocation(), which fetches the
 * LocationManager that requestLastLocation() and destoryLocationManager() then use. Fixes from
 * both providers go through one listener, so the newest from either wins.
 */
package com.dalretia.pandabus2.system.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;

public class MyLocationManager {

	/** 最小的位置变化量，米 */
	private static final int MININSTANCE = 10;
	/** 最小的更新时间间隔，毫秒 */
	private static final int MINTIME = 2000;
	/** 单例实例 */
	private static MyLocationManager instance;
	private static Context mContext;
	/** 足够长的时间，毫秒 */
	private static int ENOUGH_LONG = 1000 * 60 * 1;
	/** 各种Manager */
	private LocationManager gpsLocationManager;
	private AMapLocation aMapLocation;
	/** 当前的位置 */
	private Location lastLocation = null;
	private LocationCallBack mCallback;

	private MyLocationManager() {

	}

	/***
	 * 开始请求位置
	 */
	public void requestLocation() {
		// Needs init() first for the Context.
		gpsLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		// 判断是否Gps位置获取可用
		if (gpsLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
			// Each provider is registered only if the device lists it; with neither, no updates
			// arrive and getMyLocation() stays null.
			gpsLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MINTIME, MININSTANCE,
					locationListener);
		}
		if (gpsLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
			gpsLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MINTIME, MININSTANCE,
					locationListener);
		}

	}

	public static MyLocationManager getInstance() {
		if (instance == null) {
			instance = new MyLocationManager();
		}
		return instance;
	}

	/** 获取这个Manager的实例需要初始化 */
	public void init(Context c) {
		mContext = c;
		// Must exist before the first fix, since updateLocation() writes into it unconditionally.
		aMapLocation = new AMapLocation("GPS");
	}

	/** 该类的位置更新监听 */
	private final LocationListener locationListener = new LocationListener() {

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onLocationChanged(Location location) {
			updateLocation(location);
		}
	};

	/** 注册位置接收监听 */
	public void registerCallback(LocationCallBack callback) {
		this.mCallback = callback;
	}

	/** 注销注册的位置监听 */
	public void unregisterListener() {
		mCallback = null;
	}

	/***
	 * 开体位置更新操作
	 *
	 * @param location
	 *            当前位置
	 */
	private void updateLocation(Location location) {
		if (location != null) {
			if (lastLocation == null) {
				// The first fix object is kept by reference and later fixes are copied into it, so
				// callers of getMyLocation() hold one instance that keeps changing.
				lastLocation = location;
			} else {
				lastLocation.set(location);
			}
			if (mCallback != null) {
				// The callback gets the incoming fix, not the stored copy.
				mCallback.onCurrentLocation(location);
			}
			// 设置高德位置
			aMapLocation.setLatitude(location.getLatitude());
			aMapLocation.setLongitude(location.getLongitude());
			aMapLocation.setAccuracy(location.getAccuracy());

		}
	}

	/***
	 * 获取当前的位置
	 */
	public Location getMyLocation() {
		return lastLocation;
	}

	/***
	 * 请求最后一次位置，优先使用GPS位置
	 */
	public Location requestLastLocation() {
		// GPS is preferred; the network fix is used only when GPS has none, and null is returned
		// when neither has one. Needs requestLocation() first for the manager.
		Location gpslocation = gpsLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		Location networkLocation = gpsLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		Location cachedLocation = null;
		if (gpslocation == null) {
			if (networkLocation != null) {
				cachedLocation = networkLocation;
			}
		} else {
			cachedLocation = gpslocation;
		}
		return cachedLocation;
	}

	public void destoryLocationManager() {
		System.out.println("stop device service");
		// 关闭位置监听
		if (gpsLocationManager != null) {
			// Stops both providers at once because they share one listener; the callback and
			// stored fix are left as they are.
			gpsLocationManager.removeUpdates(locationListener);
		}
	}

	/**
	 * 定位回调接口
	 * 
	 */
	public interface LocationCallBack {
		public void onCurrentLocation(Location location);
	}

}
