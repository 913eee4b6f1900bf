/*
 * Draws a navigation result on an AMap: start and end markers, a walking route for each requested
 * segment, and for each route in the stop list a colored polyline plus one marker per stop. Each
 * segment in latLonPoints is an inner list whose entries 0 and 1 are its start and end. Walking
 * routes are handed to WalkPath objects, which search and draw asynchronously. Everything added is
 * kept in member lists, so clear can remove it and hideMarkers/showMarkers can toggle the stop
 * markers. The four-argument constructor also routes marker taps and popups on the map through
 * this instance.
 */
package com.dalretia.pandabus2.map;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.IconAlignOnMap;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.utils.MyAmapUtils;
import com.dalretia.pandabus2.vo.RequestLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationLine implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
	private Activity context;
	private AMap map;
	/**
	 * Requested segments; each inner list holds the segment's start at index 0 and its end at
	 * index 1, and the code here reads both indexes without a size check.
	 */
	private List<List<RequestLocation>> latLonPoints;
	/**
	 * One WalkPath per segment, kept so clear can remove its lines and stop any search that is
	 * still pending.
	 */
	private List<WalkPath> walkpath = new ArrayList<WalkPath>();
	/**
	 * Start and end markers added by drawLocation.
	 */
	private List<Marker> locations = new ArrayList<Marker>();
	/**
	 * Route polylines added by drawNavigationLine.
	 */
	private List<Polyline> lines = new ArrayList<Polyline>();
	private List<NavigationRouteStop> nrsLines; // 整个导航路线设置点的集合
	private List<Marker> stopsMarker; // 多线路站点的标记
	private float lineWidth = 15; // 站点连接线段的宽度
	private View infoView; // 标记的点击小窗口
	private LayoutInflater inflater;


	/**
	 * Draws only the start and end markers, and only when there is exactly one segment; it
	 * registers no map listeners, so taps are not routed to this instance.
	 */
	public NavigationLine(Activity context, AMap map, List<List<RequestLocation>> latLonPoints) {
		this.context = context;
		this.map = map;
		this.latLonPoints = latLonPoints;

		if (latLonPoints != null) {
			int size = latLonPoints.size();
			if (size == 1) {
				drawLocation(latLonPoints.get(0).get(0), true);
				drawLocation(latLonPoints.get(0).get(1), false);
			}
		}
	}
	
	/**
	 * Draws nothing; drawing happens in drawNavigationLine.
	 */
	public NavigationLine(Activity context, AMap map, List<List<RequestLocation>> latLonPoints, List<NavigationRouteStop> nrsLines) {
		this.context = context;
		this.map = map;
		this.latLonPoints = latLonPoints;
		this.nrsLines = nrsLines;
		stopsMarker = new ArrayList<Marker>();
		inflater = LayoutInflater.from(context);
		
		// Registered here so marker taps and info windows on this map go through onMarkerClick and
		// getInfoWindow below.
		map.setOnMarkerClickListener(this);
		map.setInfoWindowAdapter(this);
	}
	
	/**
	 * Affects only polylines drawn afterwards; lines already on the map keep their width.
	 */
	public void setLineWidth(int width) {
		lineWidth = width;
	}

	/**
	 * 
	 * @Description: 绘制导航路线方法，起点终点及中间站点返回latlng list起点及终点去掉返回全路径的点
	 * @return List<LatLng>
	 */
	public List<LatLng> drawNavigationLine() {
		// Walking routes are requested first. The start marker then goes at the first segment's
		// start and the end marker at the last segment's end; with one segment both come from
		// entry 0.
		if(latLonPoints != null) {
			// 设置起点与终点
			// 走路的路线
			drawWalkPath();
			int size = latLonPoints.size();
			if (size == 1) {
				drawLocation(latLonPoints.get(0).get(0), true);
				drawLocation(latLonPoints.get(0).get(1), false);
			} else if (size > 1) {
				drawLocation(latLonPoints.get(0).get(0), true);
				drawLocation(latLonPoints.get(size - 1).get(1), false);
			}
		}
		
		// Collects the position of every stop marker drawn below, in route order and then stop
		// order. This is the returned list; polyline points are not included, and it stays empty
		// when nrsLines is empty.
		List<LatLng> latlonpoints = new ArrayList<LatLng>();
		
		// nrsLines must be non-null here; only the four-argument constructor sets it.
		if (!nrsLines.isEmpty()) {
			for (int i = 0; i < nrsLines.size(); i++) {
				List<com.dalretia.pandabus.protocol.vo.LatLng> path;
				List<com.dalretia.pandabus.protocol.vo.Stop> stops;
				NavigationRouteStop nrs = nrsLines.get(i);
				
				path = nrs.getPathLatLng();
				stops = nrs.getStops();
				
				// 绘制完整点集合的路线
				if (path != null && !path.isEmpty()) {
					List<LatLng> pointList = new ArrayList<LatLng>();
					for (com.dalretia.pandabus.protocol.vo.LatLng ll : path) {
						LatLng point = new LatLng(ll.getLatitude(), ll.getLongitude());
						pointList.add(point);
					}
					PolylineOptions polylineOptions = new PolylineOptions();
					polylineOptions.addAll(pointList);
					// Line color and stop icon both use index 7 * i. Route 0 uses 0, route 1 uses
					// 7 and route 2 uses 14, so each route's line and stop icons share one index.
					polylineOptions.color(context.getResources().getColor(IconUtils.getContentViewBgColor(7 * i)));
					polylineOptions.width(lineWidth);
					lines.add(map.addPolyline(polylineOptions));
				}
				
				// 绘制站点
				if (stops != null && !stops.isEmpty()) {
					for (int j = 0; j < stops.size(); j++) {
						Stop stop = stops.get(j);
						LatLng point = new LatLng(stop.getLatitude(), stop.getLongitude());
						MarkerOptions o = MyAmapUtils.createMarkerOption(point, stop.getStopName(), nrs.getRouteName(), IconUtils.getStopIcon(7 * i), 
								IconAlignOnMap.CENTER);
						Marker m = map.addMarker(o);
						latlonpoints.add(point);
						// The marker object maps the route index i to its stop, so the marker
						// tells which route the stop belongs to. Being non-null, it also makes
						// getInfoWindow take the right-button branch.
						Map<Integer, Stop> rs = new HashMap<>();
						rs.put(i, stop);
						m.setObject(rs);
						
						// 将所有站点的标记的添加到集合中来
						stopsMarker.add(m);
					}
				}
			}
			
			return latlonpoints;
		}
		// 列表是空的
		
		return latlonpoints;
	}
	/**
	 * 清除当前线路图标
	 */
	public void clear() {
		// Removes the route polylines, the stop markers and the start/end markers from the map.
		if(lines!= null){
			for(Polyline line:lines){
				line.remove();	
			}
		}
		if(stopsMarker != null) {
			for (Marker m : stopsMarker) {
				m.remove();
			}
		}
		if(locations != null) {
			for (Marker m : locations) {
				m.remove();
			}
		}
		if(!(walkpath == null || walkpath.isEmpty())){
			for(WalkPath path:walkpath){
				// Lines already drawn are removed first; the cancel flag then stops a search still
				// in flight from drawing when its result arrives.
				path.cleanWalkPath();
				path.cancelDrawWalkPath();
			}
			walkpath.clear();
		}
	}
	
