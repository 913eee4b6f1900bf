/*
 * Shows one bus route in detail on the map screen: a two-page pager of description cards, a
 * sliding drawer holding the route's stop list, and the route line, walking path and bus markers
 * drawn through the activity's map listener. onActivityCreated reads the argument bundle and calls
 * create, which focuses the first NearbyStopInfo of the first nearbyStops entry, takes the route
 * from ProtocalCache when cached and wires the views. The route is drawn when the transition
 * animation ends, or fetched first with sendGrs; getDown fetches the other direction into key 1 of
 * the same SparseArray. Drawing starts a 15-second polling timer whose four response callbacks
 * update the map, card and stop list, with the reporter field choosing one source when not opened
 * from the nearby list. Network callbacks reach the UI through runOnUiThread or myHandler, and
 * destroy on detach abandons requests, cancels the timer and clears the map.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.dalretia.pandabus.protocol.client.RGLD_V1;
import com.dalretia.pandabus.protocol.client.RGRLD_V1;
import com.dalretia.pandabus.protocol.client.RGRRS_V1;
import com.dalretia.pandabus.protocol.client.RGRS_V1;
import com.dalretia.pandabus.protocol.client.RGULD_V1;
import com.dalretia.pandabus.protocol.client.RGURLD_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.LiveBusInfo;
import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.ReporterBusInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.RouteDetailPagerAdapter;
import com.dalretia.pandabus2.adapter.RouteStopAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.MyAnimationDrawable;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.communication.Gld;
import com.dalretia.pandabus2.communication.GldListener;
import com.dalretia.pandabus2.communication.Grld;
import com.dalretia.pandabus2.communication.GrldListener;
import com.dalretia.pandabus2.communication.Grrs;
import com.dalretia.pandabus2.communication.GrrsListener;
import com.dalretia.pandabus2.communication.Grs;
import com.dalretia.pandabus2.communication.GrsListener;
import com.dalretia.pandabus2.communication.Guld;
import com.dalretia.pandabus2.communication.GuldListener;
import com.dalretia.pandabus2.communication.Gurld;
import com.dalretia.pandabus2.communication.GurldListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.db.FavrouteMgmtDbUtil;
import com.dalretia.pandabus2.db.FavstopMgmtDbUtil;
import com.dalretia.pandabus2.enums.NearbyStopCellColor;
import com.dalretia.pandabus2.fragments.manager.RouteManager;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.helper.NearbyStopKeeper;
import com.dalretia.pandabus2.helper.ProtocalCache;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.listener.OnMapMovingListener;
import com.dalretia.pandabus2.popwindow.LoadingView;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.utils.MyAmapUtils;
import com.dalretia.pandabus2.utils.UiUtil;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.AlarmStop;
import com.dalretia.pandabus2.vo.FavoriteRoutes;
import com.dalretia.pandabus2.vo.FavoriteStop;
import com.dalretia.pandabus2.vo.LiveBusWrapper;
import com.dalretia.pandabus2.vo.SupportCity;
import com.dalretia.pandabus2.widget.MultiDirectionSlidingDrawer;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Passes itself to UIMessageHandler as the listener for the four polling request kinds, to the
 * page indicator for page events, and to the back button, function button and description card for
 * clicks.
 */
