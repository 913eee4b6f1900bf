/*
 * Holds process-wide location state behind a single eagerly created instance: the latest GPS fix,
 * the GPS city name and code, the current city, and registered listeners. notifyLocationChanged
 * copies each fix into one reused AMapLocation and forwards it to a one-time first-fix listener, a
 * feedback listener and a map trace listener. grabLocationFromAmap reverse-geocodes a fix
 * asynchronously and compares the address with SupportCityDb entries. On a match it sets the
 * current city; otherwise it falls back to a built-in default city and reports DONE, NOTSUPORT or
 * NORESULE to its callback. The current city can also be chosen directly, saved as a ';'-joined
 * string in MySharedPreferences, and restored from it.
 */
package com.dalretia.pandabus2.app;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalretia.pandabus2.db.SupportCityDb;
import com.dalretia.pandabus2.enums.AmapCallbackEnum;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.SupportCity;

import java.util.List;

public final class LocationRecorder {

	private static LocationRecorder instance = new LocationRecorder();

	private static LocationSource.OnLocationChangedListener changedListener;

	
	/**
	 * Set by a successful reverse geocode or by regeocodeMannully; nothing here clears it again.
	 */
	private static boolean regeocoded = false;

	
	/**
	 * When true, resetGpsPro nulls the GPS city name and code so that setGpsPro can fill them in
	 * again.
	 */
	private static boolean noNearbyRelocate = false;
	/**
	 * Starts with the fixed city, so isInCurrentCity can already be true before any geocode has
	 * finished.
	 */
	private static String gpsCityName = "淮安市";
	private static String gpsCityCode = "ha";

	/**
	 * One object is reused for every fix. Listeners receive the same instance each time, and it is
	 * overwritten by the next fix, so they must copy any values they want to keep.
	 */
	private static AMapLocation liveLocation = new AMapLocation("GPS");

	private static FeedBackListener<AMapLocation> listener;

	private GeocodeSearch coder;

	
	/**
	 * Guards grabLocationFromAmap against overlapping requests. It is set on entry and by timeOut,
	 * and cleared only by forceUnLock.
	 */
	private boolean grabLocked;

	private static SupportCity currentCity;

	
	private FeedBackListener<AmapCallbackEnum> gecodeListener;
	
	public static LocationRecorder getInstance() {
		return instance;
	}

	private LocationRecorder() {
	}
	/**
	 * True after the current city has fallen back to the default, or after match found no
	 * supported city; exposed through isOrder.
	 */
	private boolean order=false;
	
	/**
	 * Runs its own reverse geocode with a local GeocodeSearch, so timeOut cannot detach it. On a
	 * match it only sets gpsCityCode, isMathed and order; currentCity is left unchanged.
	 */
	public void match(AMapLocation loc,final Context context){
		GeocodeSearch coder = new GeocodeSearch(context);
		coder.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			
			@Override
			public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
				System.out.println("match geocode call back ");
				if (result == null ) {
					order=true;
					return;
				}
				RegeocodeAddress address = result.getRegeocodeAddress();
				if (rCode == 0 && address != null) {
					
					// Null parts become "" before concatenation. For example, province "A", city
					// null and district "C" give "AC".
					String geoProvince = (address.getProvince() == null ? "" : address.getProvince().trim());
					String geoCity = (address.getCity() == null ? "" : address.getCity().trim());
					String geoDistrict = (address.getDistrict() == null ? "" : address.getDistrict().trim());
					String gaodeCity = geoProvince+geoCity+geoDistrict;
					
					SupportCityDb db = new SupportCityDb(context);
					List<SupportCity>supports =db.getSupportCityFromDB();
					for(SupportCity city:supports){
						String dbcity=city.getAmapProvince().trim()+city.getAmapCityName().trim()+city.getAmapDistrictName().trim();
						
						
						// Only entries whose city name is contained in the fixed city literal are
						// compared; every other entry is skipped.
						if(!"淮安市".contains(city.getCityName())){
							continue;
						}
						
						// Uses a substring test. A database entry built as "A"+"B"+"" (empty
						// district) therefore matches a geocoded "ABC", whatever the district is.
						if(gaodeCity!=null&&gaodeCity.contains(dbcity)){
							System.out.println("match gaodeCity"+gaodeCity+",dbcity :" + dbcity+",session"+"淮安市");
							gpsCityCode="ha";
							isMathed=true;
							order=false;
							return;
						}
					}
					
				}
				// Reached when rCode is non-zero, the address is null, or no entry matched.
				order=true;
			}
			
