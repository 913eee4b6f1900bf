/*
 * Carries the values of one alarm request: a city code, a route, a stop with its position in that
 * route's stop order, and the user's id and name. All six are set once by the constructor and are
 * read only through getters.
 */
package com.dalretia.pandabus2.communication;

import com.dalretia.pandabus2.base.BaseSender;

//setAlarm User Location Request
public class Auld extends BaseSender {

	// need to set
	private String cityCode;
	private int routeId;
	private int stopId;
	private int stopSequence;
	private String userId;
	private String userName;
	
	
	/**
	 * Takes the values in field order and checks none of them, so a null city code, user id or
	 * user name is stored as given.
	 */
	public Auld(String cityCode, int routeId, int stopId, int stopSequence, String userId,String userName) {
		super();
		this.cityCode = cityCode;
		this.routeId = routeId;
		this.stopId = stopId;
		this.stopSequence = stopSequence;
		this.userId = userId;
		this.userName=userName;
	}


	public String getCityCode() {
		return cityCode;
	}

	public int getRouteId() {
		return routeId;
	}
	
	

	public int getStopId() {
		return stopId;
	}

	public int getStopSequence() {
		return stopSequence;
	}
	
	
	
	public String getUserId() {
		return userId;
	}
	
	
	

	public String getUserName() {
		return userName;
	}


}
