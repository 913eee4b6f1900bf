/*
 * Shows bus markers at the stops where reporters last saw a bus on one route. The constructor
 * indexes the route's stops by id. showReportOnMap then clears the previous markers and places one
 * marker per distinct reported stop, keyed by stop id in reportMarkers. The hide, show and clean
 * methods act on that map.
 */
package com.dalretia.pandabus2.map;

import android.content.Context;
import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dalretia.pandabus.protocol.vo.ReporterBusInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus2.enums.IconAlignOnMap;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.utils.MyAmapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加上报者位置标记的类
 */
public class ReporterMarker implements AMap.OnMarkerClickListener {
	boolean markerHiden = false;
	private Context mContext;
	private AMap aMap;
	private List<ReporterBusInfo> reportList;
	private Map<Integer, Marker> reportMarkers;
	private SparseArray<Stop> stops;
	private Route route;
	/**
	 * Icon index passed to IconUtils.getBusIcon for every marker.
	 */
	private int position;

	public ReporterMarker(Context mContext, int position, AMap aMap,
	        List<ReporterBusInfo> reportList, Route route) {
		this.mContext = mContext;
		this.aMap = aMap;
		this.position = position;
		this.reportList = reportList;
		reportMarkers = new HashMap<Integer, Marker>();

		// Stops are indexed by id so each report's last stop id resolves in one lookup.
		List<Stop> s = route.getStops();
		stops = new SparseArray<Stop>(s.size());
		this.route = route;
		for (Stop stop : s) {
			stops.put(stop.getStopId(), stop);
		}
	}

	/**
	 * 将上报者信息添加到地图上
	 * 
	 * @return 上报者信息地图, Map<StopId, Marker>
	 */
	public Map<Integer, Marker> showReportOnMap() {
		// Previous markers are removed first, so repeated calls replace the markers instead of
		// adding more.
		if (reportMarkers != null) {
			cleanMarker();
		}

		for (ReporterBusInfo report : reportList) {
			// Reports with no last stop id, or with an id that is not among this route's stops,
			// are skipped.
			if (null != report.getLastStopId()) {
				Stop s = stops.get(report.getLastStopId());
				if (null == s) {
					continue;
				}

				double lat = s.getLatitude();
				double lon = s.getLongitude();
				LatLng pos = new LatLng(lat, lon);

				String title = "1辆车到达" + s.getStopName() + "站";

				int m = report.getUploadToNow();

				// An age of 0 minutes is shown as 1, so a fresh report reads as 1 minute ago; an
				// age of 5 stays 5.
				String snippet = "由" + report.getReportor() + (m == 0 ? 1 : m)
				        + "分钟前上报";

				MarkerOptions o = MyAmapUtils.createMarkerOption(pos, title,
				        snippet, IconUtils.getBusIcon(position),
				        IconAlignOnMap.CENTER);
				Marker ma = aMap.addMarker(o);
				// Markers are keyed by stop id. If two reports name stop 12, the second marker
				// replaces the first, which is taken off the map, so each stop has at most one
				// marker.
				Marker old = reportMarkers.put(report.getLastStopId(), ma);
				if (old != null) {
					old.remove();
				}
				System.out.println("put id-->" + report.getLastStopId());
			}
		}

		// Returns the live map held by this object, so a later cleanMarker call also empties what
		// the caller received.
		return reportMarkers;
	}

	/**
	 * 清空所有标签
	 */
	public void cleanMarker() {
		if (null != reportMarkers) {
			for (Marker m : reportMarkers.values()) {
				if (m != null) {
					m.remove();
				}
			}
		}
		reportMarkers.clear();
	}

	public void hideReporter() {
		if (null != reportMarkers) {
			for (Marker m : reportMarkers.values()) {
				if (m != null) {
					m.setVisible(false);
				}
			}
		}
	}

	public void showReporter() {
		if (null != reportMarkers) {
			for (Marker m : reportMarkers.values()) {
				if (m != null) {
					m.setVisible(true);
				}
			}
		}
	}

	@Override
	public boolean onMarkerClick(Marker mk) {
		// Consumes the tap and does nothing else.
		return true;
	}
}