public class RouteDetailFragment extends BaseDynamicFragment implements
		ViewPager.OnPageChangeListener, View.OnClickListener, GldListener,
		GuldListener, GrldListener, GurldListener {

	/**
	 * Message code that only hides the loading view; sent from network callbacks after failures
	 * and at the end of each route drawing.
	 */
	private final static int HANDLE_HIDE_LOADING = 1;
	/**
	 * Message code whose obj is a Route returned by sendGrs; the handler draws it and refreshes
	 * the stop list. The direction-switch result uses the literal code 4.
	 */
	private final static int HANDLE_GRS = 3;
	private View contentView;
	private LoadingView loadingView;

	private RelativeLayout rl_swipe;
	private Button btn_function;
	private ListView stopListView;
	private TextView title;
	private Button rd_back;
	private ViewPager pager;

	private CirclePageIndicator circlePageIndicator;
	/**
	 * Tracks whether the drawer is open; the drawer listeners set it, and onClick sends its
	 * negation to manager.moveFunction so the button asks for the opposite state.
	 */
	private boolean functionMenuShown = true;
	/**
	 * Pixel width left for the title between the back and function buttons, computed once in
	 * create and reused on every page change and in manager.alterList.
	 */
	private int titleWidth;

	private RouteDetailPagerAdapter routeDetailPagerAdapter;
	private RouteStopAdapter routeStopAdapter;

	private LayoutInflater li;

	/**
	 * Keyed by route name; the value's key 0 is the stop shown first and key 1 the other
	 * direction, which getDown fills in. Pager page index n reads key n of the first entry.
	 */
	private LinkedHashMap<String, SparseArray<NearbyStopInfo>> nearbyStops;
	/**
	 * The stop currently in focus; its route id, stop id and stop sequence feed every polling
	 * request, the list selection, the highlighted stop and the walking path end.
	 */
	private NearbyStopInfo nearbyStopInfo;
	/**
	 * From the bundle (default true); decides which requests the timer sends, whether
	 * emulateNearby asks NearbyStopKeeper, and whether the reporter field can block a response.
	 */
	private boolean fromNearby;
	private boolean showDirection;
	private boolean locationChanged;

	/**
	 * The route drawn now; null until found in ProtocalCache or fetched, and replaced on every
	 * direction or page change.
	 */
	private Route route;
	/**
	 * Index from the bundle (default 0) that picks card colours and is passed to map drawing and
	 * the stop adapter.
	 */
	private int position;
	MultiDirectionSlidingDrawer mDrawer;
	private ImageView pullBar;
	/**
	 * Latest GPS buses grouped by last stop sequence, rebuilt by onReceivedGld and onReceivedGrld,
	 * passed to the stop adapter and manager.alterList, and cleared on each page change.
	 */
	private SparseArray<Object> liveStops;

	private RouteManager manager;
	private ManagerHandler handler;

	/**
	 * Built with the no-argument constructor, so messages run on the looper of the thread that
	 * constructs the fragment; network threads post here so the drawing runs on that thread.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLE_HIDE_LOADING:
				loadingView.hideLoading();
				break;
			case HANDLE_GRS:
				Route route = (Route) msg.obj;
				drawRouteOnMap(route);
				initStopListView(route);
				break;
			// Result of changeRouteDirection: nearbyStopInfo must be rebuilt for the new route
			// before drawing, because drawRouteOnMap and initStopListView read its stop sequence
			// and location.
			case 4:
				Route grrsRoute = (Route) msg.obj;
				nearbyStopInfo = emulateNearby(grrsRoute);
				myMapListener.hideBusMarker();
				if (showDirection) {
					setRouteDescription();
				} else {
					if (contentView != null) {
						setRouteSearchDescription(grrsRoute, contentView);
					}
				}
				drawRouteOnMap(grrsRoute);
				initStopListView(grrsRoute);
				break;
			}

		}
	};
	/**
	 * Time of the last accepted click; onClick and the search card listener share it, so any two
	 * clicks less than 500 ms apart count once.
	 */
	private long clickTime;
	/**
	 * From the bundle (default true); when set, drawRouteOnMap also asks for a walking path to the
	 * focused stop.
	 */
	private boolean drawWalkPath;
	private MyMapListener myMapListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater in, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return in.inflate(R.layout.fragment_route_detail, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Activity activity = getActivity();
		// The hosting activity must implement ManagerHandler, return a RouteManager as its current
		// manager, and be a MainActivity; each cast below throws otherwise.
		loadingView = new LoadingView(getActivity(), true);
		handler = (ManagerHandler) activity;
		manager = (RouteManager) handler.getCurrentManager();
		myMapListener = ((MainActivity) activity).getMapListener();
		myMapListener.showTools();
		// nearbyStops must hold at least one entry, because create reads its first entry right
		// away. Defaults: position 0, fromNearby, drawWalkPath and showDirection true,
		// locationChanged false.
		nearbyStops = (LinkedHashMap<String, SparseArray<NearbyStopInfo>>) bundle
				.getSerializable("nears");
		position = bundle.getInt("position", 0);
		fromNearby = bundle.getBoolean("fromNearby", true);
		drawWalkPath = bundle.getBoolean("drawWalkPath", true);
		showDirection = bundle.getBoolean("showDirection", true);
		locationChanged = bundle.getBoolean("locationChanged", false);
		System.out.println("bundle after" + (bundle == null) + ","
				+ nearbyStops.size());

		// Runs last because create needs myMapListener, nearbyStops and the flags read above.
		create();

	}

	/**
	 * Stops polling and map drawing as soon as the fragment leaves its activity, since the
	 * callbacks call getActivity and the map listener.
	 */
	public void onDetach() {
		super.onDetach();
		destroy();
	}

	public void onDestroy() {
		super.onDestroy();
		loadingView = null;
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		System.out.println("onresume no animation" + nextAnim);
		Animation animation = null;
		if (nextAnim > 0) {
			animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					System.out.println("animation start...");
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					System.out.println("animation end...");
					// With showDirection the route is drawn from the cache or fetched with sendGrs
					// under the loading view; without it, route must already be non-null because
					// drawRouteOnMap dereferences it.
					if (showDirection) {
						if (route != null) {
							drawRouteOnMap(route);
							initStopListView(route);
						} else {
							loadingView.showLoading(null);
							sendGrs(nearbyStopInfo.getRouteId());
						}
					} else {
						drawRouteOnMap(route);
						initStopListView(route);
					}
				}
			});

		} else {
			animation = super.onCreateAnimation(transit, enter, nextAnim);
		}

		return animation;
	}

	/**
	 * Abandons each of the six request kinds through UIMessageHandler, cancels the polling timer,
	 * then clears the map (clear(true)), hides its tools and removes the map listener registered
	 * in create.
	 */
	private void destroy() {
		UIMessageHandler.getInstance().giveUpGrs();
		UIMessageHandler.getInstance().giveUpGld();
		UIMessageHandler.getInstance().giveUpGuld();
		UIMessageHandler.getInstance().giveUpGrld();
		UIMessageHandler.getInstance().giveUpGurld();
		UIMessageHandler.getInstance().giveUpGrrs();
		if (liveBusTimer != null) {
			liveBusTimer.cancel();
			liveBusTimer = null;
		}
		myMapListener.clear(true);
		myMapListener.hideTools();
		myMapListener.removeMapListener();
	}

	/**
	 * Wires the views in order: stop list clicks, focus on key 0 of the first nearbyStops entry,
	 * title sizing, cached route, a fetch of the other direction when needed, pager, buttons, map
	 * click listener, then the drawer.
	 */
	private void create() {
		li = LayoutInflater.from(getActivity());
		rl_swipe = (RelativeLayout) getActivity().findViewById(R.id.rl_swipe);
		stopListView = (ListView) getActivity()
				.findViewById(R.id.rd_stop_list);
		stopListView
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapterView,
							View view, int position, long id) {
						// The row position indexes route.getStops() directly, so adapter rows must
						// follow the stop order. Clicking toggles an alarm: an existing alarm for
						// city, route and stop is deleted, otherwise one is inserted and arrival
						// monitoring is started.
						Stop stop = route.getStops().get(position);
						AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(
								getActivity());
						String cityCode = LocationRecorder.getInstance()
								.getCurrentCity().getCityCode();
						AlarmStop alarmStop = alarmDB.isAlarmExist(cityCode,
								route.getRouteId(), stop.getStopId());
						if (alarmStop != null) {
							alarmDB.delByStopIdAndCityCode(
									alarmStop.getStopId(), cityCode);
							ToastView.showSuccessToast(getActivity(),
									getString(R.string.del_alarm_success));
						} else {
							alarmDB.insertAlarm(buildAlarmStop(route, stop,
									false));
							ToastView.showSuccessToast(getActivity(),
									getString(R.string.add_alarm_success));
							// 开启监听站点
							BusAlarmManager.getManager()
									.monitorArriveStop();
						}
						// The connection is closed after either branch, then the adapter redraws
						// its alarm icons.
						alarmDB.closeConnection();
						if (routeStopAdapter != null) {
							routeStopAdapter.updateAlarmStatus();
						}
					}
				});

		SparseArray<NearbyStopInfo> upDown = getNearbyWithIndex(0);
		nearbyStopInfo = upDown.get(0);
		title = (TextView) getActivity().findViewById(R.id.rd_title);
		System.out.println("animation after" + (title == null) + ","
				+ (nearbyStopInfo == null));
		title.setText(nearbyStopInfo.getRouteName());
		Drawable back = getActivity().getResources().getDrawable(
				R.drawable.back_button);
		Drawable function = getActivity().getResources().getDrawable(
				R.drawable.function_menu_button);
		// Margin dimension scaled by screen density; with a screen 720 wide, two 80-pixel buttons
		// and a 14-pixel margin, titleWidth is 720 - (80 + 80 + 14) = 546.
		int marg = (int) (getResources().getDimension(
				R.dimen.pandabus_margin_seven) * Session.density);
		titleWidth = Session.screenWidth
				- (back.getIntrinsicWidth() + function.getIntrinsicWidth() + marg);
		UiUtil.adaptTextview(title, titleWidth, getActivity());

		// May be null when this route was never fetched; onCreateAnimation then fetches it with
		// sendGrs.
		route = ProtocalCache.routeLineCache.get(nearbyStopInfo.getRouteId());
		// The other direction is fetched when key 1 is empty or holds the same route id as key 0;
		// draw is false, so the result only fills key 1 and the second card without switching
		// focus.
		if (upDown.get(1) == null
				|| upDown.get(0).getRouteId() == upDown.get(1).getRouteId()) {
			System.out.println("get grrs on create");
			getDown(upDown, false);
		}

		initSwipeView();
		rd_back = (Button) getActivity().findViewById(R.id.rd_back);
		rd_back.setOnClickListener(this);
		btn_function = (Button) getActivity().findViewById(R.id.btn_function);
		btn_function.setOnClickListener(this);
		// A map tap hides the bus info marker; the other map callbacks do nothing.
		myMapListener.registerMapListener(new OnMapMovingListener() {
			
			@Override
			public void onMoved() {
			}
			
			@Override
			public void onMapClick() {
				myMapListener.hideBusMarker();
			}
			
			@Override
			public void onFinish(Projection projection) {
				
			}
		});
		// Tools are hidden because the drawer opened in initDrawerView covers the map.
		myMapListener.hideTools();

		initDrawerView();
	}

	/**
	 * Returns the SparseArray of the first nearbyStops entry in insertion order, through
	 * entrySet().toArray()[0]; an empty map throws ArrayIndexOutOfBoundsException.
	 */
	private SparseArray<NearbyStopInfo> getNearbyWithIndex(int index) {
		@SuppressWarnings("unchecked")
		Map.Entry<String, SparseArray<NearbyStopInfo>> entry = (Map.Entry<String, SparseArray<NearbyStopInfo>>) nearbyStops
				.entrySet().toArray()[0];
		return entry.getValue();
	}

	/**
	 * Fills a route search card with the long name, run time and fare, all coloured by position,
	 * and makes a tap open the route list through manager.alterList with the current focus and
	 * live buses.
	 */
	private void setRouteSearchDescription(Route route, View contentView) {
		int color = getResources().getColor(
				IconUtils.getContentViewBgColor(position));
		TextView rsl_route_long_name = (TextView) contentView
				.findViewById(R.id.route_long_name);
		rsl_route_long_name.setText(route.getRouteLongName());
		rsl_route_long_name.setTextColor(color);
		TextView rsl_run_time_value = (TextView) contentView
				.findViewById(R.id.run_time_value);
		String runTime = route.getStartTime() + "-" + route.getEndTime();
		// Start and end both "00:00" count as unknown, and a fixed placeholder text is shown
		// instead.
		if ("00:00-00:00".equals(runTime)) {
			runTime = "暂 无";
		}
		rsl_run_time_value.setText(runTime);
		rsl_run_time_value.setTextColor(color);
		TextView rsl_schudle_value = (TextView) contentView
				.findViewById(R.id.schudle_value);
		// A price that fails to parse stays 0; anything not above 0.001 shows the placeholder,
		// otherwise "#0.0" formatting turns "2" into "2.0元" and "0.5" into "0.5元".
		double price = 0;
		try {
			price = Double.parseDouble(route.getPrice());
		} catch (Exception e) {
		}
		if (price > 0.001) {
			DecimalFormat format = new DecimalFormat("#0.0");
			rsl_schudle_value.setText(format.format(price) + "元");
		} else {
			rsl_schudle_value.setText("暂 无");
		}
		rsl_schudle_value.setTextColor(color);
		TextView rsl_run_time = (TextView) contentView
				.findViewById(R.id.run_time);
		rsl_run_time.setTextColor(color);
		TextView rsl_schudle = (TextView) contentView.findViewById(R.id.schudle);
		rsl_schudle.setTextColor(color);
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("div"
						+ (System.currentTimeMillis() - clickTime));
				// Same 500 ms guard as onClick, sharing clickTime.
				if (System.currentTimeMillis() - clickTime > 500) {
					clickTime = System.currentTimeMillis();
					manager.alterList(route, position, titleWidth,
							nearbyStopInfo, liveStops);
				}
			}
		});
	}

	/**
	 * singleRoute is true only when both fromNearby and showDirection are false. An offscreen
	 * limit of 1 keeps both pages of a two-page pager alive, so their card views stay findable.
	 */
	private void initSwipeView() {
		pager = (ViewPager) getActivity().findViewById(R.id.rd_pager);
		pager.setOffscreenPageLimit(1);
		boolean singleRoute = fromNearby ? false : showDirection ? false : true;
		routeDetailPagerAdapter = new RouteDetailPagerAdapter(
				getChildFragmentManager(), nearbyStops, position, singleRoute);
		pager.setAdapter(routeDetailPagerAdapter);
		pager.setCurrentItem(0);

		circlePageIndicator = (CirclePageIndicator) getActivity()
				.findViewById(R.id.rd_indicator);
		circlePageIndicator.setViewPager(pager);
		circlePageIndicator.setCurrentItem(0);
		// The page listener goes on the indicator, which receives the pager's page events after
		// setViewPager.
		circlePageIndicator.setOnPageChangeListener(this);
	}

	/**
	 * Finds the current card by a view id equal to the page index, so the cards must carry ids 0
	 * and 1. An arrival text starting with "l" shows the rest as the count: "l3" shows 3, and for
	 * reported (not live) data "l0" shows the arrived label instead.
	 */
	private void setRouteDescription() {
		int position = pager.getCurrentItem();
		View content = pager.findViewById(position);
		content.setOnClickListener(this);
		// Available width is 70% of the screen minus two margins: with 720 pixels and a margin of
		// 20, (720 - 40) * 0.7 = 476.
		int availWidth = (int) ((Session.screenWidth - getResources()
				.getDimension(R.dimen.pandabus_margin_twenty) * 2) * 0.7);
		NearbyStopInfo nearbyStop = this.nearbyStopInfo;
		TextView stopName = (TextView) content.findViewById(R.id.rd_stop_name);
		stopName.setText(nearbyStop.getStopShortName());
		UiUtil.adaptTextview(stopName, availWidth, getActivity());
		TextView destination = (TextView) content
				.findViewById(R.id.rd_destination);
		destination.setText("开往 " + nearbyStop.getDestination() + " "
				+ getString(R.string.direction));
		RelativeLayout rd_above_right = (RelativeLayout) content
				.findViewById(R.id.rd_above_right);
		TextView rd_real_num = (TextView) content.findViewById(R.id.rd_real_num);
		String arriveTime = nearbyStop.getArrivalTime();
		ImageView rd_radar = (ImageView) content.findViewById(R.id.rd_radar);
		TextView rd_real_unit = (TextView) content
				.findViewById(R.id.rd_real_unit);
		TextView rd_bus_arr = (TextView) content.findViewById(R.id.rd_bus_arr);
		ImageView rd_no_bus = (ImageView) content.findViewById(R.id.rd_no_bus);
		if (arriveTime.startsWith("l")) {
			rd_above_right.setVisibility(View.VISIBLE);
			rd_no_bus.setVisibility(View.GONE);
			String aiinfo = arriveTime.substring(1);
			rd_real_num.setText(aiinfo);
			if (nearbyStop.isLive()) {
				rd_radar.setBackgroundResource(R.drawable.radar3);
			} else {
				rd_radar.setBackgroundResource(R.drawable.report3);
				if ("0".equals(aiinfo)) {
					rd_bus_arr.setVisibility(View.VISIBLE);
					rd_real_unit.setVisibility(View.INVISIBLE);
					rd_real_num.setVisibility(View.INVISIBLE);
				}
			}

		} else {
			// Without the "l" prefix the count area is hidden and the no-bus image is shown.
			rd_above_right.setVisibility(View.INVISIBLE);
			rd_real_num.setText("1");
			rd_no_bus.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Back asks the manager to go back, the function button asks it to flip the menu, and any
	 * other registered view, here the description card, toggles the drawer.
	 */
	@Override
	public void onClick(View v) {
		System.out.println("div" + (System.currentTimeMillis() - clickTime));
		if (System.currentTimeMillis() - clickTime > 500) {
			clickTime = System.currentTimeMillis();
			switch (v.getId()) {
			case R.id.rd_back:
				manager.onkeyBack();
				break;
			case R.id.btn_function:
				manager.moveFunction(!functionMenuShown);
				break;
			default:
				changeMode();
				break;
			}
		}
	}

	/**
	 * Fetches a route by id for the current city. On success it caches the route and posts
	 * HANDLE_GRS for drawing; a null route shows a no-info toast and a null response a timeout
	 * toast, both hiding the loading view.
	 */
	private void sendGrs(int routeId) {
		Grs grs = new Grs(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), routeId);
		UIMessageHandler.getInstance().sendGrs(new GrsListener() {

			@Override
			public void onReceivedGrs(Protocols protocol, RGRS_V1 grs) {
				if (grs != null) {
					if (grs.getRoute() != null) {
						route = grs.getRoute();
						ProtocalCache.routeLineCache
								.put(route.getRouteId(), route);
						Message showRoute = new Message();
						showRoute.what = HANDLE_GRS;
						showRoute.obj = route;
						myHandler.sendMessage(showRoute);
					} else {
						ToastView.showErrorToast(getActivity(),
								getString(R.string.no_routeline_info));
						myHandler.sendEmptyMessage(HANDLE_HIDE_LOADING);
					}
				} else {
					Message msg0 = new Message();
					msg0.what = HANDLE_HIDE_LOADING;
					myHandler.sendMessage(msg0);
					ToastView.showErrorToast(getActivity(),
							getString(R.string.get_routeline_timeout));
				}
			}
		}, getActivity(), grs);

	}

	/**
	 * Waits 400 ms, then fetches the reverse of the focused route; a returned route is cached and
	 * posted with code 4, while a null response hides the loading view and shows a timeout toast.
	 */
	public void changeRouteDirection() {
		myHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				int routeId = nearbyStopInfo.getRouteId();
				Grrs grrs = new Grrs(LocationRecorder.getInstance()
						.getCurrentCity().getCityCode(), routeId);
				System.out.println("route id sent" + routeId);
				UIMessageHandler.getInstance().sendGrrs(new GrrsListener() {

					@Override
					public void onReceivedGrrs(Protocols protocol, RGRRS_V1 grrs) {
						if (grrs != null) {
							if (grrs.getRoute() != null) {
								route = grrs.getRoute();
								ProtocalCache.routeLineCache.put(
										route.getRouteId(), route);
								Message showRoute = new Message();
								showRoute.what = 4;
								showRoute.obj = route;
								myHandler.sendMessage(showRoute);
							}
						} else {
							Message msg0 = new Message();
							msg0.what = HANDLE_HIDE_LOADING;
							myHandler.sendMessage(msg0);
							ToastView.showErrorToast(getActivity(),
									getString(R.string.get_routeline_timeout));
						}
					}
				}, getActivity(), grrs);
			}
		}, 400);

	}

	/**
	 * From the nearby list, NearbyStopKeeper supplies a stored entry for this route name and is
	 * told to flip its direction; when it has none, or not from the nearby list, a new entry is
	 * built from the route.
	 */
	private NearbyStopInfo emulateNearby(Route route) {
		if (fromNearby) {
			NearbyStopInfo nearbyStopInfo = NearbyStopKeeper.useKeeper()
					.useSomeNearby(route.getRouteName(), 1);
			if (nearbyStopInfo != null) {
				System.out.println("route id"
						+ nearbyStopInfo.getRouteName() + ","
						+ route.getRouteId() + ","
						+ nearbyStopInfo.getStopShortName() + ","
						+ nearbyStopInfo.getDestination());
				NearbyStopKeeper.useKeeper()
						.alterDirection(route.getRouteName());
				return nearbyStopInfo;
			}
		}
		NearbyStopInfo nearbyStopInfo = new NearbyStopInfo();
		buildNearbyStopInfo(nearbyStopInfo, route);
		return nearbyStopInfo;
	}

	/**
	 * By default the focused stop is the one nearest the user; for routes not opened from the
	 * nearby list it is instead the stop nearest the first NearbyStopInfo stored under the route
	 * name, which must exist.
	 */
	private void buildNearbyStopInfo(NearbyStopInfo nearbyStopInfo, Route route) {
		int index = getNearestStopIndex(route);
		if (!fromNearby) { // 根据上一个界面的nearby是否为空 判断是搜索线路 还是搜索站点请求下来的线路
			NearbyStopInfo near = nearbyStops.get(route.getRouteName()).get(0);
			List<Stop> stops = route.getStops();
			if (stops != null && stops.size() > 0) {
				// Linear scan for the smallest distance, with -1 meaning no distance yet; ties
				// keep the earlier stop, so distances 300, 120, 120 give sequence 1.
				double between = -1;
				int sequence = -1;
				for (int i = 0; i < stops.size(); i++) {
					Stop stop = stops.get(i);
					double lat = near.getLatitude();
					double lng = near.getLongitude();
					if (between < 0) {
						sequence = i;
						between = Utils.getDistanceByLocation(lat, lng,
								stop.getLatitude(), stop.getLongitude());
					} else {
						double currentBetween = Utils.getDistanceByLocation(
								lat, lng, stop.getLatitude(), stop.getLongitude());
						if (between > currentBetween) {
							sequence = i;
							between = currentBetween;
						}
					}
				}
				if (sequence >= 0) {
					index = sequence;
				}
			}
		}
		nearbyStopInfo.setArrivalTime("");
		nearbyStopInfo.setBusId("");
		Stop stop = route.getStops().get(index);
		nearbyStopInfo.setDestination(route.getDesination());
		nearbyStopInfo.setDistance(0);
		nearbyStopInfo.setLatitude(stop.getLatitude());
		nearbyStopInfo.setLongitude(stop.getLongitude());
		// The live flag is copied from the current focus, so this.nearbyStopInfo must already be
		// set.
		nearbyStopInfo.setLive(this.nearbyStopInfo.isLive());
		nearbyStopInfo.setRouteId(route.getRouteId());
		nearbyStopInfo.setRouteName(route.getRouteName());
		nearbyStopInfo.setStopId(stop.getStopId());
		int seq = stop.getIndex();
		// A searched route shown without direction gets stop sequence -1 rather than the stop's
		// index, and that value then flows into drawing, list selection and requests.
		if (!fromNearby && !showDirection) {
			seq = -1;
		}
		nearbyStopInfo.setStopSequence(seq);
		nearbyStopInfo.setStopShortName(stop.getStopName());
		nearbyStopInfo.setUnit("");
	}

	/**
	 * Returns the index of the stop nearest the current location, or -1 for a null route or an
	 * empty stop list. When LocationRecorder reports isOrder, the city's coordinates replace the
	 * device location.
	 */
	private int getNearestStopIndex(Route route) {
		int index = -1;
		if (route == null) {
			index = -1;
		} else {
			List<Stop> stops = route.getStops();
			if (stops != null && stops.size() > 0) {
				double between = -1;

				for (int i = 0; i < stops.size(); i++) {
					Stop stop = stops.get(i);
					double[] latLng = LocationRecorder.getInstance()
							.getCurrentLatLng();
					if (LocationRecorder.getInstance().isOrder()) {
						SupportCity scCity = LocationRecorder.getInstance()
								.getCurrentCity();
						if (scCity != null) {
							latLng[0] = scCity.getLatitude();
							latLng[1] = scCity.getLongitude();
						}
					}
					if (between < 0) {
						index = i;
						between = Utils.getDistanceByLocation(latLng[0],
								latLng[1], stop.getLatitude(),
								stop.getLongitude());
					} else {
						double currentBetween = Utils.getDistanceByLocation(
								latLng[0], latLng[1], stop.getLatitude(),
								stop.getLongitude());
						if (between > currentBetween) {
							index = i;
							between = currentBetween;
						}
					}
				}
			}
		}
		return index;
	}

	/**
	 * Converts the protocol path points to map LatLng values and returns early when there is no
	 * path; with no stops nothing is drawn. Drawing, the walking path, starting the polling timer
	 * and hiding the loading view all run on the UI thread.
	 */
	void drawRouteOnMap(Route route) {
		if (route.getPath() == null) {
			return;
		} else {
			final Route _route = route;
			final List<Stop> stops = route.getStops();
			final List<LatLng> path = new ArrayList<LatLng>();
			for (com.dalretia.pandabus.protocol.vo.LatLng ll : route
					.getPath()) {
				LatLng latlng = new LatLng(ll.getLatitude(), ll.getLongitude());
				path.add(latlng);
			}
			if (stops != null && stops.size() > 0) {
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						int stopSeq = nearbyStopInfo.getStopSequence();
						myMapListener.drawRoute(position, stops,
								_route.getRouteName(), path, stopSeq);
						// The walking path starts at the current city's coordinates and ends at
						// the focused stop; locationChanged is passed through unchanged.
						if (drawWalkPath) {
							double lat = LocationRecorder.getInstance()
									.getCurrentCity().getLatitude();
							double lng = LocationRecorder.getInstance()
									.getCurrentCity().getLongitude();
							LatLonPoint start = new LatLonPoint(lat, lng);
							LatLonPoint end = new LatLonPoint(
									nearbyStopInfo.getLatitude(),
									nearbyStopInfo.getLongitude());

							myMapListener.drawWalkPath2(
									nearbyStopInfo.getRouteId(), start, end,
									locationChanged);
						}
						getLiveBus();
						myHandler.sendEmptyMessage(HANDLE_HIDE_LOADING);
					}
				});

			}
		}

	}

	/**
	 * Daemon timer, so it does not keep the process alive; replaced on every drawing and cancelled
	 * in destroy.
	 */
	private Timer liveBusTimer;

	/**
	 * Any earlier timer is cancelled first, so at most one polling loop runs. The first run is
	 * immediate, then every 15 000 ms: from the nearby list one request by the live flag,
	 * otherwise both per-stop requests with showDirection or both route-wide requests without it.
	 */
	private void getLiveBus() {
		if (liveBusTimer != null) {
			liveBusTimer.cancel();
			liveBusTimer = null;
		}
		liveBusTimer = new Timer(true);
		liveBusTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				System.out.println("send gld...." + fromNearby + ","
						+ nearbyStopInfo.isLive());
				if (fromNearby) {
					if (nearbyStopInfo.isLive()) {
						sendGld();
					} else {
						sendGuld();
					}
				} else {
					if (showDirection) {
						sendGld();
						sendGuld();
					} else {
						sendGrld();
						sendGurld();
					}
				}
			}
		}, 0, 15 * 1000);
	}

	/**
	 * Per-stop request carrying city code, route id, stop id and stop sequence; the response
	 * arrives in onReceivedGld.
	 */
	private void sendGld() {
		Gld gld = new Gld(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), nearbyStopInfo.getRouteId(),
				nearbyStopInfo.getStopId(), nearbyStopInfo.getStopSequence());
		UIMessageHandler.getInstance().sendGld(this, getActivity(), gld);
	}

	private void sendGuld() {
		Guld guld = new Guld(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), nearbyStopInfo.getRouteId(),
				nearbyStopInfo.getStopId(), nearbyStopInfo.getStopSequence());
		UIMessageHandler.getInstance().sendGuld(this, getActivity(), guld);
	}

	/**
	 * Route-wide request carrying only the city code and route id; the response arrives in
	 * onReceivedGrld.
	 */
	private void sendGrld() {
		Grld grld = new Grld(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), nearbyStopInfo.getRouteId());
		UIMessageHandler.getInstance().sendGrld(this, getActivity(), grld);
	}

	private void sendGurld() {
		Gurld gurld = new Gurld(LocationRecorder.getInstance()
				.getCurrentCity().getCityCode(), nearbyStopInfo.getRouteId());
		UIMessageHandler.getInstance().sendGurld(this, getActivity(), gurld);
	}

	/**
	 * Dropped when not from the nearby list and GPS data already won (reporter 1). An arrival text
	 * starting with "l" while reporter is -1 fixes the source as user reports. The local map keyed
	 * by last stop sequence keeps one report per sequence, the last one, and leaves the liveStops
	 * field untouched.
	 */
	@Override
	public void onReceivedGuld(Protocols protocol, final RGULD_V1 guld) {
		if ((fromNearby || reporter != 1) && guld != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					List<ReporterBusInfo> reportList = guld.getReporterBusInfos();
					if (reportList != null) {
						if (reporter == -1 && guld.getArriveInfo().startsWith("l")) {
							reporter = 0;
						}
						myMapListener.showReporterOnMap(route, reportList, position);
						setDescriptionByLive(guld.getArriveInfo(), false);
						SparseArray<Object> liveStops = new SparseArray<Object>(reportList.size());
						for(ReporterBusInfo ri:reportList){
							liveStops.put(ri.getLastStopSeq(), ri);
						}
						manager.showBusOnlist(liveStops, false);
					}
				}
			});
		}
	}

	/**
	 * Dropped when not from the nearby list and user reports already won (reporter 0); an "l" text
	 * while reporter is -1 fixes the source as GPS. The liveStops field is rebuilt with one
	 * wrapper per sequence counting buses: buses at 3, 3 and 5 give {3: count 2, 5: count 1}.
	 */
	@Override
	public void onReceivedGld(Protocols protocol, final RGLD_V1 gld) {
		if ((fromNearby || reporter != 0) && gld != null) {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					List<LiveBusInfo> liveBusesList = gld.getLiveBusInfos();
					if (liveBusesList != null) {
						if (reporter == -1 && gld.getLiveStops().startsWith("l")) {
							reporter = 1;
						}
						myMapListener.showBusOnMap(route, liveBusesList, position);
						setDescriptionByLive(gld.getLiveStops(), true);
						liveStops = new SparseArray<Object>(liveBusesList.size());
						for (LiveBusInfo lb : liveBusesList) {
							LiveBusWrapper wrapper = (LiveBusWrapper) liveStops
									.get(lb.getLastStopSequence(), null);
							if (wrapper == null) {
								wrapper = new LiveBusWrapper();
								wrapper.setLiveBusInfo(lb);
								liveStops.put(lb.getLastStopSequence(), wrapper);
							}
							wrapper.setCount(wrapper.getCount() + 1);
							System.out.println("put seq:"
									+ lb.getLastStopSequence() + ","
									+ wrapper.getCount());
						}
						manager.showBusOnlist(liveStops, true);
					}
				}
			});
		}

	}

	/**
	 * Blocked only when not from the nearby list and GPS already won; a non-empty report list
	 * while undecided fixes the source as user reports. It updates the map and list but not the
	 * card text.
	 */
	@Override
	public void onReceivedGurld(Protocols protocol, final RGURLD_V1 gurld) {
		if (!fromNearby && reporter == 1) {
			System.out.println("reporter is gps, has live");
			return;
		}
		if (gurld != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					List<ReporterBusInfo> reportList = gurld
							.getReporterBusInfos();
					if (reportList != null) {
						if (reporter == -1 && reportList.size() > 0) {
							reporter = 0;
						}
						myMapListener.showReporterOnMap(route, reportList,
								position);
						SparseArray<Object> liveStops = new SparseArray<Object>(
								reportList.size());
						for (ReporterBusInfo ri : reportList) {
							liveStops.put(ri.getLastStopSeq(), ri);
						}
						manager.showBusOnlist(liveStops, false);
					}
				}
			});
		}

	}

	// Source of bus positions: -1 unknown yet, 0 user reports, 1 GPS live data
	private volatile int reporter = -1;

	/**
	 * Mirror of onReceivedGurld for GPS data: blocked when user reports already won, and it
	 * rebuilds liveStops with per-sequence counts the same way as onReceivedGld.
	 */
	@Override
	public void onReceivedGrld(Protocols protocol, final RGRLD_V1 grld) {
		if (!fromNearby && reporter == 0) {
			System.out.println("reporter is user, grld");
			return;
		}
		if (grld != null) {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					List<LiveBusInfo> liveBusesList = grld.getLiveBusInfos();
					if (liveBusesList != null) {
						if (reporter == -1 && liveBusesList.size() > 0) {
							reporter = 1;
						}
						myMapListener.showBusOnMap(route, liveBusesList,
								position);
						liveStops = new SparseArray<Object>(
								liveBusesList.size());
						for (LiveBusInfo lb : liveBusesList) {
							LiveBusWrapper wrapper = (LiveBusWrapper) liveStops
									.get(lb.getLastStopSequence(), null);
							if (wrapper == null) {
								wrapper = new LiveBusWrapper();
								wrapper.setLiveBusInfo(lb);
								liveStops
										.put(lb.getLastStopSequence(), wrapper);
							}
							wrapper.setCount(wrapper.getCount() + 1);
						}
						manager.showBusOnlist(liveStops, true);
					}
				}
			});
		}
	}

	/**
	 * Stores the arrival text in key 0 of the focused route's nearbyStops entry, then redraws the
	 * current card. Visibility is reset first so an arrived label from an earlier response does
	 * not linger before the "l" rules are applied again.
	 */
	void setDescriptionByLive(String stops, boolean isLive) {
		NearbyStopInfo nsi = nearbyStops.get(nearbyStopInfo.getRouteName()).get(
				0);
		nsi.setArrivalTime(stops);
		View contentView = pager.findViewById(pager.getCurrentItem());
		if (contentView != null) {
			RelativeLayout rd_above_right = (RelativeLayout) contentView
					.findViewById(R.id.rd_above_right);
			TextView rd_real_num = (TextView) contentView
					.findViewById(R.id.rd_real_num);
			TextView rd_real_unit = (TextView) contentView
					.findViewById(R.id.rd_real_unit);
			TextView rd_bus_arr = (TextView) contentView
					.findViewById(R.id.rd_bus_arr);
			ImageView rd_radar = (ImageView) contentView
					.findViewById(R.id.rd_radar);
			ImageView rd_no_bus = (ImageView) contentView
					.findViewById(R.id.rd_no_bus);
			rd_bus_arr.setVisibility(View.GONE);
			rd_real_num.setVisibility(View.VISIBLE);
			rd_real_unit.setVisibility(View.VISIBLE);
			if (stops.startsWith("l")) {
				rd_above_right.setVisibility(View.VISIBLE);
				rd_no_bus.setVisibility(View.GONE);
				String aiinfo = stops.substring(1);
				rd_real_num.setText(aiinfo);
				if (isLive) {
					int bg;
					// The radar colour comes from NearbyStopCellColor.valueOf(position % 5), for
					// position 7 the value 2; each colour has its own radar resource.
					NearbyStopCellColor cellColor = NearbyStopCellColor
							.valueOf(position % 5);
					switch (cellColor) {
					case GREEN:
						bg = R.drawable.radar_0;
						break;
					case BLUE:
						bg = R.drawable.radar_1;
						break;
					case ORANGE:
						bg = R.drawable.radar_2;
						break;
					case PURPLE:
						bg = R.drawable.radar_3;
						break;
					case RED:
						bg = R.drawable.radar_4;
						break;
					default:
						bg = R.drawable.radar_0;
						break;
					}
					Drawable drawable = getResources().getDrawable(bg);
					// The resource must be an animation-list, since it is cast to
					// AnimationDrawable before wrapping; the end callback does nothing.
					MyAnimationDrawable mad = new MyAnimationDrawable(
							(AnimationDrawable) drawable) {
						@Override
						public void onAnimationEnd(
								AnimationDrawable animationDrawable) {
						}
					};
					rd_radar.setBackgroundDrawable(mad);
					mad.start();
				} else {
					if ("0".equals(aiinfo)) {
						rd_bus_arr.setVisibility(View.VISIBLE);
						rd_real_num.setVisibility(View.INVISIBLE);
						rd_real_unit.setVisibility(View.INVISIBLE);
					}
				}

			} else {
				rd_above_right.setVisibility(View.INVISIBLE);
				rd_real_num.setText("1");
				rd_no_bus.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The drawer toggles only once a route is loaded.
	 */
	public void changeMode() {
		if (route != null) {
			mDrawer.animateToggle();
		}
	}

	/**
	 * Adds the route to favourites for the current city unless the same route id is already stored
	 * there, then marks key 0 of its nearbyStops entry as a favourite; a toast reports either
	 * outcome.
	 */
	public void collectRoute() {
		System.out.println("function collect route");
		if (route != null) {
			RouteInfo info = new RouteInfo();
			info.setRouteId(route.getRouteId());
			info.setRouteName(route.getRouteName());
			info.setDestination(route.getDesination());
			FavrouteMgmtDbUtil db = new FavrouteMgmtDbUtil(getActivity());
			String cityCode = LocationRecorder.getInstance().getCurrentCity()
					.getCityCode();
			FavoriteRoutes favRoutes = db.getFavoriteRoute(route.getRouteId(),
					cityCode);
			if (favRoutes == null) {
				db.addFavRoute(info, cityCode);
				nearbyStops.get(route.getRouteName()).get(0).setFavStop(true);
				ToastView.showSuccessToast(getActivity(), route.getRouteName()
						+ getString(R.string.add_fav_stop_success));
			} else {
				ToastView.showSuccessToast(getActivity(), route.getRouteName()
						+ getString(R.string.exist));
			}
			db.closeDataBase();
			myMapListener.hideBusMarker();
		}

	}

	/**
	 * Looks up an existing favourite by stop id alone and adds the focused stop with the current
	 * city code only when none is found.
	 */
	public void collectStop() {
		System.out.println("function collect stop");
		FavstopMgmtDbUtil favDb = new FavstopMgmtDbUtil(getActivity());

		int stopId = nearbyStopInfo.getStopId();
		FavoriteStop stop = favDb.getFavoriteStopById(stopId);
		if (stop == null) {
			FavoriteStop favStop = new FavoriteStop(nearbyStopInfo,
					LocationRecorder.getInstance().getCurrentCity()
							.getCityCode());
			System.out.println("add favStop:" + favStop.getStopName());
			favDb.addFavStop(favStop);
			myMapListener.hideBusMarker();
			ToastView.showSuccessToast(
					getActivity(),
					favStop.getStopName() + getString(R.string.stop)
							+ getString(R.string.add_fav_stop_success));
		} else {
			ToastView.showSuccessToast(
					getActivity(),
					stop.getStopName() + getString(R.string.stop)
							+ getString(R.string.exist));
		}
		favDb.closeDataBase();
	}

	/**
	 * The button tag holds the 1-based stop number, so tag "3" selects route.getStops().get(2);
	 * the alarm toggles as in the stop list click, but the adapter is not refreshed here.
	 */
	public void onAddAlarmButtonClick(View v) {
		Stop stop = route.getStops().get(
				Integer.valueOf(String.valueOf(v.getTag())) - 1);
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(getActivity());
		String cityCode = LocationRecorder.getInstance().getCurrentCity()
				.getCityCode();
		AlarmStop alarmStop = alarmDB.isAlarmExist(cityCode,
				route.getRouteId(), stop.getStopId());
		if (alarmStop != null) {
			alarmDB.delByStopIdAndCityCode(alarmStop.getStopId(), cityCode);
			ToastView.showSuccessToast(getActivity(),
					getString(R.string.del_alarm_success));
		} else {
			alarmDB.insertAlarm(buildAlarmStop(route, stop, false));
			ToastView.showSuccessToast(getActivity(),
					getString(R.string.add_alarm_success));
			// 开启监听站点
			BusAlarmManager.getManager().monitorArriveStop();
		}
		alarmDB.closeConnection();
	}

	/**
	 * The new alarm is switched on, with type 1 when isReal and 0 otherwise; the city comes from
	 * the recorder and the sequence from the stop's index.
	 */
	private AlarmStop buildAlarmStop(Route route, Stop stop, boolean isReal) {
		AlarmStop alarmStop = new AlarmStop();
		alarmStop.setCityCode(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode());
		alarmStop.setStopId(stop.getStopId());
		alarmStop.setStopName(stop.getStopName());
		alarmStop.setSequence(stop.getIndex());
		alarmStop.setLatitude(stop.getLatitude());
		alarmStop.setLongitude(stop.getLongitude());
		alarmStop.setRouteId(route.getRouteId());
		alarmStop.setRouteName(route.getRouteName());
		alarmStop.setDestination(route.getDesination());
		alarmStop.setSwitcher(true);
		alarmStop.setType(isReal ? 1 : 0);
		return alarmStop;
	}

	private boolean[] alarmShowWay(Stop stop) {
		boolean[] way = { true, true };
		String cityCode = LocationRecorder.getInstance().getCurrentCity()
				.getCityCode();
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(getActivity());
		SparseArray<AlarmStop> stopAlarms = alarmDB.getRouteStopAlarm(cityCode,
				route.getRouteId());
		AlarmStop upAlarm = stopAlarms.get(1);
		AlarmStop downAlarm = stopAlarms.get(0);
		alarmDB.closeConnection();
		if (upAlarm != null) {
			way[0] = stop.getIndex() != upAlarm.getSequence();
		} else {
			way[0] = nearbyStopInfo.isLive();
		}
		if (downAlarm != null) {
			way[1] = stop.getIndex() != downAlarm.getSequence();
		}
		return way;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * Focus moves to the selected page's entry when it exists. Page 1 fetches the other direction
	 * when it is missing or a duplicate of page 0, or else draws it from the cache; page 0 draws
	 * from the cache or fetches after 500 ms. Cached drawing waits 300 ms, and live buses are
	 * cleared because they belong to the previous direction.
	 */
	@Override
	public void onPageSelected(final int newPage) {
		SparseArray<NearbyStopInfo> upDown = getNearbyWithIndex(0);
		NearbyStopInfo selected = upDown.get(newPage);
		if (selected != null) {
			nearbyStopInfo = selected;
		}
		title.setText(nearbyStopInfo.getRouteName());
		UiUtil.adaptTextview(title, titleWidth, getActivity());
		if (newPage == 1) {
			if (upDown.get(newPage) == null
					|| upDown.get(0).getRouteId() == upDown.get(1).getRouteId()) {
				System.out.println("get grrs on page");
				loadingView.showLoading(null);
				getDown(upDown, true);
			} else {
				System.out.println("get grrs cache on page");
				Route cache = ProtocalCache.routeLineCache.get(upDown.get(1)
						.getRouteId());
				if (cache != null) {
					route = cache;
					myHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							myMapListener.routeChanged();
							drawRouteOnMap(route);
							initStopListView(route);
						}
					}, 300);
				} else {
					loadingView.showLoading(null);
					getDown(upDown, true);
				}
			}
		} else {
			Route cache = ProtocalCache.routeLineCache.get(nearbyStopInfo
					.getRouteId());
			if (cache != null) {
				route = cache;
				myHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						myMapListener.routeChanged();
						drawRouteOnMap(route);
						initStopListView(route);
					}
				}, 300);
			} else {
				myHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						loadingView.showLoading(null);
						myMapListener.routeChanged();
						sendGrs(nearbyStopInfo.getRouteId());
					}
				}, 500);

			}
		}
		if (liveStops != null) {
			liveStops.clear();
		}
	}

	/**
	 * Requests the reverse of key 0's route, then on the UI thread builds an entry for the stop
	 * nearest the user (or city centre), stores it as key 1, and re-puts the array under key 0's
	 * route name. The second card is updated, and with draw the focus, route and drawing switch to
	 * it.
	 */
	private void getDown(final SparseArray<NearbyStopInfo> upDown,
			final boolean draw) {
		Grrs grrs = new Grrs(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), upDown.get(0).getRouteId());
		UIMessageHandler.getInstance().sendGrrs(new GrrsListener() {

			@Override
			public void onReceivedGrrs(Protocols protocol, final RGRRS_V1 grrs) {
				// The loading view is hidden before the result is checked, so a null response or a
				// route without stops does not leave it on screen.
				if (loadingView != null) {
					loadingView.hideLoading();
				}
				if (grrs != null) {
					final Route route = grrs.getRoute();
					if (route != null && route.getStops() != null) {

						// A null activity after detach would throw here; the catch drops that, and
						// the response is lost.
						try {
							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {
									System.out.println("get grrs route"
											+ (upDown).get(0).getRouteId() + ","
											+ route.getRouteId());
									int index = getNearestStopIndex(route);
									ProtocalCache.routeLineCache.put(
											route.getRouteId(), route);
									NearbyStopInfo nsi = new NearbyStopInfo();
									nsi.setArrivalTime("");
									nsi.setBusId("");
									Stop stop = route.getStops().get(index);
									double[] latLng = LocationRecorder
											.getInstance().getCurrentLatLng();
									if (LocationRecorder.getInstance()
											.isOrder()) {
										SupportCity scCity = LocationRecorder
												.getInstance().getCurrentCity();
										if (scCity != null) {
											latLng[0] = scCity.getLatitude();
											latLng[1] = scCity.getLongitude();
										}
									}
									// The distance is cast to int, so any fraction is dropped, and
									// it is later shown through MyAmapUtils.getFriendlyLength.
									int distance = (int) Utils
											.getDistanceByLocation(latLng[0],
													latLng[1],
													stop.getLatitude(),
													stop.getLongitude());
									nsi.setDestination(route.getDesination());
									nsi.setDistance(distance);
									nsi.setLatitude(stop.getLatitude());
									nsi.setLongitude(stop.getLongitude());
									nsi.setLive(true);
									nsi.setRouteId(route.getRouteId());
									nsi.setRouteName(route.getRouteName());
									nsi.setStopId(stop.getStopId());
									nsi.setStopSequence(stop.getIndex());
									nsi.setStopShortName(stop.getStopName());
									nsi.setUnit("");
									nsi.setRouteStartTime(route.getStartTime());
									nsi.setRouteEndTime(route.getEndTime());
									nsi.setTicket(route.getPrice());
									SparseArray<NearbyStopInfo> upDown = getNearbyWithIndex(0);
									System.out
											.println("get grrs insert "
													+ route.getStartTime()
													+ ","
													+ upDown.get(0)
															.getRouteId()
													+ ";"
													+ nsi.getRouteId());
									upDown.put(1, nsi);
									nearbyStops.put(upDown.get(0)
											.getRouteName(), upDown);

									newDown(nsi);
									if (draw) {
										RouteDetailFragment.this.route = route;
										RouteDetailFragment.this.nearbyStopInfo = nsi;
										drawRouteOnMap(route);
										initStopListView(route);
									}
								}
							});
						} catch (Exception e) {
						}
					}
				}
			}
		}, getActivity(), grrs);
	}

	/**
	 * The pager adapter's item at index 1 must be a RouteDescriptionFragment; it is handed the new
	 * entry on the UI thread and skipped when detached.
	 */
	private void newDown(final NearbyStopInfo nearbyStopInfo) {
		Activity activity = getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (routeDetailPagerAdapter != null) {
						RouteDescriptionFragment routeDescriptionFragment = (RouteDescriptionFragment) routeDetailPagerAdapter
								.getIndex(1);
						routeDescriptionFragment
								.notifyDataUpdate(nearbyStopInfo);
					}
				}
			});
		}
	}

	/**
	 * The open and close listeners keep functionMenuShown, the map tools and the manager's
	 * function text in step with the drawer, which is then opened.
	 */
	private void initDrawerView() {
		pullBar = (ImageView) getActivity().findViewById(R.id.r_d_pull_bar);
		mDrawer = (MultiDirectionSlidingDrawer) getActivity().findViewById(
				R.id.rd_drawer);
		mDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {

			@Override
			public void onDrawerClosed() {
				functionMenuShown = false;
				manager.changeFunctionRouteListText(true);
				myMapListener.showTools();
			}
		});
		mDrawer.setOnDrawerOpenListener(new MultiDirectionSlidingDrawer.OnDrawerOpenListener() {

			@Override
			public void onDrawerOpened() {
				functionMenuShown = true;
				myMapListener.hideTools();
				manager.changeFunctionRouteListText(false);
			}
		});
		mDrawer.open();
	}

	/**
	 * Reuses the adapter after its first creation and only feeds it new data. The list scrolls so
	 * the focused stop sits a few rows down: sequence 10 selects row 6.
	 */
	void initStopListView(Route route) {
		List<Stop> stopList = route.getStops();
		if (stopList != null && stopList.size() > 0) {
			String distance = MyAmapUtils.getFriendlyLength(getActivity(),
					nearbyStopInfo.getDistance());
			if (routeStopAdapter == null) {
				routeStopAdapter = new RouteStopAdapter(getActivity(),
						liveStops, stopList, position,
						nearbyStopInfo.getStopSequence(), distance);
				stopListView.setAdapter(routeStopAdapter);
			} else {
				routeStopAdapter.update(liveStops, stopList, position,
						nearbyStopInfo.getStopSequence(), distance);
			}
			stopListView.setSelection(nearbyStopInfo.getStopSequence() - 4);
		}
	}

	/**
	 * Forwards buses grouped by stop sequence to the stop adapter, which exists only after the
	 * first initStopListView.
	 */
	public void showBusOnlist(SparseArray<Object> liveStops, boolean isLive) {
		if (routeStopAdapter != null) {
			routeStopAdapter.noticeHasLive(liveStops, isLive);
		}
	}

	/**
	 * Redraws the stop rows, for example after an alarm changed elsewhere; does nothing before the
	 * adapter exists.
	 */
	public void alarmAdded() {
		if (routeStopAdapter != null) {
			routeStopAdapter.refreshListView();
		}
	}

	private boolean[] alarmShowWay(Route route, Stop stop,
			NearbyStopInfo nearbyStopInfo) {
		boolean[] way = { true, true };
		String cityCode = LocationRecorder.getInstance().getCurrentCity()
				.getCityCode();
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(getActivity());
		SparseArray<AlarmStop> stopAlarms = alarmDB.getRouteStopAlarm(cityCode,
				route.getRouteId());
		AlarmStop upAlarm = stopAlarms.get(1);
		AlarmStop downAlarm = stopAlarms.get(0);
		alarmDB.closeConnection();
		if (upAlarm != null) {
			way[0] = stop.getIndex() != upAlarm.getSequence();
		} else {
			way[0] = nearbyStopInfo.isLive();
		}
		if (downAlarm != null) {
			way[1] = stop.getIndex() != downAlarm.getSequence();
		}
		return way;
	}
}
