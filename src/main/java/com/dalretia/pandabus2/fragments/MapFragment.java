/*
 * Shows one place on the map reached through MainActivity's MyMapListener, with a title bar and a
 * back button. onCreateView inflates the bar and binds its views. onActivityCreated then reads
 * coordinates, title and subtitle from the arguments, moves the map there and draws one marker,
 * whose info window this fragment builds. The marker is removed when the view is destroyed, and
 * back pops the back stack.
 */
package com.dalretia.pandabus2.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.listener.MyMapListener;

/**
 * 电子地图,用于显示指定地点的位置
 */
public class MapFragment extends Fragment implements View.OnClickListener, AMap.OnMarkerClickListener,
AMap.InfoWindowAdapter{
	private ImageButton backButton;
	private TextView titleTv;
	/**
	 * The only marker this fragment draws, kept so that onDestroyView can remove it.
	 */
	private Marker marker;
	MyMapListener myMapListener;
	/**
	 * Set in onActivityCreated before addMarker, so it is ready when getInfoWindow inflates the
	 * popup.
	 */
	private LayoutInflater li;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		li = LayoutInflater.from(getActivity());
		Bundle bundle = getArguments();
		// Defaults used when there are no arguments; t starts as "" so the length check below has
		// a string.
		double lat = 0, lng = 0;
		String t = "", sub = "";
		if (bundle != null) {
			lat = bundle.getDouble("PLACE_POSITION_LAT");
			lng = bundle.getDouble("PLACE_POSITION_LNG");
			// When arguments are present they must include TITLE, since a missing key reads as
			// null and length() is called on it next.
			t = bundle.getString("TITLE");
			sub = bundle.getString("SUB_TITLE");
		}
		
		String actTitle = t;
		// Same 12-character cut as the detail screen; the marker still receives the full title t.
		if (actTitle.length() > 12) {
			actTitle = TextUtils.substring(t, 0, 12)+"..";
		}
		// titleTv was bound in onCreateView, which runs before onActivityCreated.
		titleTv.setText(actTitle);
		
		// Fall back to a default position when no coordinates are given
		if (lat == 0 || lng == 0) {
			// A single zero coordinate is enough to switch to this fallback pair.
			lat = 33.61036;
			lng = 119.015288;
		}
		LatLng ll = new LatLng(lat, lng);
		
		// init must come first, because it sets myMapListener, which addMarker uses.
		init(ll);
		addMarker(ll, t, sub);
	}

	private void init(LatLng ll){
		myMapListener = ((MainActivity)getActivity()).getMapListener();
		myMapListener.mapTo(ll);
		myMapListener.showTools();
	}
	
	/**
	 * 添加marker
	 * @param latlng
	 */
	private void addMarker(LatLng latlng, String title, String sinpet){
		// this is passed twice, since the fragment implements both AMap.OnMarkerClickListener and
		// AMap.InfoWindowAdapter.
		marker = myMapListener.drawMarker(latlng, title, sinpet, R.drawable.start, this, this);
		
		// The info window opens at once, so the title shows without a tap.
		marker.showInfoWindow();

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.map_fragment, container, false);
		findViews(v);
		return v;
	}
	
	private void findViews(View v){
		backButton = (ImageButton) v.findViewById(R.id.map_f_back);
		backButton.setOnClickListener(this);
		titleTv = (TextView) v.findViewById(R.id.map_f_title);
	}

	@Override
	public void onDestroyView() {
		// Null when onActivityCreated never reached addMarker.
		if (marker != null) {
			marker.remove();
		}
		super.onDestroyView();
	}
	
	@Override
	public void onClick(View v) {
		getFragmentManager().popBackStack();
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Both info window hooks return the same fully custom view.
		return getInfoWindow(marker);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		View view = li.inflate(R.layout.popup, null);
		boolean rightButton = false;
		if (marker.getObject() == null) {
			rightButton = false;
		}
		render(marker, view, rightButton);
		return view;
	}
	
	private void render(Marker marker, View view, boolean withRightButton) {
		// 设置内容
		String title = marker.getTitle();
		// A null title or snippet shows empty text, and the right image button is always hidden.
		TextView titleUi = ((TextView) view.findViewById(R.id.title));
		if (title != null) {
			titleUi.setText(title);
		} else {
			titleUi.setText("");
		}
		String subtitle = marker.getSnippet();
		TextView snippetUi = ((TextView) view.findViewById(R.id.subtitle));
		if (subtitle != null) {
			snippetUi.setText(subtitle);
		} else {
			snippetUi.setText("");
		}
		ImageView button = ((ImageView) view.findViewById(R.id.ImageButtonRight));
		button.setVisibility(View.GONE);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		marker.showInfoWindow();
		// Returning false leaves the map's default marker-click handling in place after the info
		// window is shown.
		return false;
	}

}
