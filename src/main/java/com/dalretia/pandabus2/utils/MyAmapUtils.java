/*
 * Helpers for drawing on an AMap map: placing the current-location marker with its accuracy
 * circle, centering the camera, building labeled markers, converting search-result points into map
 * points, and formatting a distance in meters as short localized text.
 */
package com.dalretia.pandabus2.utils;

import android.content.Context;
import android.content.res.Resources;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.IconAlignOnMap;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyAmapUtils {

	/**
	 * Adds two overlays but returns only the circle, so the caller can resize or remove the
	 * accuracy ring while the centered marker stays on the map.
	 */
	public static Circle showLocationMarker(AMap mAmap, LatLng ll,
			float locationAccuracy, Context context) {

		Resources resource = context.getResources();
		// 添加小蓝点
		mAmap.addMarker(new MarkerOptions().position(ll).anchor(0.5f, 0.5f)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
				.draggable(true));
		// 添加定位精度圆
		Circle mCircle = mAmap.addCircle(new CircleOptions().center(ll)
				.radius(locationAccuracy).fillColor(resource.getColor(R.color.accuracy_color))
				.strokeColor(resource.getColor(R.color.accuracy_border_color)).strokeWidth(2));
		return mCircle;
	}

	public static void moveTo(AMap mAmap, LatLng ll, boolean isAnimate) {
		// 地图移动
		CameraPosition cp = new CameraPosition.Builder().target(ll)
				.zoom(16f).bearing(0).tilt(0).build();
		CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cp);
		if (!isAnimate) {
			mAmap.moveCamera(cu);
		} else {
			mAmap.animateCamera(cu, 500, null);
		}

	}

	public static String getFriendlyLength(Context context, int lenMeter) {
		String str;
		// Above 1000 m the text is in kilometers with one decimal, so 1234 becomes 1.2; exactly
		// 1000 stays in meters.
		if (lenMeter > 1000) {
			float dis = ((float) lenMeter) / 1000;
			DecimalFormat fnum = new DecimalFormat("##0.0");
			String dstr = fnum.format(dis);
			str = context.getResources().getString(R.string.about_km, dstr);
		} else {
			// Integer division truncates to tens, so 57 gives 50; values below 10 become 0 and are
			// shown as 10 instead.
			int dis = lenMeter / 10 * 10;
			if (dis == 0) {
				dis = 10;
			}
			str = context.getResources().getString(R.string.about_m, dis + "");
		}
		return str;
	}

	/**
	 * 把LatLonPoint对象转化为LatLng对象
	 */
	public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
		ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
		for (LatLonPoint point : shapes) {
			LatLng latLngTemp = PointConvert(point);
			lineShapes.add(latLngTemp);
		}
		return lineShapes;
	}

	/**
	 * 转化LatLonPoint
	 */
	public static LatLng PointConvert(LatLonPoint latLonPoint) {
		return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
	}
	
    /**
     * 创建 MarkerOptions
     */
    public static MarkerOptions createMarkerOption(LatLng latlng,
			String title, String snippet, int resId,IconAlignOnMap align) {
		MarkerOptions mOptions = new MarkerOptions();
		mOptions.position(latlng);
		mOptions.title(title).snippet(snippet).perspective(true).draggable(false);
		if (resId != 0) {
			mOptions.icon(BitmapDescriptorFactory
					.fromResource(resId));
		} else {
			mOptions.icon(BitmapDescriptorFactory.defaultMarker());
		}
		// The anchor is the point of the icon placed on latlng: TOP hangs the icon below the
		// point, BOTTOM sits it above like a pin, and CENTER centers it.
		switch (align) {
		case TOP:
			
			mOptions.anchor(0.5f, 0);
			break;
		case CENTER:
			mOptions.anchor(0.5f, 0.5f);
			break;
		case BOTTOM:
			
			mOptions.anchor(0.5f, 1);
			break;
		}
    	return mOptions;
    }
}
