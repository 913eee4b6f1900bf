/*
 * Draws the live buses of one route as map markers keyed by bus id. The constructor indexes the
 * route's stops by stop id. A bus that reports no coordinates but does name a last stop is then
 * placed at that stop. showBusOnMap redraws every bus from the list given to the constructor.
 * updateBusPosition reconciles markers with a new list: it moves buses already drawn, adds new
 * ones and removes those that have dropped out. hideBus and showBus only toggle visibility, while
 * cleanBusMarker removes the markers from the map.
 */
package com.dalretia.pandabus2.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dalretia.pandabus.protocol.vo.LiveBusInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.IconAlignOnMap;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.utils.MyAmapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 地图上绘制公交
 *
 */
public class BusMarker implements AMap.OnMarkerClickListener{
	private Context mContext;
	private AMap aMap;
	private int position;
	private List<LiveBusInfo> liveBuses;
	/**
	 * Marker per bus id, shared by every draw, update and clear method.
	 */
	private Map<String, Marker> busMarkers;

	/**
	 * Route stops keyed by stop id, used as the fallback position for buses without coordinates.
	 */
	private SparseArray<Stop> stops;

	/**
	 * 绘制公交标注的构造方法
	 * @param context
	 * @param position 路线位置
	 * @param aMap 地图
	 * @param liveBuses 实时公交
	 * @param route 路线
	 */
	public BusMarker(Context context,int position,AMap aMap,List<LiveBusInfo> liveBuses,Route route){
		this.mContext = context;
		this.aMap = aMap;
		this.position = position;
		this.liveBuses = liveBuses;
		this.busMarkers = new HashMap<String, Marker>();
		List<Stop> s = route.getStops();
		stops = new SparseArray<Stop>(s.size());
		for (Stop stop : s) {
			stops.put(stop.getStopId(),stop);
		}
	}

	/**
	 * 绘制公交
	 * @return
	 */
	public Map<String, Marker> showBusOnMap(){
		// Any markers from an earlier draw are removed first, so the map shows only this list.
		if(busMarkers!=null)
			cleanBusMarker();
		for (LiveBusInfo liveBus : liveBuses) {
			// A bus is drawn when it has both coordinates or at least a last stop id; one with
			// neither is skipped.
			if((liveBus.getLatitude()!=null&&liveBus.getLongitude()!=null)||liveBus.getLastStopId()!=null){
				if(liveBus.getLatitude()==null||liveBus.getLongitude()==null){
					Stop s = stops.get(liveBus.getLastStopId());
					// Writes the stop's coordinates back into the LiveBusInfo, so later reads of
					// this object see them as its own.
					liveBus.setLatitude(s.getLatitude());
					liveBus.setLongitude(s.getLongitude());
				}
				LatLng ll = new LatLng(liveBus.getLatitude(),liveBus.getLongitude());
				String title = mContext.getResources().getString(R.string.last_stop)+liveBus.getLastStopName();
				// When the bus name is empty, the snippet shows the plate label followed by a
				// placeholder.
				String busBoard = mContext.getResources().getString(R.string.bus_Plate)+" 暂无";
				if(!TextUtils.isEmpty(liveBus.getBusName())){
					busBoard = mContext.getResources().getString(R.string.bus_Plate)+liveBus.getBusName();
				}
				MarkerOptions options = MyAmapUtils.createMarkerOption(ll, title, busBoard, IconUtils.getBusIcon(position), IconAlignOnMap.CENTER);
				Marker m = aMap.addMarker(options);

				busMarkers.put(liveBus.getBusId(), m);
			}
		}
		return busMarkers;
	}

