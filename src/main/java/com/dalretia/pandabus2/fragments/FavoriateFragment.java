/*
 * Shows the user's saved transfers, routes and stops for the current city in one ListView, and
 * swaps its adapter when the TabHost tab changes. The transfer list is loaded in createShellViews.
 * The route and stop lists are read from their databases the first time their tab opens, and
 * beforeResume reloads them. Tapping a transfer or a route sends a GNRS or GRS request; its
 * listener posts the result to myHandler, which builds the screen data and passes it to the
 * NaviRouteStopManager set up in onAttach. Tapping a stop goes to that manager directly, with no
 * request. A long press asks for confirmation, then removes the item from its database and from
 * its in-memory list.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.client.RGNRS_V1;
import com.dalretia.pandabus.protocol.client.RGRS_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.FavoriteNaviAdapter;
import com.dalretia.pandabus2.adapter.FavoriteRouteAdapter;
import com.dalretia.pandabus2.adapter.FavoriteStopAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.communication.Gnrs;
import com.dalretia.pandabus2.communication.GnrsListener;
import com.dalretia.pandabus2.communication.Grs;
import com.dalretia.pandabus2.communication.GrsListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.db.FavnaviMgmtDbUtil;
import com.dalretia.pandabus2.db.FavrouteMgmtDbUtil;
import com.dalretia.pandabus2.db.FavstopMgmtDbUtil;
import com.dalretia.pandabus2.fragments.manager.NaviRouteStopManager;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.helper.ProtocalCache;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.ExitDialog;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.FavoriteNavis;
import com.dalretia.pandabus2.vo.FavoriteStop;
import com.dalretia.pandabus2.vo.NaviCollector;
import com.dalretia.pandabus2.vo.RequestLocation;
import com.dalretia.pandabus2.vo.SupportCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FavoriateFragment extends BaseStaticFragment implements TabHost.OnTabChangeListener {
	
	/**
	 * Message.what codes for myHandler: 1 means msg.obj holds a transfer's route-stop list, 2
	 * means it holds a single Route.
	 */
	private static final int HANDLER_GNRS = 1;
	private final int HANDLER_GRS = 2;
	private TabHost tabHost;
	private TextView tab_navi_content;
	private TextView tab_route_content;
	private TextView tab_navi_line;
	private TextView tab_route_line;
	private ListView listView;
	private TextView emptyView;
	private FavoriteNaviAdapter favNaviAdapter;
	private FavoriteRouteAdapter favRouteAdapter;
	private FavoriteStopAdapter favStopAdapter;
	/**
	 * Favourite transfers as loaded; its navis list is indexed by list position in the click
	 * handler and, through msg.arg1, in myHandler.
	 */
	private FavoriteNavis favN;
	private List<RouteInfo> favRoutes;
	private List<FavoriteStop> favStops;
	private List<NaviCollector> favNavis;
	private Resources resources;
	/**
	 * Time in milliseconds of the last accepted item tap; taps within 500 ms of it are dropped.
	 */
	private long clickTime;
	private FragmentOperation operation;
	/**
	 * Set in onAttach; every detail or navigation screen opened from this fragment goes through
	 * it.
	 */
	private NaviRouteStopManager manager;
	
	@Override
	protected void createShellViews() {
		// Views are looked up through the activity, so the fragment layout must already be in the
		// activity's view tree when this runs.
		resources = getActivity().getResources();
		listView = (ListView) getActivity().findViewById(R.id.fav_list);
		emptyView = (TextView) getActivity().findViewById(R.id.fav_empty_view);
		// The ListView shows emptyView whenever the current adapter has no rows; onTabChanged
		// rewrites its text for each tab.
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Debounce: a tap at t=1000 is accepted, a tap at 1300 is ignored because 300 is
				// not over 500, and a tap at 1600 is accepted again.
				if (System.currentTimeMillis() - clickTime > 500) {
					clickTime = System.currentTimeMillis();
					LocationRecorder.getInstance().getCurrentCity().getCityCode();
					// The tab index decides what position refers to: 0 transfers, 1 routes, 2
					// stops.
					int which = tabHost.getCurrentTab();
					switch (which) {
					case 0://favNavi
						// The tapped transfer is stored as a one-element list in
						// JourneyPlannerHelper before the request is sent. The position travels
						// with the request so myHandler can find the same favourite's start and
						// end.
						List<NavigationInfo> rgniList = new ArrayList<NavigationInfo>();
						NavigationInfo navigationInfo = favN.getNavis().get(position).getNavigationInfo();
						rgniList.add(navigationInfo);
						JourneyPlannerHelper.setRgniList(rgniList);
						sendGnrs(navigationInfo, position);
						System.out.println("finder not" + navigationInfo.getStartRouteId()+","
								+navigationInfo.getStartStopId()+","
								+navigationInfo.getStartMiddleStopId()+","
								+navigationInfo.getEndRouteId()+","
								+navigationInfo.getMiddleEndStopId()+","
								+navigationInfo.getEndStopId());
						break;
					case 1:
						//show route line
						RouteInfo route = favRoutes.get(position);
						// The route line is fetched from the server; the result comes back to
						// myHandler as HANDLER_GRS.
						sendGrs(route.getRouteId());
						break;
					case 2:
						//show route detail for the favorite stop
						
						NearbyStopInfo nsi = new NearbyStopInfo();
				 		nsi.setArrivalTime("");
				 		nsi.setBusId("");
				 		
				 		FavoriteStop stopInfo = favStops.get(position);
				 		double[] mylatLng = LocationRecorder.getInstance().getCurrentLatLng();
				 		
						// Distance from the current location to the saved stop, truncated to an
						// int.
						int distance = (int)(Utils.getDistanceByLocation(mylatLng[0], mylatLng[1], stopInfo.getLatitude(), stopInfo.getLongitude()));
				 		
				 		nsi.setDestination(stopInfo.getDestination());//没有end_stop_des
				 		nsi.setDistance((int)(distance));
				 		nsi.setLatitude(stopInfo.getLatitude());
				 		nsi.setLongitude(stopInfo.getLongitude());
				 		nsi.setLive(false);
				 		nsi.setRouteId(stopInfo.getRouteId());
				 		nsi.setRouteName(stopInfo.getRouteName());
				 		nsi.setStopId(stopInfo.getStopId());
				 		nsi.setStopSequence(stopInfo.getSequence());
				 		nsi.setStopShortName(stopInfo.getStopName());
				 		nsi.setUnit("");
				 		
				 		// Route detail takes a map keyed by route name whose SparseArray holds the
				 		// same info object at keys 0 and 1, opened at position 0.
				 		LinkedHashMap<String, SparseArray<NearbyStopInfo>> nears = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
				 		SparseArray<NearbyStopInfo> sa = new SparseArray<NearbyStopInfo>();
				 		sa.put(0, nsi);
				 		sa.put(1, nsi);
				 		nears.put(stopInfo.getRouteName(), sa);
				 		Bundle bundle = new Bundle();
						bundle.putSerializable("nears", nears);
						bundle.putInt("position", 0);
						bundle.putBoolean("fromNearby", false);
						bundle.putBoolean("drawWalkPath", false);
						// The stop path passes showDirection true, while the route path in
						// myHandler passes false.
						bundle.putBoolean("showDirection", true);
						manager.showRouteDetail(bundle);
						break;
					default:
						break;
					}
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int position,
					long arg3) {
				// The default title covers the stop tab; tabs 0 and 1 replace it with their own.
				String actionSheetTitle = getString(R.string.fav_action_sheet_title);
				int currentTab = tabHost.getCurrentTab();
				if (currentTab == 0) {
					actionSheetTitle = getString(R.string.fav_action_sheet_title_navi);
				}
				else if (currentTab == 1) {
					actionSheetTitle = getString(R.string.fav_action_sheet_title_route);
				}
				
				final ExitDialog dialog = new ExitDialog(getActivity(),getString(R.string.alert),actionSheetTitle);
				dialog.setDialogListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Only a button tagged "y" confirms the deletion; any other button just
						// closes the dialog.
						if ("y".equals(v.getTag())) {
							String cityCode = LocationRecorder.getInstance().getCurrentCity().getCityCode();
							int index = tabHost.getCurrentTab();
							switch (index) {
							case 0:
								FavnaviMgmtDbUtil favNDB = new FavnaviMgmtDbUtil(getActivity());
								NaviCollector nc = favN.getNavis().get(position);
								// A transfer is deleted by its from and to addresses, its start
								// and end route ids and the city code. The row then leaves the
								// in-memory list and the adapter is refreshed.
								favNDB.delFavNavi(nc.getFrom().getAddress(), nc.getTo().getAddress(), nc.getNavigationInfo().getStartRouteId(), nc.getNavigationInfo().getEndRouteId(), cityCode);
								favNDB.closeDataBase();
								favNavis.remove(position);
								favNaviAdapter.notifyDataSetChanged();
								break;
							case 1:
								RouteInfo r = (RouteInfo) favRoutes.get(position);
								FavrouteMgmtDbUtil favRDB = new FavrouteMgmtDbUtil(getActivity());
								// A route is deleted by route id and city code.
								favRDB.delFavRoute(r.getRouteId(), cityCode);
								favRDB.closeDataBase();
								favRoutes.remove(position);
								favRouteAdapter.notifyDataSetChanged();
								break;
							case 2:
								//Stop info
								FavoriteStop stopInfo = (FavoriteStop) favStops.get(position);
								FavstopMgmtDbUtil favSDb = new FavstopMgmtDbUtil(getActivity());
								// A stop is deleted by stop id alone, passed as a one-element
								// string array with no city code.
								favSDb.delFavStop(new String[]{stopInfo.getStopId()+""});
								favSDb.closeDataBase();
								favStops.remove(position);
								favStopAdapter.notifyDataSetChanged();
								break;
							default:
								break;
							}
						}
						dialog.dismiss();
					}
				});
				dialog.show();
				// Returning true marks the long press as consumed.
				return true;
			}
		});
		// Only transfers are loaded up front; routes and stops load when their tab is first
		// selected in onTabChanged.
		FavnaviMgmtDbUtil dbNavi = new FavnaviMgmtDbUtil(getActivity());
		favN = dbNavi.getFavoriteNavis(LocationRecorder.getInstance().getCurrentCity().getCityCode());
		favNavis = favN.getNavis();
		dbNavi.closeDataBase();
		favNaviAdapter = new FavoriteNaviAdapter(getActivity(), 0, favNavis);
		listView.setAdapter(favNaviAdapter);
		// tabHost is created here, so the click handlers and beforeResume rely on this having run
		// first.
		initTabView();
	}
	
	@Override
	public void beforeResume() {
		// Always returns to the transfer tab. With the listener attached, this puts the transfer
		// adapter back on the list if another tab was showing.
		tabHost.setCurrentTab(0);
		// Only lists whose adapter already exists are reloaded here, so a city change is picked
		// up; the others load when their tab first opens.
		if (favNaviAdapter != null) {
			FavnaviMgmtDbUtil dbNavi = new FavnaviMgmtDbUtil(getActivity());
			favN = dbNavi.getFavoriteNavis(LocationRecorder.getInstance().getCurrentCity().getCityCode());
			favNavis = favN.getNavis();
			dbNavi.closeDataBase();
			favNaviAdapter.updateAdapterData(favNavis);
		}
		if (favRouteAdapter != null) {
			FavrouteMgmtDbUtil db = new FavrouteMgmtDbUtil(getActivity());
			favRoutes = db.getFavoriteRoutes(LocationRecorder.getInstance().getCurrentCity().getCityCode()).getRoutes();
			db.closeDataBase();
			System.out.println("resume"+favRoutes.size());
			favRouteAdapter.updateAdapterData(favRoutes);
		}
		if (favStopAdapter != null) {
			FavstopMgmtDbUtil db = new FavstopMgmtDbUtil(getActivity());
			favStops = db.getFavoriteStops(LocationRecorder.getInstance().getCurrentCity().getCityCode());
			db.closeDataBase();
			favStopAdapter.updateAdapterData(favStops);
		}
	}

	@Override
	public void resume(boolean reset) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void stop() {
		// Gives up any pending GNRS and GRS requests, then pops the manager's stack.
		UIMessageHandler.getInstance().giveUpGnrs();
		UIMessageHandler.getInstance().giveUpGrs();
		manager.popStack();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The casts require the host activity to be a MainActivity that also implements
		// ManagerHandler; otherwise a ClassCastException is thrown here.
		operation = ((MainActivity)activity).getOperation();
		((ManagerHandler)activity).entrustManager(new NaviRouteStopManager((MainActivity)activity,operation),bundle);
		// The manager is read back from the activity after being handed to it, and is used for
		// every later showNavi and showRouteDetail call.
		manager = (NaviRouteStopManager) ((ManagerHandler)activity).getCurrentManager();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		System.out.println("on create view...");
		return inflater.inflate(R.layout.fragment_favoriate, container, false);
	}
	
	/**
	 * Built with the no-argument constructor, so it handles messages on the Looper of the thread
	 * that creates the fragment. The request listeners post here rather than touching views
	 * themselves.
	 */
	Handler myHandler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_GNRS:
				List<NavigationRouteStop> list = (List<NavigationRouteStop>) msg.obj;
				// A null or empty list shows a timeout toast; this includes the null obj sent when
				// no response arrived.
				if (list == null || list.isEmpty()) {
					ToastView.showErrorToast(getActivity(), getResources()
							.getString(R.string.jd_timeout));
				} else {
					// The navigation cache is cleared and refilled with this one result at key 0,
					// which matches the index 0 passed to showNavi.
					JourneyPlannerHelper.getNavigationCashLine().clear();
					JourneyPlannerHelper.getNavigationCashLine().put(0, list);
					// arg1 is the list position captured in sendGnrs; it is used to find the
					// favourite's start and end locations.
					RequestLocation start = favN.getNavis().get(msg.arg1).getFrom();
					RequestLocation end = favN.getNavis().get(msg.arg1).getTo();
					SparseArray<RequestLocation> fromTo = new SparseArray<RequestLocation>(
							2);
					fromTo.put(0, start);
					fromTo.put(1, end);
					manager.showNavi(fromTo,0);
				}
				break;
			case HANDLER_GRS:
				Route route = (Route) msg.obj;
				if (route == null) {
					ToastView.showErrorToast(getActivity(), getResources().getString(R.string.connect_timeout));
				}else{
					// Detail opens at the stop nearest the reference point. Nothing is shown when
					// the index is -1, that is, when the route has no stops.
					int nearestIndex = getNearestStopIndex(route);
					if (nearestIndex!= -1) {
						// The route is cached by id before its detail screen opens.
						ProtocalCache.routeLineCache.put(route.getRouteId(), route);
						NearbyStopInfo nsi = new NearbyStopInfo();
				 		nsi.setArrivalTime("");
				 		nsi.setBusId("");
				 		
				 		Stop stopInfo = route.getStops().get(nearestIndex);
						// Compared with the stop tab, this path uses distance 0, stop sequence -1
						// and marks the info as a favourite stop.
						int distance = 0;
				 		nsi.setDestination(route.getDesination());//没有end_stop_des
				 		nsi.setDistance((int)(distance));
				 		nsi.setLatitude(stopInfo.getLatitude());
				 		nsi.setLongitude(stopInfo.getLongitude());
				 		nsi.setLive(false);
				 		nsi.setFavStop(true);
				 		nsi.setRouteId(route.getRouteId());
				 		nsi.setRouteName(route.getRouteName());
				 		nsi.setStopId(stopInfo.getStopId());
				 		nsi.setStopSequence(-1);
				 		nsi.setStopShortName(stopInfo.getStopName());
				 		nsi.setUnit("");
				 		nsi.setRouteStartTime(route.getStartTime());
				 		nsi.setRouteEndTime(route.getEndTime());
				 		LinkedHashMap<String, SparseArray<NearbyStopInfo>> nears = new LinkedHashMap<String, SparseArray<NearbyStopInfo>>();
				 		SparseArray<NearbyStopInfo> sa = new SparseArray<NearbyStopInfo>();
				 		sa.put(0, nsi);
				 		sa.put(1, nsi);
				 		nears.put(route.getRouteName(), sa);
				 		Bundle bundle = new Bundle();
						bundle.putSerializable("nears", nears);
						bundle.putInt("position", 0);
						bundle.putBoolean("fromNearby", false);
						bundle.putBoolean("drawWalkPath", false);
						bundle.putBoolean("showDirection", false);
						manager.showRouteDetail(bundle);
					}
						
				}
				break;
			default:
				break;
			}

		}
	};
	
	/**
	 * position is final so the anonymous listener can capture it and put it into msg.arg1.
	 */
	private void sendGnrs(NavigationInfo navigationInfo, final int position) {
		String cityCode = LocationRecorder.getInstance().getCurrentCity()
				.getCityCode();

		Gnrs gnrs = new Gnrs(cityCode, navigationInfo.getStartRouteId(),
				navigationInfo.getStartStopId(), navigationInfo
						.getStartMiddleStopId(), navigationInfo.getEndRouteId(),
				navigationInfo.getMiddleEndStopId(), navigationInfo.getEndStopId());
		UIMessageHandler.getInstance().sendGnrs(new GnrsListener() {
			@Override
			public void onReceiveGnrs(Protocols protocol, RGNRS_V1 response) {
				Message msg = new Message();
				msg.what = HANDLER_GNRS;
				// A null response becomes a null obj, so the handler shows a timeout toast instead
				// of doing nothing.
				msg.obj = (response==null?null:response.getNgrs());
				msg.arg1 = position;
				myHandler.sendMessage(msg);
			}
		}, getActivity(), gnrs);
	}
	
	private void sendGrs(int routeId) {
		String cityCode = LocationRecorder.getInstance()
				.getCurrentCity()
				.getCityCode();
		Grs grs = new Grs(cityCode,
				routeId);
		UIMessageHandler.getInstance().sendGrs(new GrsListener() {

			@Override
			public void onReceivedGrs(Protocols protocol, RGRS_V1 response) {
				// A null response or a response without a route only prints a line and posts no
				// message, so the tap produces no screen and no toast.
				if (response != null) {
					if (response.getRoute()!=null) {
						System.out.println("route name"+response.getRoute().getRouteName());
						Message msg = new Message();
						msg.what = HANDLER_GRS;
						msg.obj = response.getRoute();
						myHandler.sendMessage(msg);
					}else {
						System.out.println("route is null");
					}
				}else {
					System.out.println("grs is null");
				}
				
			}
		}, getActivity(), grs);
	}
	
	
	@Override
	public void onTabChanged(String tabId) {
		// tab_1 is transfers and tab_2 is routes; any other tag is treated as the stop list, with
		// both indicators greyed.
		if ("tab_1".equals(tabId)) {
			tab_navi_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
			listView.setAdapter(favNaviAdapter);
			tab_navi_line.setVisibility(View.VISIBLE);
			tab_route_line.setVisibility(View.INVISIBLE);
			emptyView.setText("如果您收藏了换乘，\n就可以来这里查看了");
		} else if ("tab_2".equals(tabId)) {
			tab_navi_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_route_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_navi_line.setVisibility(View.INVISIBLE);
			tab_route_line.setVisibility(View.VISIBLE);
			emptyView.setText("如果您收藏了线路，\n就可以来这里查看了");
			// The route list is read from the database only on the first visit; later refreshes
			// come from beforeResume.
			if (favRouteAdapter == null) {
				FavrouteMgmtDbUtil db = new FavrouteMgmtDbUtil(getActivity());
				favRoutes = db.getFavoriteRoutes(LocationRecorder.getInstance().getCurrentCity().getCityCode()).getRoutes();
				db.closeDataBase();
				favRouteAdapter = new FavoriteRouteAdapter(getActivity(), 0, favRoutes);
			}
			listView.setAdapter(favRouteAdapter);
		} else {
			tab_navi_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_navi_line.setVisibility(View.INVISIBLE);
			tab_route_line.setVisibility(View.INVISIBLE);
			if (favStopAdapter == null) {
				FavstopMgmtDbUtil db = new FavstopMgmtDbUtil(getActivity());
				favStops = db.getFavoriteStops(LocationRecorder.getInstance().getCurrentCity().getCityCode());
				db.closeDataBase();
				favStopAdapter = new FavoriteStopAdapter(getActivity(), 0, favStops);
			}
			listView.setAdapter(favStopAdapter);
		}
	}
	
	private void initTabView() {
		tabHost = (TabHost) getActivity().findViewById(R.id.fav_tab_host);
		tabHost.getTabContentView();
		// setup() must be called before addTab when a TabHost is found by id rather than hosted by
		// a TabActivity.
		tabHost.setup();
		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		View navi = layoutInflater.inflate(R.layout.tab_title_one, null);
		View route = layoutInflater.inflate(R.layout.tab_title_two, null);
		tab_navi_content = (TextView) navi.findViewById(R.id.tab_navi_content);
		tab_route_content = (TextView) route.findViewById(R.id.tab_route_content);
		tab_navi_line = (TextView) navi.findViewById(R.id.tab_navi_line);
		tab_route_line = (TextView) route.findViewById(R.id.tab_route_line);
		// Two tabs are added here, so indexes 0 and 1 map to tab_1 and tab_2.
		tabHost.addTab(tabHost.newTabSpec("tab_1").setContent(R.id.tab1).setIndicator(navi));
		tabHost.addTab(tabHost.newTabSpec("tab_2").setContent(R.id.tab2).setIndicator(route));
		// Both tab switches happen before the listener is attached, so onTabChanged does not run
		// during setup. The lines below set the transfer tab's look directly instead.
		tabHost.setCurrentTab(1);
		tabHost.setCurrentTabByTag("tab_1");
		tabHost.setOnTabChangedListener(FavoriateFragment.this);
		tab_navi_content.setText("换乘");
		tab_route_content.setText("线路");
		tab_navi_content.setTextColor(resources.getColor(R.color.search_tab_title));
		tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
		tab_navi_line.setVisibility(View.VISIBLE);
		tab_route_line.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Scans every stop for the one closest to the reference point and returns -1 for a null route
	 * or a null or empty stop list. Ties keep the earlier stop because only a strictly smaller
	 * distance replaces it; for example, distances 300, 120, 120 give index 1.
	 */
	int getNearestStopIndex(Route route) {
		int nearestStopIndex = -1;
		if (route == null) {
			return nearestStopIndex;
		}
		List<Stop> stops = route.getStops();
		if (stops != null && stops.size() > 0) {
			double distance = -1f;
			for (int i = 0; i < stops.size(); i++) {
				Stop stopInfo = (Stop)stops.get(i);
				double[] latLng = LocationRecorder.getInstance().getCurrentLatLng();				
				// When isOrder() is true, the current city's coordinates are written into the
				// array returned by getCurrentLatLng and replace the location.
				if (LocationRecorder.getInstance().isOrder()) {
					SupportCity sc = LocationRecorder.getInstance().getCurrentCity();
					if (sc != null) {
						latLng[0] = sc.getLatitude();
						latLng[1] = sc.getLongitude();
					}
				}
		 		// distance starts at -1, so the first stop always becomes the initial candidate.
		 		if (distance < 0) {
					nearestStopIndex = i;
					distance = Utils.getDistanceByLocation(latLng[0], latLng[1], stopInfo.getLatitude(), stopInfo.getLongitude());
				}
		 		else {
		 			double d = Utils.getDistanceByLocation(latLng[0], latLng[1], stopInfo.getLatitude(), stopInfo.getLongitude());
					if (distance > d) {
						nearestStopIndex = i;
						distance = d;
					}
		 		}
			}
		}
		return nearestStopIndex;
	}
}
