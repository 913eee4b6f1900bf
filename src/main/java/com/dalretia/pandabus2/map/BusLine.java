/*
 * Draws one bus route on an AMap: a polyline through the path points, coloured by route position,
 * plus one marker per stop. Stop markers are kept in a sparse array keyed by stop index, and the
 * same index is stored as each marker's object. The constructor makes this object the map's
 * marker-click listener and info-window adapter, so popups follow the most recently built BusLine.
 * showBusLine must run before updateLine, which reuses the polyline it created. A click stores the
 * marker, pans to it and then opens its popup, and rendering that popup records the stop index
 * that getCurrentShownStop looks up.
 */
package com.dalretia.pandabus2.map;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.IconAlignOnMap;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.utils.MyAmapUtils;

import java.util.List;

/**
 * 显示单条公交线路
 * 
 */
public class BusLine implements AMap.OnMarkerClickListener,AMap.InfoWindowAdapter{
	private Context context;
	private AMap map;
	private Polyline line;
	private List<LatLng> path;
	/**
	 * 当前绘制的站点
	 */
	private List<Stop> stops;
	/**
	 * Key is Stop.getIndex(), the same value stored with setObject on each marker.
	 */
	private SparseArray<Marker> stopsMarker;
	private String lineName;
	private static final float LINE_WIDTH = 18f;

	private LayoutInflater li;
	//当前显示的站点序号
	private int currentStopIndex = -1;
	//路线序号
	private int position;
	/**
	 * 
	 * @param position 路线序号
	 * @param stops
	 */
	public BusLine(Context context,AMap map,List<LatLng> path,int position,List<Stop> stops,String busLineName){
		this.context = context;
		this.map = map;
		this.path = path;
		this.position = position;
		this.stops = stops;
		this.lineName = busLineName;
		// The initial capacity is only a sizing hint; the array starts empty.
		stopsMarker = new SparseArray<Marker>(stops.size());
		li = LayoutInflater.from(context);

		// These setters replace any listener or adapter already on the map, including one from an
		// earlier BusLine.
		this.map.setOnMarkerClickListener(this);
		this.map.setInfoWindowAdapter(this);
	}
	/**
	 * 在地图上绘制公交路线
	 * @return
	 */
	public Polyline showBusLine(){
		PolylineOptions options = new PolylineOptions();
		options.addAll(path);
		// IconUtils maps the route position to a colour resource, which is resolved to a colour
		// value here.
		options.color(context.getResources().getColor(IconUtils.getContentViewBgColor(position)));
		options.width(LINE_WIDTH);
		line = map.addPolyline(options);
		showStopMarker();
		return line;
	}

	/**
	 * 显示站点图标
	 */
	private void showStopMarker(){
		for (Stop stop : stops) {
			LatLng pos = new LatLng(stop.getLatitude(), stop.getLongitude());
			MarkerOptions options = MyAmapUtils.createMarkerOption(pos, stop.getStopName(), lineName, IconUtils.getStopIcon(position), IconAlignOnMap.CENTER);
			Marker m = map.addMarker(options);
			// A non-null object is what makes the popup show the alarm button and lets render
			// record the stop index.
			m.setObject(stop.getIndex());
			stopsMarker.put(stop.getIndex(), m);
		}
	}

	/**
	 * 更新线路及站点信息
	 * @param path
	 * @param position
	 * @param stops
	 * @param busLineName
	 */
	public void updateLine(List<LatLng> path ,int position, List<Stop> stops, String busLineName){
		this.path = path;
		this.position = position;
		this.stops = stops;
		this.lineName = busLineName;
		
		// Old markers are removed first so redrawing does not stack a second set on the map.
		removeStopMarker();
		
		// Relies on line having been created by showBusLine; the existing polyline is reshaped and
		// recoloured rather than replaced.
		line.setPoints(path);
		line.setColor(context.getResources().getColor(IconUtils.getContentViewBgColor(this.position)));
		showStopMarker();
	}

	/**
	 * 清除所有站点图标
	 */
	public void removeStopMarker(){
		int size = stopsMarker.size();
		for(int i=0;i<size;i++){
			stopsMarker.valueAt(i).remove();
		}
		// Markers are removed from the map first, then the now stale references are dropped.
		stopsMarker.clear();
	}
	