	/**
	 * 更新公交位置
	 */
	public Map<String, Marker> updateBusPosition(List<LiveBusInfo> liveBuses){
		int size = liveBuses.size();
		for (int i=0;i<size;i++) {
			LiveBusInfo liveBus = liveBuses.get(i);
			// && binds tighter than ||, so this skips null entries and buses that lack coordinates
			// and also have no last stop id.
			if(liveBus==null||
					(liveBus.getLatitude()==null||liveBus.getLongitude()==null)&&liveBus.getLastStopId()==null)
				continue;
			
			if(liveBus.getLatitude()==null||liveBus.getLongitude()==null){
				Stop s = stops.get(liveBus.getLastStopId());
				liveBus.setLatitude(s.getLatitude());
				liveBus.setLongitude(s.getLongitude());
			}
			
			String key = liveBus.getBusId();
			Marker marker = busMarkers.get(key);
			if(marker==null){//创建
				LatLng pos = new LatLng(liveBus.getLatitude(), liveBus.getLongitude());
				// Markers created here have the plate as title and the last stop plus speed as
				// snippet, unlike showBusOnMap, which puts the last stop in the title.
				String title = mContext.getResources().getString(R.string.bus_Plate)+liveBus.getBusName();
				String subTitle = mContext.getResources().getString(R.string.last_stop)+liveBus.getLastStopName()+","+mContext.getResources().getString(R.string.speed)+liveBus.getSpeed()+mContext.getResources().getString(R.string.kmh);
				MarkerOptions options =	MyAmapUtils.createMarkerOption(pos, title, subTitle, IconUtils.getBusIcon(position), IconAlignOnMap.CENTER);
				marker = aMap.addMarker(options);
				busMarkers.put(liveBus.getBusId(), marker);
			}else{//位置更新
				LatLng p = new LatLng(liveBus.getLatitude(),liveBus.getLongitude());
				// Existing markers keep their title; only the position and snippet change.
				marker.setPosition(p);
				String s = mContext.getResources().getString(R.string.last_stop)+liveBus.getLastStopName()+","+mContext.getResources().getString(R.string.speed)+liveBus.getSpeed()+mContext.getResources().getString(R.string.kmh);
				marker.setSnippet(s);
			}
		}

		//如果请求中公交数据不存在，删除对应marker
		Map<String, Marker> tmp = new HashMap<String, Marker>();
		// The keys are iterated on a copy so entries can be removed from busMarkers during the
		// loop without a ConcurrentModificationException.
		tmp.putAll(busMarkers);
		Set<String> keys = tmp.keySet();
		for (String k : keys) {
			boolean has = false;
			for (LiveBusInfo liveBus : liveBuses) {
				// Nested scan costing markers × buses comparisons; null entries in the new list
				// are ignored.
				if(liveBus!=null&&liveBus.getBusId().equals(k)){
					has = true;
					break;
				}
			}
			if(!has){
				Marker m = busMarkers.get(k);
				if(m!=null)
					m.remove();
				busMarkers.remove(k);
			}
		}
		tmp.clear();
		return busMarkers;
	}

	/**
	 * 清除地图上的公交标志
	 */
	public void cleanBusMarker(){
		if(busMarkers!=null){
			for (Marker m : busMarkers.values()) {
				if(m!=null)
					m.remove();
			}
		}
		// Clearing after the removal loop leaves the map empty, ready for the next draw.
		busMarkers.clear();
	}

	/**
	 * 将已绘制的公交隐藏
	 */
	public void hideBus(){
		// Markers stay in busMarkers while hidden, so showBus can restore them without redrawing.
		if(busMarkers!=null){
			for (Marker m : busMarkers.values()) {
				if(m!=null)
					m.setVisible(false);
			}
		}
	}

	/**
	 * 将公交设置为显示
	 */
	public void showBus(){
		if(busMarkers!=null){
			for (Marker m : busMarkers.values()) {
				if(m!=null)
					m.setVisible(true);
			}
		}
	}

	boolean markerHiden = false;

	@Override
	public boolean onMarkerClick(final Marker marker){
		// Always returns true, consuming the click.
		return true;
	}

}
