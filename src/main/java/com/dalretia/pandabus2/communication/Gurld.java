/*
 * Holds the city code and route id for one request, both fixed by the constructor and read through
 * getters.
 */
package com.dalretia.pandabus2.communication;

import com.dalretia.pandabus2.base.BaseSender;

//stop User Location Request
public class Gurld extends BaseSender {

	// need to set
	private String cityCode;
	private int routeId;

	public Gurld(String cityCode, int routeId) {
		super();
		this.cityCode = cityCode;
		this.routeId = routeId;
		
	}

	public String getCityCode() {
		return cityCode;
	}

	public int getRouteId() {
		return routeId;
	}

}
