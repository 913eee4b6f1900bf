/*
 * A lazily created singleton that caches nearby stops grouped by route name, in insertion order.
 * Each route maps to a SparseArray in which key 0 is the current direction's stop and key 1 the
 * other direction's stop. makeNearbyStopsRouteMapping sorts its input and fills the active map;
 * arrival updates then change the cached stop objects in place, and alterDirection swaps the two
 * slots. All of this state is static: changeStrategy points the active map at a fresh one, and
 * reverseStrategy restores homeNearby with its contents intact.
 */
package com.dalretia.pandabus2.helper;

import android.util.SparseArray;

import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.ReporterArriveInfo;
import com.dalretia.pandabus.protocol.vo.RouteArriveInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近站点缓存
 * */
public class NearbyStopKeeper {
	
	/**
	 * Set on the first useKeeper call, with no locking.
	 */
	private static NearbyStopKeeper keeper;

	/**
	 * 附近正数第0个站点为第一个线路的去程站点，
	 * 下标为1的为回程
	 * */
	private static LinkedHashMap<String, SparseArray<NearbyStopInfo>> homeNearby = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
	/**
	 * The active map, which every read and write uses. It starts as homeNearby and is swapped by
	 * changeStrategy and reverseStrategy.
	 */
	private static LinkedHashMap<String, SparseArray<NearbyStopInfo>> nearbyStops = homeNearby;
	
	
	private NearbyStopKeeper() {
	}

	public boolean isEmpty(){
		return nearbyStops.isEmpty();
	}
	
	public int getSize(){
		return nearbyStops.size();
	}
	
	/**
	 * 获取附近站点(使用浅拷贝)
	 * 注意空判断
	 * */
	public LinkedHashMap<String, SparseArray<NearbyStopInfo>> getNearbyStopCopy(){
		// A new map holding the same SparseArray and stop objects, so changes to those objects
		// still show in the cache.
		LinkedHashMap<String, SparseArray<NearbyStopInfo>> nears = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
		nears.putAll(nearbyStops);
		return nears;
	}
	
	/**
	 * 获取某条线路
	 * 注意空判断
	 * */
	public LinkedHashMap<String, SparseArray<NearbyStopInfo>> getNearbyStop(int position){
		LinkedHashMap<String, SparseArray<NearbyStopInfo>> nears = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
		// Builds a one-entry map keyed by the route name of the slot 0 stop at this position.
		SparseArray<NearbyStopInfo> some = get(position);
		nears.put(some.get(0).getRouteName(), some);
		return nears;
	}
	
	public static NearbyStopKeeper useKeeper() {
		if (null == keeper) {
			keeper = new NearbyStopKeeper();
		}
		return keeper;
	}

	public void makeNearbyStopsRouteMapping(List<NearbyStopInfo> sourcelist) {
		// Null or empty input clears the active map instead of merging.
		if (null!=sourcelist&&!sourcelist.isEmpty()) {
			sortSource(sourcelist);
			for (NearbyStopInfo nearbyStopInfo : sourcelist) {
				String routeName = nearbyStopInfo.getRouteName();
				SparseArray<NearbyStopInfo> sa = null;
				// A route's first stop fills both slots. Later stops of the same route overwrite
				// only slot 1, so after sorting, slot 0 keeps the best-ranked stop and slot 1 the
				// last one. For example, A with weight 3 and B with weight 1 give {0:A, 1:B}, and
				// A alone gives {0:A, 1:A}.
				if (nearbyStops.get(routeName) == null) {			
					sa = new SparseArray<NearbyStopInfo>();
					sa.put(0, nearbyStopInfo);
					sa.put(1, nearbyStopInfo);
				} else {
					sa = nearbyStops.get(routeName);
					sa.put(1, nearbyStopInfo);
				}
				nearbyStops.put(routeName, sa);
			}
		}else {
			if (!nearbyStops.isEmpty()) {
				nearbyStops.clear();
			}
		}
	}
	
	public void reMap(List<NearbyStopInfo> sourcelist){	
		// Clearing first means slot 0 comes from the new list; a plain merge would keep slot 0
		// from earlier data.
		nearbyStops.clear();
		makeNearbyStopsRouteMapping(sourcelist);
	}
	
	public void clean(){
		nearbyStops.clear();
	}
	
	
	/**
	 * 切换为新的空缓存
	 * */
	public void changeStrategy(){
		// homeNearby is left untouched. A second call discards the previous temporary map.
		nearbyStops = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
	}
	
	public void reverseStrategy(){
		nearbyStops = homeNearby;
	}

	/**
	 * 按权值降序、距离升序排序
	 * */
	private void sortSource(List<NearbyStopInfo> nearbySources) {
		// Higher weight comes first; for equal weights, the shorter distance comes first. So (w2,
		// 300), (w2, 100) and (w5, 900) sort as w5, then 100, then 300. Collections.sort is
		// stable, so full ties keep their input order.
		Collections.sort(nearbySources, new Comparator<NearbyStopInfo>() {

			@Override
			public int compare(NearbyStopInfo ns1, NearbyStopInfo ns2) {
				
				int flag = -1;
				if (ns1.getWeight()>ns2.getWeight()) {
					flag = -1;
				}else if (ns1.getWeight()<ns2.getWeight()) {
					flag = 1;
				}else {
					if (ns1.getDistance()>ns2.getDistance()){
						flag = 1;
					}else if (ns1.getDistance()<ns2.getDistance()) {
						flag = -1;
					}else {
						flag = 0;
					}
				}
				return flag;
			}
			
		});
	}
	
