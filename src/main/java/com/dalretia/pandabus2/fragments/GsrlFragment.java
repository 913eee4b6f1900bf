/*
 * Lists the routes that pass a stop, reading them from a serializable list in the fragment's
 * bundle, and opens a route view for the tapped entry. A tap shows a loading view and sends a Grs
 * request for that route in the current city through UIMessageHandler. When a Route comes back,
 * the listener builds one NearbyStopInfo from the tapped entry plus the route's times and price.
 * It then hides the root fragment with a fade and hands a new RouteManager with that bundle to the
 * host through entrustManager. The host must be a MainActivity, which supplies both the
 * FragmentOperation and the ManagerHandler.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.client.RGRS_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.GrslInfo;
import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.GsrlAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.communication.Grs;
import com.dalretia.pandabus2.communication.GrsListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.fragments.manager.RouteManager;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.LoadingView;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.AnimatePreference;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GsrlFragment extends BaseDynamicFragment {
	private TextView gsrl_title;
	private Button gsrl_back;
	private ListView lv_gsrl;
	/**
	 * This same list is given to the adapter, and click positions index straight into it, so the
	 * adapter must show it in this order.
	 */
	private ArrayList<GrslInfo> routeStops;
	private GsrlAdapter gsrlAdapter;
	private FragmentOperation operation;
	private ManagerHandler manager;
	/**
	 * Time of the last accepted tap, in epoch milliseconds; it starts at 0, so the first tap
	 * always passes.
	 */
	private long clickTime;
	private LoadingView loadingView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Both casts assume the host is MainActivity; any other host throws ClassCastException
		// here.
		operation = ((MainActivity) activity).getOperation();
		manager = (MainActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_gsrl, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}

	private void create() {
		loadingView = new LoadingView(getActivity(), true);
		// Unchecked cast; whoever opens this fragment must put an ArrayList of GrslInfo under
		// "gsrl".
		routeStops = (ArrayList<GrslInfo>) bundle.getSerializable("gsrl");
		gsrl_back = (Button) getActivity().findViewById(R.id.gsrl_back);
		gsrl_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				operation.keyBack();
			}
		});
		gsrl_title = (TextView) getActivity().findViewById(R.id.gsrl_title);
		gsrl_title.setText(bundle.getString("stop"));
		lv_gsrl = (ListView) getActivity().findViewById(R.id.lv_gsrl);
		gsrlAdapter = new GsrlAdapter(getActivity(), routeStops);
		lv_gsrl.setAdapter(gsrlAdapter);
		lv_gsrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Ignore clicks that come within 500 ms of the previous one
				if (System.currentTimeMillis() - clickTime > 500) {
					// Example: with clickTime at 10000, a tap at 10500 is dropped because the test
					// is strictly greater, and a tap at 10600 is accepted and becomes the new
					// clickTime.
					clickTime = System.currentTimeMillis();
					GrslInfo grsl = routeStops.get(position);
					if (loadingView != null)
						loadingView.showLoading(null);
					// Only the position is passed on, and the callback re-reads the entry from
					// routeStops by that index.
					sendGrs(grsl.getRouteId(), position);
				}
				
			}

		});
	}

	private void sendGrs(int routeId, final int position) {
		// The city code comes from LocationRecorder's current city, so a current city must already
		// be known.
		Grs grs = new Grs(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), routeId);
		UIMessageHandler.getInstance().sendGrs((new GrsListener() {

			@Override
			public void onReceivedGrs(Protocols protocol, RGRS_V1 grs) {
				// The loader is hidden before any checks, so it closes whether or not a route
				// arrives.
				if (loadingView != null)
					loadingView.hideLoading();
				if (grs != null) {
					final Route route = grs.getRoute();
					if (route != null) {
						// getActivity returns null once the fragment is detached, and the reply is
						// then dropped.
						final Activity activity = getActivity();
						if (activity != null) {
							// The fragment and view changes below run on the UI thread through
							// runOnUiThread, whatever thread delivered the reply.
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									GrslInfo grsl = routeStops.get(position);
									NearbyStopInfo nsi = new NearbyStopInfo();
									nsi.setArrivalTime("");
									nsi.setBusId("");
									// Index 0 is passed as latitude and index 1 as longitude; the
									// distance is cut to an int by the cast.
									double[] latlng = LocationRecorder.getInstance()
											.getCurrentLatLng();
									int distance = (int) Utils
											.getDistanceByLocation(latlng[0],
													latlng[1],
													grsl.getStopLat(),
													grsl.getStopLng());
									nsi.setDestination(grsl.getDiection());
									nsi.setDistance(distance);
									nsi.setLatitude(grsl.getStopLat());
									nsi.setLongitude(grsl.getStopLng());
									nsi.setLive(false);
									nsi.setRouteId(grsl.getRouteId());
									nsi.setRouteName(grsl.getRouteName());
									nsi.setStopId(grsl.getStopId());
									nsi.setStopSequence(grsl
											.getStopSequence());
									nsi.setStopShortName(grsl.getStopName());
									nsi.setUnit("");
									nsi.setRouteStartTime(route.getStartTime());
									nsi.setRouteEndTime(route.getEndTime());
									nsi.setTicket(route.getPrice());
									// The route screen receives a map keyed by route name, whose
									// SparseArray holds the same stop info at both slots 0 and 1.
									LinkedHashMap<String, SparseArray<NearbyStopInfo>> nears = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
									SparseArray<NearbyStopInfo> sa = new SparseArray<NearbyStopInfo>();
									sa.put(0, nsi);
									sa.put(1, nsi);
									nears.put(grsl.getRouteName(), sa);
									// Options for the route screen: start at entry 0, not opened
									// from nearby, no walking path, with direction shown.
									Bundle bundle = new Bundle();
									bundle.putSerializable("nears", nears);
									bundle.putInt("position", 0);
									bundle.putBoolean("fromNearby", false);
									bundle.putBoolean("drawWalkPath",
											false);
									bundle.putBoolean("showDirection",
											true);
									
									// The root fragment is hidden with the fade animations before
									// the new manager takes over.
									operation
											.hideFragment(
													operation
															.getRootFragment(),
													new AnimatePreference(
															com.dalretia.pandabus.ui.ha.R.anim.fade_out,
															com.dalretia.pandabus.ui.ha.R.anim.fade_in));
									manager.entrustManager(new RouteManager(manager, operation), bundle);
								}
							});
						}
					} else {
						// A missing route or a missing reply is only printed to standard output;
						// the screen stays on the list with the loader already hidden.
						System.out.println("route is null");
					}
				} else {
					System.out.println("grs is null");
				}
			}
			
		}), getActivity(), grs);
	}
}
