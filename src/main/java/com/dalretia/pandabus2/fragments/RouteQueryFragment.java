/*
 * Runs a route search box and opens a route's detail at the stop nearest the user. Each edit bumps
 * grlSeq, and after 500 ms without further typing, sendGrl sends a Grl for the current city with
 * the trimmed text. The reply comes back through myHandler tagged with the sequence that was
 * current when it was sent, and it is sorted and listed only if that sequence still equals grlSeq.
 * Tapping a row sends a Grs for that route id; the reply is cached, reduced to its nearest stop
 * and handed to the NaviRouteStopManager as a detail bundle. Network callbacks only post messages,
 * and every view change happens in myHandler or in view listeners.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dalretia.pandabus.protocol.client.RGRL_V1;
import com.dalretia.pandabus.protocol.client.RGRS_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.RouteSearchAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.communication.Grl;
import com.dalretia.pandabus2.communication.GrlListener;
import com.dalretia.pandabus2.communication.Grs;
import com.dalretia.pandabus2.communication.GrsListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.fragments.manager.NaviRouteStopManager;
import com.dalretia.pandabus2.helper.ProtocalCache;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.HanYuPInYinUtils;
import com.dalretia.pandabus2.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class RouteQueryFragment extends Fragment {
	/**
	 * Not stored in the arguments, so newInstance sets it directly and onAttach recovers it after
	 * re-creation.
	 */
	private NaviRouteStopManager manager;
	private int position;
	private InputMethodManager imm;
	private RouteSearchAdapter routeSearchAdapter;
	private EditText et_search;
	private ImageView iv_route_del;
	private ProgressBar progressBar;
	private Button clear_search_history;
	private Resources resources;
	private List<RouteInfo> routes;
	private ListView lv_route_search;
	/**
	 * Message codes for myHandler: a search reply, the debounced search trigger and a route reply.
	 */
	private final int HANDLER_GRL = 1;
	private final int SEND_GRL = 2;
	/**
	 * Time of the last accepted row tap, used for the 500 ms tap throttle.
	 */
	private long clickTime;
	private final int HANDLER_GRS = 3;
	/**
	 * Incremented on every text change. A search reply whose arg1 differs from it is stale and
	 * dropped.
	 */
	private int grlSeq;

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_GRL:
				// Example: a request sent at seq 2 returns after the user typed again (seq 3), so
				// it is ignored and the spinner stays up for the newer search.
				if (msg.arg1 != grlSeq) {
					break;
				}
				progressBar.setVisibility(View.GONE);
				iv_route_del.setVisibility(View.VISIBLE);
				routes = (List<RouteInfo>) msg.obj;

				// A null list comes from a null reply, so the user gets an error toast and an
				// empty list.
				if (routes == null) {
					ToastView.showErrorToast(getActivity(),
							resources.getString(R.string.empty_route));
					routes = new ArrayList<RouteInfo>();
				}

				buildRouteAdapter(routes);
				break;
			case SEND_GRL:
				sendGrl();
				break;
			case HANDLER_GRS:
				Route route = (Route) msg.obj;
				// The route is cached by its id before the stop lookup, whether or not a stop is
				// found.
				ProtocalCache.routeLineCache.put(route.getRouteId(), route);
				// -1 means the route has no stops, and the tap then has no visible result.
				int index = getNearestStopIndex(route);
				if (index != -1) {
					// Builds a non-live entry for the nearest stop. It has an empty arrival time
					// (so no count is shown), zero distance and sequence -1, with run times and
					// price copied from the route.
					NearbyStopInfo nsi = new NearbyStopInfo();
					nsi.setArrivalTime("");
					nsi.setBusId("");
					Stop stop = route.getStops().get(index);
					nsi.setDestination(route.getDesination());
					nsi.setDistance(0);
					nsi.setLatitude(stop.getLatitude());
					nsi.setLongitude(stop.getLongitude());
					nsi.setLive(false);
					nsi.setRouteId(route.getRouteId());
					nsi.setRouteName(route.getRouteName());
					nsi.setStopId(stop.getStopId());
					nsi.setStopSequence(-1);
					nsi.setStopShortName(stop.getStopName());
					nsi.setUnit("");
					nsi.setRouteStartTime(route.getStartTime());
					nsi.setRouteEndTime(route.getEndTime());
					nsi.setTicket(route.getPrice());
					LinkedHashMap<String, SparseArray<NearbyStopInfo>> nears = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
					// The same entry is stored under keys 0 and 1.
					SparseArray<NearbyStopInfo> sa = new SparseArray<NearbyStopInfo>();
					sa.put(0, nsi);
					sa.put(1, nsi);
					nears.put(route.getRouteName(), sa);

					// The detail opens at position 0 with the walking path and direction display
					// turned off.
					Bundle bundle = new Bundle();
					bundle.putSerializable("nears", nears);
					bundle.putInt("position", 0);
					bundle.putBoolean("fromNearby", false);
					bundle.putBoolean("drawWalkPath", false);
					bundle.putBoolean("showDirection", false);
					manager.showRouteDetail(bundle);
			
				}
				break;
			}
		}
	};

	/**
	 * Keeps position both in the field and in the arguments; the arguments copy survives
	 * re-creation.
	 */
	public static RouteQueryFragment newInstance(
			NaviRouteStopManager manager, int position) {
		RouteQueryFragment busQueryDescriptionFragment = new RouteQueryFragment();
		busQueryDescriptionFragment.manager = manager;
		busQueryDescriptionFragment.position = position;
		Bundle args = new Bundle();
		args.putInt("position", position);
		busQueryDescriptionFragment.setArguments(args);
		return busQueryDescriptionFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Re-created by the system, the fragment has no manager: it takes the one that its
		// BusQueryFragment has just entrusted to the host.
		if (manager == null) {
			manager = (NaviRouteStopManager) ((ManagerHandler) activity).getCurrentManager();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reads position back from the arguments, falling back to the field's value when the key
		// is absent.
		if (getArguments() != null) {
			position = getArguments().getInt("position", position);
		}
		View view = inflater.inflate(R.layout.query_route_content, container,
				false);
		initContentView(view);
		// The page position becomes the root view's id.
		view.setId(position);
		System.out.println("ondetouch route" + position);
		return view;
	}

	private void initContentView(View view) {
		resources = getActivity().getResources();
		et_search = (EditText) view.findViewById(R.id.et_route_search);
		clear_search_history = (Button) view
				.findViewById(R.id.clear_search_history);
		lv_route_search = (ListView) view.findViewById(R.id.lv_route_search);
		iv_route_del = (ImageView) view.findViewById(R.id.iv_route_del);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		imm = (InputMethodManager) et_search.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		routeSearchAdapter = new RouteSearchAdapter(getActivity());

		registerListener();
	}

	private void registerListener() {
		iv_route_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing installs a fresh empty list. The setText("") below also fires
				// onTextChanged, which bumps grlSeq and so discards replies still in flight.
				routes = new ArrayList<RouteInfo>();
				buildRouteAdapter(routes);
				et_search.setText("");
				iv_route_del.setVisibility(View.GONE);
			}

		});

		lv_route_search.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Moves focus off the search box and hides the keyboard. Returning false lets the
				// list still scroll and handle clicks.
				lv_route_search.requestFocus();
				InputMethodManager imm = (InputMethodManager) et_search
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
				return false;
			}
		});

		et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Bumped before the content check, so even clearing the box invalidates replies
				// already on their way.
				grlSeq++;
				String content = et_search.getText().toString().trim();
				if (!"".equals(content)) {
					iv_route_del.setVisibility(View.INVISIBLE);
					progressBar.setVisibility(View.VISIBLE);
					// Dropping any pending trigger before posting a new one means only an edit
					// followed by 500 ms of quiet sends a request.
					myHandler.removeMessages(SEND_GRL);
					myHandler.sendEmptyMessageDelayed(SEND_GRL, 500);
					if (clear_search_history.getVisibility() == View.VISIBLE) {
						clear_search_history.setVisibility(View.GONE);
					}

				} else {
					// Empty input cancels the pending search and shows an empty list with neither
					// spinner nor clear button.
					myHandler.removeMessages(SEND_GRL);
					routes = new ArrayList<RouteInfo>();
					buildRouteAdapter(routes);
					iv_route_del.setVisibility(View.GONE);
					progressBar.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		lv_route_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Taps within 500 ms of the last accepted tap are ignored: after one accepted at
				// 1000 ms, a tap at 1400 ms is dropped and one at 1600 ms goes through. The row
				// index matches routes because buildRouteAdapter sorts that same list in place.
				if(System.currentTimeMillis() - clickTime > 500){
				clickTime = System.currentTimeMillis();
				sendGrs(routes.get(position).getRouteId(), position);
				}
			}

		});
	}

	private void sendGrl() {
		String routeLike = et_search.getText().toString().trim();
		// Blank text sends nothing.
		if (!TextUtils.isEmpty(routeLike)) {
			System.out.println("send grl" + routeLike);
			Grl grl = new Grl(LocationRecorder.getInstance().getCurrentCity().getCityCode(),
					routeLike);
			// Captured here so the reply carries the sequence of this request, not the one current
			// when it arrives.
			final int seq = grlSeq;
			UIMessageHandler.getInstance().sendGrl(new GrlListener() {
				@Override
				public void onReceiveGrl(Protocols protocol, RGRL_V1 grl) {
					Message msg = new Message();
					msg.what = HANDLER_GRL;
					msg.arg1 = seq;
					// A null reply is passed on as a null list, which the handler turns into a
					// toast.
					msg.obj = grl != null ? grl.getRoutes() : null;
					myHandler.sendMessage(msg);
				}
			}, getActivity(), grl);
		}
	}

	private void sendGrs(int routeId, final int position) {
		Grs grs = new Grs(LocationRecorder.getInstance().getCurrentCity().getCityCode(),
				routeId);
		UIMessageHandler.getInstance().sendGrs(new GrsListener() {
			@Override
			public void onReceivedGrs(Protocols protocol, RGRS_V1 grs) {
				// A null reply or null route is only logged; no message is posted, so the tap does
				// nothing visible.
				if (grs != null) {
					if (grs.getRoute() != null) {
						System.out.println("route name"
								+ grs.getRoute().getRouteName());
						Message msg = new Message();
						msg.what = HANDLER_GRS;
						msg.arg1 = position;
						msg.obj = grs.getRoute();
						myHandler.sendMessage(msg);
					} else {
						System.out.println("route is null");
					}
				} else {
					System.out.println("grs is null");
				}
			}
		}, getActivity(), grs);
	}

	/**
	 * Sorts the given list in place by the String2Alpha form of each route name. It then hands the
	 * list to the adapter and sets the adapter on the list view again.
	 */
	private void buildRouteAdapter(List<RouteInfo> routes) {
		Collections.sort(routes, new Comparator<RouteInfo>() {
			@Override
			public int compare(RouteInfo o1, RouteInfo o2) {
				return HanYuPInYinUtils.String2Alpha(o1.getRouteName())
						.compareTo(
								HanYuPInYinUtils.String2Alpha(o2.getRouteName()));
			}
		});
		routeSearchAdapter.setData(routes);
		lv_route_search.setAdapter(routeSearchAdapter);
	}

	/**
	 * Scans the stops in order for the one closest to the current location. It returns -1 for a
	 * null route or an empty stop list.
	 */
	private int getNearestStopIndex(Route routeInfo) {
		if (routeInfo == null) {
			return -1;
		}
		List<Stop> stops = routeInfo.getStops();
		if (stops != null && stops.size() > 0) {
			// A negative distance means no stop has been measured yet, so the first stop seeds the
			// minimum.
			double between = -1.0d;
			int index = -1;
			for (int i = 0; i < stops.size(); i++) {
				Stop stop = stops.get(i);
				double[] latLng = LocationRecorder.getInstance().getCurrentLatLng();
				if (between < 0.0d) {
					index = i;
					between = Utils.getDistanceByLocation(latLng[0], latLng[1],
							stop.getLatitude(), stop.getLongitude());
				} else {
					double currentBetween = Utils.getDistanceByLocation(
							latLng[0], latLng[1], stop.getLatitude(),
							stop.getLongitude());
					// The strict comparison keeps the earlier stop on ties: distances 300, 120,
					// 120 give index 1.
					if (between > currentBetween) {
						index = i;
						between = currentBetween;
					}
				}
			}
			return index;
		}
		return -1;
	}
}
