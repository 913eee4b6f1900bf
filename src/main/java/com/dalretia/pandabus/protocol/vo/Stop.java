/*
 * Holds one stop's position in its route, its id, name and coordinates, parsed from
 * "index,stopId,name,lat,lng". createStops turns a ':'-joined list of such strings into Stop
 * objects, in input order.
 */
package com.dalretia.pandabus.protocol.vo;

import com.dalretia.pandabus.protocol.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description 停靠点信息
 */
public class Stop implements Serializable {

	private static final long serialVersionUID = -3693564781574060255L;
    private int index;
	private int stopId;    //站的ID
	private String stopName; //站名,但是是短名，如世纪大道（张杨路）站
	private double latitude;
	private double longitude;
	
	

	public Stop(){}
	
	/**
	 * If Utils.isEmptyString reports the input empty, all fields keep their defaults. Otherwise
	 * five comma fields are required, index first, and a non-numeric number field throws
	 * NumberFormatException.
	 */
	public Stop(String stopInfo){
		
		if (!Utils.isEmptyString(stopInfo)) {
			String[] stopInfos = stopInfo.split(",");
			index = Integer
					.valueOf(stopInfos[0]);
			stopId = Integer
					.valueOf(stopInfos[1]);
			stopName = stopInfos[2];
			latitude = Double
					.valueOf(stopInfos[3]);
			longitude = Double
					.valueOf(stopInfos[4]);
			
		}
	}
	
	/**
	 * 解析字符串返回站点列表，站点间以":"分隔
	 * @param stopsInfo
	 * @return
	 */
	public List<Stop> createStops(String stopsInfo){
		
		// A list is always returned, empty for null or "" input. A trailing ':' adds no stop,
		// because String.split drops trailing empty strings.
		List<Stop> stops = new ArrayList<Stop>();

		if (stopsInfo != null && !"".equals(stopsInfo)) {
			String[] stopsArray = stopsInfo
					.split(":");
			// Each piece goes through Stop(String), so one malformed stop throws and no partial
			// list is returned.
			for (int i = 0; i < stopsArray.length; i++) {
				Stop stop = new Stop(stopsArray[i]);
				stops.add(stop);
			}
		}
		
		return stops;
		
	}
	
	public int getStopId() {
		return stopId;
	}
	public void setStopId(int stopId) {
		this.stopId = stopId;
	}
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getStopName() {
		return stopName;
	}
	public void setStopName(String stopName) {
		this.stopName = stopName;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
}
