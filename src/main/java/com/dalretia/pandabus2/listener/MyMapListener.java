/*
 * Declares the operations a map screen offers to the rest of the app. They cover drawing live
 * buses and reporter buses for a route, route lines with their stops, and walking and navigation
 * paths. Other operations add single markers, move the camera, toggle tools, hide or clear
 * overlays, and register a listener for map movement.
 */
package com.dalretia.pandabus2.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.dalretia.pandabus.protocol.vo.LiveBusInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.protocol.vo.ReporterBusInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus2.vo.RequestLocation;

import java.util.List;

public interface MyMapListener {
	/**
	 * The int position parameters here and below carry the same route index that BusLine and
	 * BusMarker use to pick colours and icons.
	 */
	public void showBusOnMap(Route route, List<LiveBusInfo> liveBuses,int position);

	public void showReporterOnMap(Route route, List<ReporterBusInfo> reporters,int position);
	
	/**
	 * 清除覆盖物
	 * @param keepBus 是否清除公交
	 */
	public void clear(boolean keepBus);
	/**
	 * 为地图添加地图滑动监听器
	 * @param listener
	 */
	public void registerMapListener(OnMapMovingListener listener);

	/**
	 * Counterpart of registerMapListener, detaching the movement listener it set.
	 */
	public void removeMapListener();

	public void resetLocation(AMapLocation location);

	public void showTools();

	public void hideTools();

	public void drawWalkPath(int position);

	/**
	 * Variant of drawWalkPath that takes explicit start and end points and a flag for whether to
	 * show the result.
	 */
	public void drawWalkPath2(int position,LatLonPoint start,LatLonPoint end, boolean show);
	
	/**
	 *  绘制公交路线
	 * @param stops
	 * @param position
	 */
	public void drawRoute(int routeId,List<Stop> stops, String lineName,List<LatLng> latlngList,int position);

	/**
	 * 当发生路线变换时，就切换路线页，但是需要将约定的路线纠正回来，可以使用此方法调用来实现
	 */
	public void routeChanged();
	
	/**
	 * Returns the created Marker so the caller can later move, hide or remove it; the click
	 * listener and info-window adapter are supplied per call.
	 */
	public Marker drawMarker(LatLng latlng,String title,String snippet,int icon,AMap.OnMarkerClickListener l,AMap.InfoWindowAdapter ad);

	/**
	 * Each inner list of locations is one line segment of the navigation result, drawn together
	 * with the given stops.
	 */
	public void drawNavigationLine(List<List<RequestLocation>> lines,List<NavigationRouteStop> stops);

	/**
	 * 将地图移至所在点位置
	 */
	public void mapTo(LatLng target);

	/**
	 * hideBusMarker and hideNaviMarker hide two separate groups of overlays, the live buses and
	 * the navigation markers.
	 */
	public void hideBusMarker();

	public void hideNaviMarker();
}
