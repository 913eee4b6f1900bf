/*
 * Holds a city code fixed at construction, plus three integer lists for route ids, stop ids and
 * stop sequences that start empty and are filled through the getters.
 */
package com.dalretia.pandabus2.communication;

import com.dalretia.pandabus2.base.BaseSender;

import java.util.ArrayList;
import java.util.List;

//getAll User Location Request

public class Gnsuld extends BaseSender {
	// needs to get
	private String cityCode;
	private List<Integer> routeIds;
	private List<Integer> stopIds;
	private List<Integer> stopSeqs;

	public Gnsuld(String cityCode) {
		super();
		this.cityCode = cityCode;
		routeIds = new ArrayList<Integer>();
		stopIds = new ArrayList<Integer>();
		stopSeqs = new ArrayList<Integer>();
	}

	/**
	 * The getters return the live lists rather than copies, so callers add and read entries in
	 * place.
	 */
	public List<Integer> getRouteIds() {
		return routeIds;
	}

	public List<Integer> getStopIds() {
		return stopIds;
	}

	public List<Integer> getStopSeqs() {
		return stopSeqs;
	}

	public String getCityCode() {
		return cityCode;
	}

}
