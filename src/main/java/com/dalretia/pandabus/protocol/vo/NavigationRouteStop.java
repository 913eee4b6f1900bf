/*
 * Holds one route's map path and ordered stop list, all parsed in the constructor from one string.
 * The string has two ';'-separated sections: a header carrying id, name and path points, then the
 * stops. stopId is not touched by parsing and changes only through its setter.
 */
package com.dalretia.pandabus.protocol.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavigationRouteStop implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int stopId;
	private int routeId;       //路线ID
	private String routeName;
	
	private List<LatLng> pathLatLng; //路线GPS贴图
	private List<Stop> stops;//站点列表

	public NavigationRouteStop(String s){
		    
		    // Expected form is "id:name:lat,lng:lat,lng...;stop:stop...". With the limit of 3, the
		    // header split keeps every point in the last element, e.g. "7:A:1,2:1,2:3,4" gives
		    // ["7", "A", "1,2:1,2:3,4"].
		    String[] info = s.split(";");
		    String[] route = info[0].split(":", 3);
			String[] lines = route[route.length - 1].split(":");
			routeId = Integer.parseInt(route[0]);
			routeName = route[1];
			pathLatLng = new ArrayList<LatLng>();
			String history = "";
			// Only repeats of the immediately preceding point are dropped, so "1,2:1,2:3,4" yields
			// two points, while "1,2:3,4:1,2" keeps all three.
			for (String string : lines) {
				if (!history.equals(string)) {
					String[] postion = string.split(",");
					LatLng latLng = new LatLng(Double.parseDouble(postion[0]), Double.parseDouble(postion[1]));
					pathLatLng.add(latLng);
					history = string;
				}
			}
			String[] stops = info[1].split(":");
			this.stops = new ArrayList<Stop>();
			// Each stop is "id,name,lat,lng,index". This is id first and index last, unlike
			// Stop(String), which reads index first, so the two formats are not interchangeable.
			for (String string : stops) {
				String[] detail = string.split(",");
				Stop stop = new Stop();
				stop.setStopId(Integer.parseInt(detail[0]));
				stop.setStopName(detail[1]);
				stop.setLatitude(Double.parseDouble(detail[2]));
				stop.setLongitude(Double.parseDouble(detail[3]));
				stop.setIndex(Integer.parseInt(detail[4]));
				this.stops.add(stop);
			}
	}
	
	public int getRouteId() {
		return routeId;
	}
	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}
	public String getRouteName() {
		return routeName;
	}
	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}
	public List<LatLng> getPathLatLng() {
		return pathLatLng;
	}
	public void setPathLatLng(List<LatLng> pathLatLng) {
		this.pathLatLng = pathLatLng;
	}
	public int getStopId() {
		return stopId;
	}
	public void setStopId(int stopId) {
		this.stopId = stopId;
	}
	public List<Stop> getStops() {
		return stops;
	}
	public void setStops(List<Stop> stops) {
		this.stops = stops;
	}

}
