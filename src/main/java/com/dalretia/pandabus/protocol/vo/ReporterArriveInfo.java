package com.dalretia.pandabus.protocol.vo;

import java.io.Serializable;

public class ReporterArriveInfo implements Serializable{

	private static final long serialVersionUID = -8353776511193868805L;

	private int routeId;
	private String arriveInfo;
	
	/**
	 * 上报用户id
	 */
	private String userId;
	
	/**上报用户的名称**/
	private String userName;
	
	/**间隔**/
	private String interval;
	
	
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getInterval() {
		return interval;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	/**
	 * Input is "routeId,arriveInfo,userId,userName,interval". Trailing empty fields are kept,
	 * so "3,x,u,n," yields five elements with an empty interval; input with fewer than five
	 * fields leaves the fields unset.
	 */
	public ReporterArriveInfo(String stringinfo){
		String[] stops =stringinfo.split(",", -1);
		if(stops.length>4){
			this.routeId = Integer.parseInt(stops[0]);
			this.arriveInfo = stops[1];
			this.userId=stops[2];
			this.userName=stops[3];
			this.interval=stops[4];
		}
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