			@Override
			public void onGeocodeSearched(GeocodeResult arg0, int arg1) {
			System.out.println("code searched");	
			}
		});
		
		LatLonPoint latLonPoint = new LatLonPoint(loc.getLatitude(),
				loc.getLongitude());
		// The query uses the fix's coordinates, a radius of 200, and the library's coordinate-type
		// string.
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
		coder.getFromLocationAsyn(query);
	}
	
	private boolean isMathed=false;
	public boolean isCityMatched(){
		return isMathed;
	}
	public void matchCity(){
		isMathed=true;
	}
	
	private FeedBackListener<AMapLocation> firstListener;
	private boolean checkOnce = false;

	public void registerFirstLocate(FeedBackListener<AMapLocation> listener) {
		this.firstListener = listener;
	}

	/**
	 * The location must be non-null, because the copy below reads it unconditionally. The
	 * first-fix check needs both latitude and longitude to be positive, so a 0,0 fix does not
	 * count.
	 */
	public void notifyLocationChanged(AMapLocation location) {

		if (!checkOnce && location != null) {
			if (location.getLatitude() > 0 && location.getLongitude() > 0) {

				if (firstListener != null) {
					// checkOnce is set only when a listener is present. A fix that arrives before
					// registerFirstLocate therefore does not use up the one-time notification.
					checkOnce = true;
					firstListener.invoke(location);
					firstListener = null;
				}
			}
		}
		 

		// Only latitude, longitude and accuracy are copied; every other field of liveLocation
		// keeps its earlier value.
		liveLocation.setLatitude(location.getLatitude());
		liveLocation.setLongitude(location.getLongitude());
		liveLocation.setAccuracy(location.getAccuracy());

		// notify
		if (listener != null) {
			listener.invoke(liveLocation);
		}

		if (changedListener != null) {
			changedListener.onLocationChanged(liveLocation);
		}
	}

	public AMapLocation getLiveGps() {
		return liveLocation;
	}

	/**
	 * Stored in a static field; each registration replaces the previous trace listener.
	 */
	public void registerLocationTrace(
			LocationSource.OnLocationChangedListener changedListener) {
		LocationRecorder.changedListener = changedListener;
	}

	public void registerLocationChangedCallback(
			FeedBackListener<AMapLocation> listener) {
		LocationRecorder.listener = listener;
	}

	public void unregisterListener() {
		listener = null;
	}

	public String getGpsCityName() {
		return gpsCityName;
	}

	public String getGpsCityCode() {
		return gpsCityCode;
	}

	public void resetGpsPro() {
		if (noNearbyRelocate ) {
			gpsCityName = null;
			gpsCityCode = null;
		}

	}

	/**
	 * Fills only fields that are currently null. It has no effect unless resetGpsPro or the
	 * NOTSUPORT geocode path has cleared them first.
	 */
	public void setGpsPro(String cityCode, String cityName) {

		if (gpsCityName == null) {
			gpsCityName = cityName;
		}

		if (gpsCityCode == null) {
			gpsCityCode = cityCode;
		}
	}

	public boolean isGpsProNotSet() {
		return gpsCityCode == null ;
	}

	public SupportCity getCurrentCity() {
		return currentCity;
	}

	/**
	 * Stores a copy, so updateCurrentCity does not change the caller's object.
	 */
	public void setCurrentCity(SupportCity city) {
		currentCity = SupportCity.getCopy(city);
	}

	/**
	 * Requires currentCity to have been set first.
	 */
	public void updateCurrentCity(double lat, double lng) {
		currentCity.setLatitude(lat);
		currentCity.setLongitude(lng);
	}

	/**
	 * Compares the GPS city code with the current city's code. Both "ha" gives true, and a null on
	 * either side gives false.
	 */
	public boolean isInCurrentCity() {

		if (gpsCityCode == null || currentCity == null) {
			return false;
		}
		return gpsCityCode.equals(currentCity.getCityCode());
	}

	public boolean isNoNearbyRelocate() {
		return noNearbyRelocate;
	}

	public void relocateNoNearby() {
		noNearbyRelocate = true;
	}

	public boolean isRegeocoded() {
		return regeocoded;
	}

	public void regeocodeMannully() {
		regeocoded = true;
	}

	public void forceUnLock() {
		grabLocked = false;
	}

	public boolean isGrabLocked() {
		return grabLocked;
	}

	/**
	 * Returns silently while the lock is held, and in that case callBack is never invoked.
	 * Otherwise exactly one of DONE, NOTSUPORT or NORESULE is delivered when the geocode replies,
	 * unless timeOut detaches the listener first.
	 */
	public void grabLocationFromAmap(final AMapLocation loc,final FeedBackListener<AmapCallbackEnum> callBack,final Context context) {

		if (grabLocked)
			return;
	
		grabLocked = true;
	
		this.gecodeListener=callBack;
		
		System.out.println("geocode ...");
		
		
		coder = new GeocodeSearch(context);
		coder.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			
			
	
			@Override
			public void onGeocodeSearched(GeocodeResult arg0, int arg1) {
			 System.out.println("code searched");	
			}
	
			@Override
			public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
				System.out.println("geocode call back");
				if (result == null ) {
					// A null result resets to the default city before NORESULE is reported.
					orderSomeCity(5);
					gecodeListener.invoke(AmapCallbackEnum.NORESULE);
					return;
				}
				RegeocodeAddress address = result.getRegeocodeAddress();
				if (rCode == 0 && address != null) {
					regeocoded = true;
					// Set from the raw geocoded city before matching. On a match, initCurrentCity
					// then replaces it with the database city name.
					gpsCityName = address.getCity();
					
						String geoProvince = (address.getProvince() == null ? "" : address.getProvince().trim());
					String geoCity = (address.getCity() == null ? "" : address.getCity().trim());
					String geoDistrict = (address.getDistrict() == null ? "" : address.getDistrict().trim());
					String gaodeCity = geoProvince+geoCity+geoDistrict;
					
					SupportCityDb db = new SupportCityDb(context);
					List<SupportCity>supports =db.getSupportCityFromDB();
					for(SupportCity city:supports){
						String dbcity=city.getAmapProvince().trim()+city.getAmapCityName().trim()+city.getAmapDistrictName().trim();
						
						if(!"淮安市".contains(city.getCityName())){
							continue;
						}
						
						if(gaodeCity!=null&&gaodeCity.contains(dbcity)){
							System.out.println("gaodeCity"+gaodeCity+",dbcity :" + dbcity+",session"+"淮安市");
							initCurrentCity(context, city, loc.getLatitude(), loc.getLongitude());
							// Falls back to the geocoded city name only when the database city
							// name was empty.
							if(Utils.isEmptyString(gpsCityName)){
								gpsCityName=address.getCity();
							}
							gecodeListener.invoke(AmapCallbackEnum.DONE);
							return;
						}
					}
					
					// Clearing the code first makes isInCurrentCity false inside orderSomeCity, so
					// the default city gets the plain city address label.
					gpsCityCode = null;
					orderSomeCity(4);
					gecodeListener.invoke(AmapCallbackEnum.NOTSUPORT);
					return;
				}
				// Reached when rCode is non-zero or the address is null.
				orderSomeCity(5);
				gecodeListener.invoke(AmapCallbackEnum.NORESULE);
			}
		});
	
		LatLonPoint latLonPoint = new LatLonPoint(loc.getLatitude(),
				loc.getLongitude());
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
		coder.getFromLocationAsyn(query);
		 
	}
	
	/**
	 * Forces the city code "ha" on both the current city and the GPS city, so isInCurrentCity
	 * returns true afterwards.
	 */
	public void initCurrentCity(Context context ,SupportCity city,double lat,double lng){
		currentCity = SupportCity.getCopy(city);
		currentCity.setLatitude(lat);
		currentCity.setLongitude(lng);
		currentCity.setAddress("淮安");
		
		currentCity.setCityCode("ha");
		gpsCityCode="ha";
		gpsCityName=city.getCityName();
	}

	/**
	 * Writes nine fields in the order loadCacheCity reads them back. currentCity must be non-null,
	 * no field may contain ';', and MySharedPreferences must already be initialised.
	 */
	public void cacheRegeocodedCity() {
		SupportCity city=currentCity;
		StringBuffer sb=new StringBuffer();
		sb .append(city.getCityName()).append(";");
		sb .append(city.getEnCityName()).append(";");
		sb .append(city.getCityCode()).append(";");
		sb .append(city.getLatitude()).append(";");
		sb .append(city.getLongitude()).append(";");
		sb .append(city.getAmapProvince()).append(";");
		sb .append(city.getAmapCityName()).append(";");
		sb .append(city.getAmapDistrictName()).append(";");
		sb.append( city.getAddress());
		System.out.println("cache city:"+sb.toString());
		MySharedPreferences.savePreferences("current_city", sb.toString());
	}
	/**
	 * Saves and returns the default city but does not assign it to currentCity. Its address label
	 * is decided by isInCurrentCity, which looks at the existing current city.
	 */
	public SupportCity cacheOrderCity() {
		SupportCity city = new SupportCity(4, "淮安", "huaian", "ha",33.61036, 119.015288,true,"ha","淮安市",120000,"",0,0,"");
		
		String address="淮安";
		if (isInCurrentCity()) {
			address="我的位置";
		}
		city.setAddress(address);
		StringBuffer sb=new StringBuffer();
		sb .append(city.getCityName()).append(";");
		sb .append(city.getEnCityName()).append(";");
		sb .append(city.getCityCode()).append(";");
		sb .append(city.getLatitude()).append(";");
		sb .append(city.getLongitude()).append(";");
		sb .append(city.getAmapProvince()).append(";");
		sb .append(city.getAmapCityName()).append(";");
		sb .append(city.getAmapDistrictName()).append(";");
		sb.append( city.getAddress());
		System.out.println("cache order city:"+sb.toString());
		MySharedPreferences.savePreferences("current_city", sb.toString());
		
		return city;
	}
	
	/**
	 * The split limit of 9 keeps any further ';' inside the last, address, piece. Pieces 3 and 4
	 * are parsed as doubles, and pieces 5 to 7 become the province, city and district names. The
	 * restored city has id 0 and zero codes, and the input must have the nine-field format written
	 * by the cache methods.
	 */
	public SupportCity loadCacheCity(Context context){
		String cacheCityInfo = MySharedPreferences.getPreferencesString(context, "current_city", "");
		System.out.println("cacheCityInfo--->>"+cacheCityInfo);
		if(!"".equals(cacheCityInfo)){
			String[] cityProperty=cacheCityInfo.split(";", 9);
			if(cityProperty!=null&&cityProperty.length>0){
				System.out.println("get cache city info from cache"+cityProperty.length);
				currentCity =new SupportCity(0, cityProperty[0], cityProperty[1], cityProperty[2], Double.valueOf(cityProperty[3]), Double.valueOf(cityProperty[4]), false,"", cityProperty[5], 0,cityProperty[6],0, 0, cityProperty[7]);
				currentCity.setAddress(cityProperty[8]);
				return currentCity;
			}
		}
		return null;
	}
	
	public void orderSelectedCity(int id, String cityName,String enCityName, String cityCode, double latitude,double longitude,
			boolean isHotCity, String shortName, String amapProvince,int amapProvinceCode, String amapCityName,int amapCityCode, int amapTel, String amapDistrictName,String address) {
		 
		// Builds a new city from the arguments and assigns it directly, with no copy step.
		currentCity =new SupportCity(id, cityName, enCityName, cityCode, latitude, longitude, isHotCity, shortName, amapProvince, amapProvinceCode, amapCityName, amapCityCode, amapTel, amapDistrictName);
		currentCity.setAddress(address);
	}
	
	/**
	 * Detaching the listener makes a late geocode reply do nothing. The lock stays set, so later
	 * grabs return early until forceUnLock is called.
	 */
	public void timeOut(){
		if(coder!=null){
			System.out.println("geocode time out");
			grabLocked=true;
			coder.setOnGeocodeSearchListener(null);
		}
		orderSomeCity(6);
	}
	/**
	 * Inside the current city this returns the live GPS fix; otherwise it returns the current
	 * city's stored coordinates, which requires currentCity to be non-null.
	 */
	public double[] getCurrentLatLng(){
		double[] lagLng =new double[2];
		if(isInCurrentCity()){
			lagLng[0]=liveLocation.getLatitude();
			lagLng[1]=liveLocation.getLongitude();
			return lagLng  ;
			
		}
		lagLng[0]=currentCity.getLatitude();
		lagLng[1]=currentCity.getLongitude();
		return lagLng;
	}
	
	/**
	 * Replaces the current city with the built-in default whose code is "ha". The address label is
	 * therefore the alternative one exactly when gpsCityCode equals "ha", and the plain city label
	 * otherwise, for example after gpsCityCode was nulled.
	 */
	public void orderSomeCity(int what){
		order=true;
		currentCity = new SupportCity(4, "淮安", "huaian", "ha",33.61036, 119.015288,true,"ha","淮安市",120000,"",0,0,"");
		
		String address="淮安";
		if (isInCurrentCity()) {
			address="我的位置";
		}
		currentCity.setAddress(address);
	}
	public void initCurrentCity(){
		order=true;
		currentCity = new SupportCity(4, "淮安", "huaian", "ha",33.61036, 119.015288,true,"ha","淮安市",120000,"",0,0,"");
		
		String address="淮安";
		
		if (isInCurrentCity()) {
			address="我的位置";
		}
		currentCity.setAddress(address);
	}
	public boolean isOrder() {
		return order;
	}
	

	
}
