/*
 * Draws the walking route between two points as red polylines, one for each step of the first path
 * returned by AMap's route search. showWalkPath uses a result cached under routeId when one
 * exists. Otherwise it starts an asynchronous search, and the callback caches and draws the
 * result. Drawing is posted to the UI thread and is skipped once cancelDrawWalkPath has run;
 * cleanWalkPath removes the lines drawn so far.
 */
package com.dalretia.pandabus2.map;

import android.app.Activity;
import android.util.Log;
import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.helper.ProtocalCache;
import com.dalretia.pandabus2.utils.MyAmapUtils;

import java.util.List;

/**
 * 高德到公交站的步行路线类
 */
public class WalkPath implements RouteSearch.OnRouteSearchListener,
		AMap.OnMarkerClickListener {
	private final static float LINE_WIDTH = 15;

	private AMap aMap;
	Activity context;
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	private Marker startMarker;
	private Marker endMarker;
	/**
	 * Step polylines, keyed by step index.
	 */
	SparseArray<Polyline> walkpath;
	/**
	 * -1 turns caching off: no result is stored or read.
	 */
	private int routeId;
	/**
	 * Once set, the flag stays set, so this instance draws nothing more even if showWalkPath is
	 * called again.
	 */
	private boolean isCanceled;

	public WalkPath(Activity mContext, AMap mAmap,
	        LatLonPoint mStartPoint, LatLonPoint mEndPoint, int mRouteId) {
		aMap = mAmap;
		context = mContext;
		startPoint = mStartPoint;
		endPoint = mEndPoint;
		walkpath = new SparseArray<Polyline>();
		routeId = mRouteId;
		this.isCanceled = false;
	}

	public void showWalkPath() {
		// Clears the existing lines first so a repeated call does not stack a second copy.
		cleanWalkPath();

		// 没有缓存
		if (routeId == -1) {
			getWalkPath();
		} else {
			// 找到缓存
			WalkRouteResult r = ProtocalCache.walkPathCache.get(routeId);
			if (null != r) {
				drawWalkPath(aMap, r);
			} else {
				getWalkPath();
			}
		}
	}

	/**
	 * 高德路线搜索
	 */
	private void getWalkPath() {
		RouteSearch routeSearch = new RouteSearch(context);
		routeSearch.setRouteSearchListener(this);
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startPoint, endPoint);
		RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
				fromAndTo, 0);
		// Returns at once; the result arrives in onWalkRouteSearched.
		routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
	}

	/**
	 * 画出路径
	 */
	private void drawWalkPath(final AMap mMap, WalkRouteResult result) {
		if (mMap == null) {
			Log.e("hefei", "map is null");
			return;
		}
		if (result == null) {
			Log.e("hefei", "overlay is null");
			return;
		}

		// Only the first path is drawn, so result must hold at least one path; onWalkRouteSearched
		// checks this before calling.
		final com.amap.api.services.route.WalkPath walkPath = result.getPaths().get(0);

		final List<WalkStep> walkSteps = walkPath.getSteps();

		// 高德的路线集合
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The flag is read when the posted task runs, not when it is posted, so a cancel
				// in between still prevents drawing.
				if (!isCanceled) {
					Log.e("hefei", "start show walk path");
					for (int i = 0; i < walkSteps.size(); i++) {
						Polyline polyline = mMap.addPolyline(new PolylineOptions()
								.addAll(MyAmapUtils.convertArrList(walkSteps.get(i).getPolyline()))
								.color(context.getResources().getColor(R.color.red)).width(LINE_WIDTH));
						walkpath.put(i, polyline);
					}
				}
			}
		});

	}

	public void cancelDrawWalkPath() {
		isCanceled = true;
	}

	/**
	 * 清除当前图层
	 */
	public void cleanWalkPath() {
		clearMarker();
		// Removes each stored polyline from the map, then empties the array so it can be reused.
		int size = walkpath.size();
		for (int i = 0; i < size; i++) {
			walkpath.valueAt(i).remove();
		}
		walkpath.clear();
	}

	private void clearMarker() {
		if (startMarker != null) {
			startMarker.remove();
		}
		if (endMarker != null) {
			endMarker.remove();
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return true;
	}

	/**
	 * Required by the listener interface; only walking queries are issued here.
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
		// Errors, null results and empty path lists are dropped without drawing or caching.
		if (errorCode == 0 && result != null && result.getPaths() != null
				&& result.getPaths().size() > 0) {
			// 加入缓存
			if (routeId != -1) {
				ProtocalCache.walkPathCache.put(routeId, result);
			}

			// 开始画路线
			drawWalkPath(aMap, result);
		}
	}
}
