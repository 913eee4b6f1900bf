/*
 * Wraps the AMap location service to fetch a single position fix with a 15-second timeout, and
 * reverse-geocodes a fix into an address. getLocaton first arms a delayed Handler message and then
 * requests updates. Whichever arrives first, a fix in onLocationChanged or the timeout message,
 * cancels the other path and unregisters, so a request reports once. stop releases the manager,
 * and a later getLocaton creates it again.
 */
package com.dalretia.pandabus2.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AmapLocationUtil implements AMapLocationListener{

	private LocationManagerProxy amapLocationManager;
	/**
	 * Listener for the current request; each getLocaton call replaces it, and nothing here clears
	 * it.
	 */
	private OnLocationChangedListener locationListener;
	private Context mContext;
	
	public AmapLocationUtil(Context context) {
		this.mContext = context;
		amapLocationManager = LocationManagerProxy.getInstance(context);
	}

	/**
	 * 发起定位请求
	 * 
	 * @param amapLocationListener
	 */
	public void getLocaton(OnLocationChangedListener amapLocationListener) {
		// init location manager
		if (amapLocationManager == null) {
			amapLocationManager = LocationManagerProxy.getInstance(mContext);
		}

		// report a timeout if no location arrives within 15 seconds
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, 15000);
		
		// Dropping any earlier registration first keeps only one request active when getLocaton is
		// called again before the last one finished.
		amapLocationManager.removeUpdates(this);
		this.locationListener = amapLocationListener;
		// Network-based updates every 2000 ms with no distance filter; onLocationChanged
		// unregisters after the first fix, so only one fix is used.
		amapLocationManager.requestLocationData(
				"lbs", 2000, 0.0f, this);
	}
	
	public void stop(){
		handler.removeMessages(0);
		amapLocationManager.removeUpdates(this);
		amapLocationManager.destroy();
		amapLocationManager = null;
	}

	public void revergeocoding(AMapLocation aMapLocation,
			final OnReverseGeocodingListener listener) {

		GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
		geocoderSearch
				.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
					@Override
					public void onRegeocodeSearched(RegeocodeResult result,
							int rCode) {
						System.out.println("match geocode call back ");
						if (result != null) {
							RegeocodeAddress regeocodeAddress = result
									.getRegeocodeAddress();
							// rCode 0 with an address is the only success case; a null result, a
							// nonzero code or a missing address all go to onTimeout, so onTimeout
							// means any failure.
							if (rCode == 0 && regeocodeAddress != null) {
								System.out.println(regeocodeAddress.getCity());
								if (listener != null) {
									listener.onComplete(regeocodeAddress);
								}
							} else {
								if (listener != null) {
									listener.onTimeout();
								}
							}
						} else {
							if (listener != null) {
								listener.onTimeout();
							}
						}
					}

					@Override
					public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
						System.out.println("code searched");
					}
				});
		LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(),
				aMapLocation.getLongitude());
		// Searches within 200 meters of the point, with coordinates in the AMap coordinate system.
		RegeocodeQuery query = new RegeocodeQuery(point, 200f,
				"autonavi");
		geocoderSearch.getFromLocationAsyn(query);
	}

	/**
	 * Built without a Looper argument, so it runs on the thread that constructs this object; any
	 * message it receives is treated as the request timing out.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (locationListener != null) {
				locationListener.onLocationTimeout();
				amapLocationManager.removeUpdates(AmapLocationUtil.this);
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * The plain Android callbacks do nothing; only the AMapLocation overload below delivers
	 * results.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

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
	public void onLocationChanged(AMapLocation amapLocation) {
		// Null fixes are ignored, so the timeout stays armed until a real fix arrives.
		if (amapLocation != null && locationListener != null) {
			handler.removeMessages(0);
			locationListener.onLocationChanged(amapLocation);
			amapLocationManager.removeUpdates(this);
		}
	}

	public interface OnLocationChangedListener {
		public void onLocationChanged(AMapLocation aMapLocation);

		public void onLocationTimeout();
	}

	public interface OnReverseGeocodingListener {
		public void onComplete(RegeocodeAddress regeocodeAddress);

		public void onTimeout();
	}
}
