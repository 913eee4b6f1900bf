/*
 * Two static SparseArray caches keyed by int, one for routes and one for walking route results;
 * nothing here fills or evicts them.
 */
package com.dalretia.pandabus2.helper;

import android.util.SparseArray;

import com.amap.api.services.route.WalkRouteResult;
import com.dalretia.pandabus.protocol.vo.Route;

public class ProtocalCache {
	
	
	/**
	 * 路线缓存
	 * */
	public static SparseArray<Route> routeLineCache = new SparseArray<Route>();
	
	/**
	 * 步行信息，作为缓存
	 * */
	public static SparseArray<WalkRouteResult> walkPathCache = new SparseArray<WalkRouteResult>();

}
