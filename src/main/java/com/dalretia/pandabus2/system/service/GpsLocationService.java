/*
 * Runs as an unbound service that requests AMap location updates on creation and publishes each
 * fix through static state: the fix is copied into a shared AMapLocation, passed to
 * LocationRecorder and handed to the single registered static listener. Other code reads it with
 * getAmapLocation() and isLivePrepared() without binding. The service stops itself on the stop
 * broadcast; onDestroy releases the proxy only if the receiver has not already done so, then
 * unregisters the receiver.
 */
package com.dalretia.pandabus2.system.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.listener.FeedBackListener;

public class GpsLocationService extends Service {
	/**
	 * One instance updated in place by set(), so callers holding the returned reference see later
	 * fixes; it reads 0,0 until the first fix.
	 */
	private static AMapLocation liveLocation = new AMapLocation("GPS");

	/**
	 * Only one callback slot; registering replaces the previous one.
	 */
	private static FeedBackListener<AMapLocation> listener;
	private LocationManagerProxy amapLocationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		System.out.println("service oncreate be called only once");
		super.onCreate();
		// Registered before updates start so the stop broadcast can end them from the first fix
		// on.
		registerReceiver(receiver, new IntentFilter("com.dalretia.amap.gps.stop"));
		amapLocationManager = LocationManagerProxy.getInstance(this);
		// Asks for updates with a 2000 ms minimum interval and a 10 m minimum distance.
		startupAmapLocationService(2000, 10);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("service onStartCommand will be called many times");
		return super.onStartCommand(intent, flags, startId);
	}

	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// This action stops the provider and ends the service.
			if ("com.dalretia.amap.gps.stop".equals(intent.getAction())) {
				System.out.println("stop amap service");
				amapLocationManager.destory();
				// Cleared so onDestroy, which follows stopSelf(), does not destroy the proxy a
				// second time.
				amapLocationManager = null;
				stopSelf();
			}
		}
	};

	@Override
	public void onDestroy() {
		System.out.println("service ondestroy");
		sendBroadcast(new Intent("hello help"));
		if (amapLocationManager != null) {
			amapLocationManager.destory();
			amapLocationManager = null;
		}
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	void startupAmapLocationService(long pUpdateTime, float pUpdateDistance) {
		System.out.println("Requesting GPS location updates with:AMapNetwork");
		amapLocationManager.setGpsEnable(true);
		amapLocationManager.requestLocationUpdates("lbs", pUpdateTime, pUpdateDistance,
				new AMapLocationListener() {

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
					}

					@Override
					public void onLocationChanged(AMapLocation location) {
						if (location != null) {
							liveLocation.set(location);
							LocationRecorder.getInstance().notifyLocationChanged(location);
							if (listener != null) {
								listener.invoke(location);
							}
						}
					}
				});
	}

	public static AMapLocation getAmapLocation() {
		return liveLocation;
	}

	public static boolean isLivePrepared() {
		// True only when both coordinates are positive, so the initial 0,0 reads as not ready, and
		// a fix with a negative latitude or longitude also gives false.
		return liveLocation.getLatitude() > 0.0 && liveLocation.getLongitude() > 0.0;
	}

	public static void registerAmapCallback(FeedBackListener<AMapLocation> listener) {
		GpsLocationService.listener = listener;
	}

	public static void unregisterListener() {
		GpsLocationService.listener = null;
	}
}
