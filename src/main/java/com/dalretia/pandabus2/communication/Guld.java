/*
 * Holds a city code, route id, stop id and stop sequence, each set once by the constructor and
 * read through getters.
 */
package com.dalretia.pandabus2.communication;

import com.dalretia.pandabus2.base.BaseSender;

//get User Location Request
public class Guld extends BaseSender {
	// need to set
	private String cityCode;
	private int routeId;
	private int stopId;
	private int stopSeq;

	/**
	 * There is no explicit super() call here, but Java still runs the implicit no-argument
	 * BaseSender constructor first.
	 */
	public Guld(String cityCode, int routeId, int stopId, int stopSeq) {
		this.cityCode = cityCode;
		this.routeId = routeId;
		this.stopId = stopId;
		this.stopSeq = stopSeq;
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

	public int getStopSeq() {
		return stopSeq;
	}
}
