/*
 * Builds a route from a ';'-separated string made of three sections. The first is a ':'-separated
 * header and the second is a stop list parsed by Stop.createStops. An optional third section holds
 * the map path as 'lat,lng' points joined by ':'. The constructor runs the three init methods in
 * that order; the destination comes from the last parsed stop, and the long name is rebuilt from
 * the first and last stops on each call. Null or empty input, and the no-arg constructor, leave
 * every field unset.
 */
package com.dalretia.pandabus.protocol.vo;

import android.util.Log;

import com.dalretia.pandabus.protocol.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description 线路信息
 */
public class Route implements Serializable {

	private static final long serialVersionUID = -2222206956742568115L;
	private int routeId;       //路线ID
	private String desination; //目的地，
	

	private String routeName;  //路线名字，短名  如104路无轨电车 这里显示为104路
	private String routeLongName;  //路线长名  如104路无轨电车 静安寺南号-浦石路赵家沟
	
	
	private String routeTime;  //路线运营时间 
	private int mileage;       //路线长度
	private String price; //票价
	
	private int isLoop;//0表示非循环线路，1表示循环线路
	
	private List<Stop> stops;  
	private List<LatLng> path;
	
	private String startTime;
	private String endTime;
	/**
	 * Read from header field 2 with Short.valueOf.
	 */
	private short flag;
	
	public Route(String str){
		if(str!=null&&!"".equals(str)){
			// At least two sections are required because strs[1] is read without a length check;
			// only the path section may be absent.
			String[] strs = str.split(";"); 
			Log.i("Pandabus", strs[0]);
			initRouteInfo(strs[0]);
			initStopInfo(strs[1]);
			if(strs.length>2){
				initPathInfo(strs[2]);
			}
		}else{
			Log.w("Pandabus", "str is null");
		}
		
		
	}
	
	public Route(){}
	
	/**
	 * 初始化路线地图点信息
	 * @param routePathInfo
	 */
	private void initPathInfo(String routePathInfo) {
		// Repeats of the previous point are skipped, so "1,2:1,2:3,4" gives two points. An empty
		// section leaves path null rather than an empty list.
		if(!Utils.isEmptyString(routePathInfo)){
			this.path =new  ArrayList<LatLng>();
			String[] latlngs = routePathInfo.split(":");
			String history = "";
			for (String str : latlngs) {
				if (!history.equals(str)) {
					String[] postion = str.split(",");
					LatLng ll = new 
							LatLng(Double.valueOf(postion[0]),
									Double.valueOf(postion[1]));
					path.add(ll);
					history = str;
				}
			}
			
		}
	}


	/**
	 * 初始化停靠站信息
	 * @param stopsInfo
	 */
	private void initStopInfo(String stopsInfo) {
		if(!Utils.isEmptyString(stopsInfo)){
			Stop stop = new Stop();
			stops = new ArrayList<Stop>();
			// stops ends up as the list returned by createStops; the Stop built above is used only
			// to reach that instance method.
			stops = stop.createStops(stopsInfo);
			if (stops.size()>0) {
				// The destination is the name of the last listed stop; an empty stop list gives ""
				// instead of null.
				desination = stops.get(stops.size()-1).getStopName();	
			}else {
				desination = "";
			}
			
		}
	}
	
	/**
	 * 路线信息字符串截取
	 * @param routeInfo
	 */
	private void initRouteInfo(String routeInfo) {
		
		if(!Utils.isEmptyString(routeInfo)){
			// Fields are id, name, flag, service time, start, end and mileage, followed by an
			// optional price and loop flag. At least seven fields are required. With exactly
			// seven, price stays null and isLoop stays 0.
			String[] routeInfos = routeInfo
					.split(":");
			routeId = 
					Integer.valueOf(routeInfos[0]);
			routeName = routeInfos[1];
			flag = Short.valueOf(routeInfos[2]);
			routeTime = routeInfos[3];
			startTime = routeInfos[4];
			endTime = routeInfos[5];
			mileage = 
					Integer.valueOf(routeInfos[6]);
			if(routeInfos.length>7){
				price = routeInfos[7];
			}
			
			if(routeInfos.length>8){
				isLoop = Integer.valueOf(routeInfos[8]);
			}
			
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
	public String getRouteTime() {
		return routeTime;
	}
	public void setRouteTime(String routeTime) {
		this.routeTime = routeTime;
	}
	public String getDesination() {
		return desination;
	}
	public void setDesination(String desination) {
		this.desination = desination;
	}
	public int getMileage() {
		return mileage;
	}
	public void setMileage(int mileage) {
		this.mileage = mileage;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public List<Stop> getStops() {
		return stops;
	}
	public void setStops(List<Stop> stops) {
		this.stops = stops;
	}
	public List<LatLng> getPath() {
		return path;
	}
	public void setPath(List<LatLng> path) {
		this.path = path;
	}

	/**
	 * Inserts ':' after the first two characters, so "0530" becomes "05:30". startTime must be
	 * non-null and at least two characters long, or StringBuilder throws.
	 */
	public String getStartTime() {
		StringBuilder sb = new StringBuilder(startTime);
		sb.insert(2, ":");
		return sb.toString();
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Same rule as getStartTime, e.g. "2100" becomes "21:00".
	 */
	public String getEndTime() {
		StringBuilder sb = new StringBuilder(endTime);
		sb.insert(2, ":");
		return sb.toString();
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public short getFlag() {
		return flag;
	}

	public void setFlag(short flag) {
		this.flag = flag;
	}

	/**
	 * Built from stops on each call rather than read from routeLongName: a first stop "A" and last
	 * stop "B" give "A-B". stops must be non-null and non-empty.
	 */
	public String getRouteLongName() {
		return getLongName();
	}
	
	private String getLongName(){
		return this.stops.get(0).getStopName()+"-"+this.stops.get(stops.size()-1).getStopName();
	}

	public void setRouteLongName(String routeLongName) {
		this.routeLongName = routeLongName;
	}

	public int getIsLoop() {
		return isLoop;
	}

	public void setIsLoop(int isLoop) {
		this.isLoop = isLoop;
	}
	
}