	/**
	 * 重置附近站点到站时间通过GNSLD协议
	 * */
	public void reNearbyStopsByGNSLD(List<RouteArriveInfo> gnsld){
		
		// For each route, every GNSLD entry is checked by route id. A match on slot 0 wins over
		// slot 1 for that entry, and later entries overwrite earlier ones. When both slots hold
		// the same object, updating one updates both.
		Iterator<Map.Entry<String, SparseArray<NearbyStopInfo>>> iterator = getIterator();
		while (iterator.hasNext()) {
			SparseArray<NearbyStopInfo> sa2 = (SparseArray<NearbyStopInfo>) iterator
					.next().getValue();
			NearbyStopInfo nearbyUp = sa2.get(0);
			// The null default makes a missing slot 1 come back as null.
			NearbyStopInfo nearbyDown = sa2.get(1, null);
			
			for (RouteArriveInfo routeArriveInfo : gnsld) {
				if (routeArriveInfo.getRouteId()==nearbyUp.getRouteId()) {
					
					nearbyUp.setArrivalTime(routeArriveInfo.getArriveInfo());					
				}else if (null!=nearbyDown&&(routeArriveInfo.getRouteId()==nearbyDown.getRouteId())) {
					
					nearbyDown.setArrivalTime(routeArriveInfo.getArriveInfo());				
				}
			}	
			
		}
		
	}

	/**
	 * 重置附近站点到站时间通过GNUSLD协议
	 * */
	public void reNearbyStopsByGNUSLD(SparseArray<ReporterArriveInfo> gnusld) {
		
		Iterator<Map.Entry<String, SparseArray<NearbyStopInfo>>> iterator = getIterator();
		while (iterator.hasNext()) {
			SparseArray<NearbyStopInfo> sa2 = (SparseArray<NearbyStopInfo>) iterator
					.next().getValue();
			NearbyStopInfo nearbyUp = sa2.get(0);
			NearbyStopInfo nearbyDown = sa2.get(1, null);
			// Looked up by route id. When slot 0's route is found, slot 1 is not updated in the
			// same pass.
			if (null!=gnusld.get(nearbyUp.getRouteId())) {
				nearbyUp.setArrivalTime(gnusld.get(nearbyUp.getRouteId()).getArriveInfo());
			} else if(null!=nearbyDown&&(null!=gnusld.get(nearbyDown.getRouteId()))) {
				nearbyDown.setArrivalTime(gnusld.get(nearbyDown.getRouteId()).getArriveInfo());
			}
		}
	}
	
	public Iterator<Map.Entry<String, SparseArray<NearbyStopInfo>>> getIterator(){
		// Iterates the live active map, so removing through this iterator changes the cache.
		return nearbyStops.entrySet().iterator();
	}
	
	public NearbyStopInfo useSomeNearby(int position,int direction){
		NearbyStopInfo nearbyStopInfo = null;
		// A position past the end returns null, and a missing direction key also yields null.
		if (!nearbyStops.isEmpty() && (nearbyStops.size()>position)) {
			SparseArray<NearbyStopInfo> sa = get(position);
			nearbyStopInfo = sa.get(direction);
		} 
		
		return nearbyStopInfo;
	}
	
	public SparseArray<NearbyStopInfo> get(int position){
		SparseArray<NearbyStopInfo> sa = null;
		
		if (nearbyStops.size()>position) {
			// Positional access copies the entries to an array on every call, so it costs O(n);
			// positions follow insertion order.
			Object[] array = nearbyStops.entrySet().toArray();
			@SuppressWarnings("unchecked")
			Map.Entry<String, SparseArray<NearbyStopInfo>> entry = (Map.Entry<String, SparseArray<NearbyStopInfo>>) array[position];
			sa = entry.getValue();
		}
		return sa;
	}
	
	public NearbyStopInfo useSomeNearby(String routeName,int direction){
		return 	nearbyStops.get(routeName)!=null?nearbyStops.get(routeName).get(direction, null):null;
	}
	
	

	/**
	 * 改变下标按照线路位置正反向
	 * @param position 某列线路在缓存中的位置
	 * */
	public void alterDirection(int position) {
		
		if (!nearbyStops.isEmpty() && (nearbyStops.size()>position)) {
			
			Object[] array = nearbyStops.entrySet().toArray();
			@SuppressWarnings("unchecked")
			Map.Entry<String, SparseArray<NearbyStopInfo>> entry = (Map.Entry<String, SparseArray<NearbyStopInfo>>) array[position];
			SparseArray<NearbyStopInfo> sa = entry.getValue();
			NearbyStopInfo up = sa.get(0);
			NearbyStopInfo down = null;
			// One entry is copied into slot 1. With two entries the slots are swapped, and if both
			// slots hold the same object, nothing visibly changes.
			if (sa.size()==1) {
				sa.put(1, up);
			}else if (sa.size()==2) {
				down = sa.get(1);
				sa.put(0, down);
				sa.put(1, up);
			}
			
		}
		
		
	}
	
	/**
	 * 改变顺序
	 * */
	public void alterDirection(String routeName){
		
		SparseArray<NearbyStopInfo> sa = nearbyStops.get(routeName);
		// An unknown route name does nothing.
		if (!nearbyStops.isEmpty() && null!=sa) {
			NearbyStopInfo up = sa.get(0);
			NearbyStopInfo down = null;
			if (sa.size()==1) {
				sa.put(1, up);
			}else if (sa.size()==2) {
				down = sa.get(1);
				sa.put(0, down);
				sa.put(1, up);
			}
		} 
	}
	
}