/**
 * Starts one walking-route search per segment, from entry 0 to entry 1. Because routeId is -1, the
 * walk-path cache is bypassed and every call searches again; results draw later.
 */
public void drawWalkPath() {
		for (List<RequestLocation> location : latLonPoints) {
			RequestLocation loc = location.get(0);
				LatLonPoint start = new LatLonPoint(loc.getLatitude(), loc.getLongitude());
				loc = location.get(1);
				LatLonPoint end = new LatLonPoint(loc.getLatitude(), loc.getLongitude());
				WalkPath path = new WalkPath(context, map, start, end, -1);
				path.showWalkPath();
				walkpath.add(path);
		}
	}
	
	/**
	 * Adds a start or end pin for one location; a null location is ignored.
	 */
	public void drawLocation(RequestLocation requestLocation, boolean isStart) {
		if(requestLocation != null) {
			LatLonPoint point = new LatLonPoint(requestLocation.getLatitude(), requestLocation.getLongitude());
			int resource;
			if(isStart){
				resource = R.drawable.start;
			}else{
				resource = R.drawable.end;
			}
					
			// Anchor 0.5, 0.8 puts the location at the icon's horizontal center, 80% of the way
			// down.
			Marker m = map.addMarker(new MarkerOptions()
					.position(MyAmapUtils.PointConvert(point))
					.icon(BitmapDescriptorFactory
							.fromResource(resource))
					.title(null)
					.anchor(0.5f, 0.8f));
			
			// A non-null object makes getInfoWindow take the right-button branch for start and end
			// markers too.
			m.setObject("single");
			
			String address = requestLocation.getAddress();
			// An empty or null address leaves the title null, which render shows as empty text.
			if(!"".equals(address) && null != address){
				m.setTitle(address);
			}
			
			locations.add(m);
		}
		
	}
	
	 /**
	  * Toggles only the stop markers; start and end pins and walking lines are unchanged.
	  * stopsMarker exists only after the four-argument constructor.
	  */
	 public void hideMarkers() {
		 int stops = stopsMarker.size();
		 for (int i = 0; i < stops; i++) {
			 stopsMarker.get(i).setVisible(false);
		 }
	 }
	    
	 public void showMarkers() {
		 int stops = stopsMarker.size();
		 for (int i = 0; i < stops; i++) {
			 stopsMarker.get(i).setVisible(true);
		 }
	 }
	 
	/**
	 * Returns the same popup view that getInfoWindow builds.
	 */
	@Override
	public View getInfoContents(Marker marker) {
		return getInfoWindow(marker);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// A new view is inflated on every request; infoView keeps only the latest one, which
		// hideInfoWindow acts on.
		infoView = inflater.inflate(R.layout.popup, null);
		boolean hasRightButton = marker.getObject() == null? false : true;
		render(marker, hasRightButton);
		return infoView;
	}

	/**
	 * Hides the latest popup view and drops the reference to it.
	 */
	public void hideInfoWindow() {
		if (infoView != null) {
			infoView.setVisibility(View.GONE);
			infoView = null;
		}
	}

	private void render(Marker marker, boolean hasRightButton) {
		String title = marker.getTitle();
		TextView titleUi = ((TextView) infoView.findViewById(R.id.title));
		// A null title or snippet is shown as empty text.
		if (title != null) {
			titleUi.setText(title);

		} else {
			titleUi.setText("");
		}
		String snippet = marker.getSnippet();
		TextView snippetUi = ((TextView) infoView.findViewById(R.id.subtitle));
		if (snippet != null) {
			snippetUi.setText(snippet);
		} else {
			snippetUi.setText("");
		}

		ImageView rightBtn = (ImageView) infoView
				.findViewById(R.id.ImageButtonRight);
		// Whatever this branch does, the method's last statement hides the button, so only the tag
		// assignment has a lasting effect.
		if (hasRightButton) {
			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setTag(marker.getObject());
		} else {
			rightBtn.setVisibility(View.GONE);
		}
		// 不显示右键
		rightBtn.setVisibility(View.GONE);
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// Recenters on the marker at the current zoom over 500 ms and shows the info window only
		// when the move completes; a cancelled move stops the animation and shows nothing.
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), map.getCameraPosition().zoom);
		map.animateCamera(cameraUpdate, 500L, new AMap.CancelableCallback() {
			@Override
            public void onFinish() {
	            marker.showInfoWindow();
            }
			
			@Override
            public void onCancel() {
				map.stopAnimation();
            }
		});
				
		// Returning true marks the tap as handled, so the map does not run its own default
		// marker-tap behavior.
		return true;
	}
}
