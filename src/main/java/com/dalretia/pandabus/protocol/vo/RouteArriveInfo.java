/*
 * Pairs a route id with its arrival text, both passed to the constructor; unlike the other value
 * types here, it parses nothing and keeps the string as given.
 */
package com.dalretia.pandabus.protocol.vo;

import java.io.Serializable;

public class RouteArriveInfo implements Serializable{

	private static final long serialVersionUID = 4383620629440122367L;

	private int routeId;
	private String arriveInfo;
	
	public RouteArriveInfo(int routeId, String arriveInfo) {
		this.routeId = routeId;
		this.arriveInfo = arriveInfo;
	}
	
	public int getRouteId() {
		return routeId;
	}
	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}
	public String getArriveInfo() {
		return arriveInfo;
	}
	public void setArriveInfo(String arriveInfo) {
		this.arriveInfo = arriveInfo;
	}


}