	/**
	 * 将站点图标隐藏起来
	 */
	public void hideMarkers(){
		int size = stopsMarker.size();
		for(int i=0;i<size;i++){
			stopsMarker.valueAt(i).setVisible(false);	
		}
		// A popup on a hidden marker would stay visible, so it is closed as well.
		hideMarkerInfoWindow();
	}

	/**
	 * 将站点图标显示出来
	 */
	public void showMarkers(){
		int size = stopsMarker.size();
		for(int i=0;i<size;i++){
			stopsMarker.valueAt(i).setVisible(true);	
		}
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Both adapter methods return the same custom view, so the map shows the popup layout in
		// either mode.
		return getInfoWindow(marker);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// A new popup view is inflated for every request; nothing is cached between markers.
		View v = li.inflate(R.layout.popup,null);
		boolean rightBtnVisible = marker.getObject()!=null;
		render(marker, v, rightBtnVisible);
		return v;
	}

	//隐藏现有的标识弹窗
	public void hideMarkerInfoWindow(){
		// clickedMarker is null until a marker has been clicked or shown by sequence.
		if(clickedMarker!=null&&clickedMarker.isInfoWindowShown())
			clickedMarker.hideInfoWindow();
	}

	public void showMarkerInfoWindow(int stopSequence){
		int size = stopsMarker.size();
		System.out.println("stop sequence on draw"+stopSequence+"condition"+size);
		// get returns null for an unknown index, so an unknown sequence leaves the previous
		// clickedMarker untouched.
		if(size>0&&stopsMarker.get(stopSequence)!=null){
			this.clickedMarker = stopsMarker.get(stopSequence);
			if(clickedMarker!=null)
				clickedMarker.showInfoWindow();
		}
	}

	public void showMarkerInfoWindow(){
		// No-op when nothing was selected or its popup is already open.
		if(clickedMarker ==null||clickedMarker.isInfoWindowShown())return;
		clickedMarker.showInfoWindow();
	}

	//点击站点图标后的当前图标
	private Marker clickedMarker;
	@Override
	public boolean onMarkerClick(final Marker marker) {
		this.clickedMarker = marker;
		// Pans to the marker while keeping the current zoom, over 500 ms, and opens the popup only
		// once the pan finishes.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),map.getCameraPosition().zoom),500,new AMap.CancelableCallback(){

			@Override
			public void onFinish() {
				marker.showInfoWindow();
			}

			@Override
			public void onCancel() {
				map.stopAnimation();
			}});
		// Returning true consumes the click, so the map does not run its default click handling
		// and the popup opens only through the animation callback.
		return true;
	}

	private void render(Marker marker, View view, boolean rightBtnVisible) {
		String title = marker.getTitle();
		TextView titleUi = ((TextView) view.findViewById(R.id.title));
		if (title != null) {
			titleUi.setText(title);
		} else {
			titleUi.setText("");
		}		
		String snippet = marker.getSnippet();
		TextView snippetUi = ((TextView) view.findViewById(R.id.subtitle));
		if (snippet != null) {
			snippetUi.setText(snippet);
		} else {
			snippetUi.setText("");
		}
		
		ImageView rightBtn = ((ImageView) view.findViewById(R.id.ImageButtonRight));
		if(rightBtnVisible){
			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setImageResource(IconUtils.getAlarmIcon(position));
			// The stop index travels as the button's view tag.
			rightBtn.setTag(marker.getObject());
		}else{
			rightBtn.setVisibility(View.GONE);
		}

		// The index is read back from the object's text, e.g. an Integer 12 becomes "12" and then
		// 12.
		if(marker.getObject()!=null)
			currentStopIndex = Integer.parseInt(marker.getObject().toString());
	}

	public Stop getCurrentShownStop(){
		// Linear search over the current stops; returns null when no popup has been rendered yet
		// or the index is no longer among them.
		if(currentStopIndex!=-1){
			for (Stop stop : stops) {
				if(stop.getIndex()==currentStopIndex){
					return stop;
				}
			}
		}
		return null;
	}
}
