/*
 * Shows the details of a bus navigation plan in swipeable pages and draws the chosen route on the
 * map. Each page index selects one plan: its route legs are read from the JourneyPlannerHelper
 * cache or, if absent, requested with a Gnrs request whose reply comes back through myHandler, is
 * cached, and is drawn only if that page is still showing. A sliding drawer switches between map
 * and text mode, which is kept in the static mode field and passed on to the manager and map
 * listener. setMyArgument must run before the view is built, the route is first drawn when the
 * entry animation ends, and onDetach clears the map and drops any pending request.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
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
import android.widget.Button;

import com.amap.api.maps.Projection;
import com.dalretia.pandabus.protocol.client.RGNRS_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.NavigationPagerAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.communication.Gnrs;
import com.dalretia.pandabus2.communication.GnrsListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.fragments.manager.NavigationManager;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.listener.OnMapMovingListener;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.vo.RequestLocation;
import com.dalretia.pandabus2.widget.MultiDirectionSlidingDrawer;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class NaviFragment extends BaseDynamicFragment implements ViewPager.OnPageChangeListener {
	/**
	 * Opening the drawer means map mode and closing it means text mode; see initDrawerView.
	 */
	MultiDirectionSlidingDrawer mDrawer;

	/**
	 * Static, so getMode reports the mode of the most recently toggled drawer without needing an
	 * instance.
	 */
	static String mode = "文字模式";

	private ViewPager pager;

	private NavigationPagerAdapter navigationPagerAdapter;

	private CirclePageIndicator circlePageIndicator;

	private ManagerHandler handler;

	/**
	 * Key 0 holds the origin and key 1 the destination; drawNavLines and judgeLines use them as
	 * the ends of the walking segments.
	 */
	private SparseArray<RequestLocation> fromTo;

	/**
	 * Index of the page now shown, compared against reply indexes so that a late answer for
	 * another page is cached but not drawn.
	 */
	private int lastPage;

	private NavigationManager manager;

	private Button navi_function;
	private Button navi_back;

	private MyMapListener myMapListener;
	/**
	 * Reused between draws and cleared each time; it holds the legs passed to the map listener
	 * alongside their segments.
	 */
	private List<NavigationRouteStop> nrsLines;

	private final int HANDLER_GNRS = 1;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The hosting activity must implement ManagerHandler, and its current manager must be a
		// NavigationManager.
		handler = (ManagerHandler) activity;
		manager = (NavigationManager) handler.getCurrentManager();
		manager.setFuntionChangeModeListener(new OnFunctionChangeModeListener() {
			@Override
			public void onChangeModeClick() {
				mDrawer.animateToggle();
			}
		});
		myMapListener = ((MainActivity) activity).getMapListener();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Undoes what onAttach and create set up: the manager stack entry, map drawings, tools,
		// the map listener and any outstanding Gnrs request.
		handler.popStack();
		myMapListener.clear(true);
		myMapListener.hideTools();
		myMapListener.removeMapListener();
		UIMessageHandler.getInstance().giveUpGnrs();
	}

	/**
	 * Must be called before onActivityCreated, because create uses both values to pick the first
	 * page and build its detail.
	 */
	public void setMyArgument(SparseArray<RequestLocation> fromTo, int index) {
		this.fromTo = fromTo;
		lastPage = index;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_navigation_detail, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
		mDrawer.open();
	}

	private void create() {

		// Views are looked up through the activity, so the layout must already be attached to the
		// activity's view hierarchy when this runs.
		navi_function = (Button) getActivity().findViewById(R.id.navi_function);
		navi_function.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.moveFunction();
			}
		});
		navi_back = (Button) getActivity().findViewById(R.id.navi_back);
		navi_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				manager.onBack();
			}
		});

		pager = (ViewPager) getActivity().findViewById(R.id.nv_pager);
		navigationPagerAdapter = new NavigationPagerAdapter(getChildFragmentManager());
		pager.setAdapter(navigationPagerAdapter);

		pager.setCurrentItem(lastPage);

		circlePageIndicator = (CirclePageIndicator) getActivity().findViewById(R.id.nv_indicator);
		// The dot indicator is pointless with zero or one plan, so it is hidden then.
		if (JourneyPlannerHelper.getRgniList() == null || JourneyPlannerHelper.getRgniList().size() == 1) {
			circlePageIndicator.setVisibility(View.GONE);
		}
		circlePageIndicator.setViewPager(pager);
		circlePageIndicator.setCurrentItem(lastPage);
		circlePageIndicator.setOnPageChangeListener(this);// 必须放到setviewPager后面！//小圆点的创建

		// With no plan list there are no bus legs, so the detail is built from the endpoints alone
		// for page 0.
		if (JourneyPlannerHelper.getRgniList() == null) {
			manager.buildDetail(null, fromTo, 0);
		} else {
			List<NavigationRouteStop> cashList = (List<NavigationRouteStop>) JourneyPlannerHelper
					.getNavigationCashLine().get(lastPage);
			System.out.println("myListener is null" + (manager == null));
			manager.buildDetail((ArrayList<NavigationRouteStop>) cashList, fromTo, lastPage);
		}

		initDrawerView();
		myMapListener.registerMapListener(new OnMapMovingListener() {

			@Override
			public void onMoved() {

			}

			@Override
			public void onMapClick() {
				// Tapping the map anywhere hides the navigation marker; moves and finished map
				// moves are ignored.
				myMapListener.hideNaviMarker();
			}

			@Override
			public void onFinish(Projection projection) {

			}
		});
	}

	// 初始化slidingDrawerView
	private void initDrawerView() {

		mDrawer = (MultiDirectionSlidingDrawer) getActivity().findViewById(R.id.rd_drawer);

		mDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {

				// Closing returns to text mode, brings back the map tools and tells the manager
				// the map is no longer in front.
				mode = "文字模式";
				manager.resetMode();
				myMapListener.showTools();
				manager.changeModeWithNoHide(false);
			}
		});

		mDrawer.setOnDrawerOpenListener(new MultiDirectionSlidingDrawer.OnDrawerOpenListener() {

			@Override
			public void onDrawerOpened() {
				mode = "地图模式";
				manager.changeModeWithNoHide(true);
				myMapListener.hideTools();
			}
		});

	}
	public static String getMode() {
		return mode;
	}

	public void naviClick(View v) {
		mDrawer.animateToggle();

	}

	// 为切换不同的fragment设置过渡动画
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

		// A positive nextAnim is a resource id; the route is drawn only after that animation ends,
		// so for example a slide-in finishes before lines appear.
		Animation am = null;
		if (nextAnim > 0) {
			am = AnimationUtils.loadAnimation(getActivity(), nextAnim);
			am.setAnimationListener(new Animation.AnimationListener() {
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
					judgeLines();
				}
			});
		} else {
			am = super.onCreateAnimation(transit, enter, nextAnim);
		}
		return am;
	}

	/**
	 * Without plans a single straight segment from origin to destination is drawn; otherwise the
	 * cached legs for the current page are drawn.
	 */
	private void judgeLines() {
		// 绘制路线以及各个站点的marker
		if (JourneyPlannerHelper.getRgniList() == null) {
			List<RequestLocation> latLonPoint = new ArrayList<RequestLocation>();
			latLonPoint.add(fromTo.get(0));
			latLonPoint.add(fromTo.get(1));
			List<List<RequestLocation>> latLonPoints = new ArrayList<List<RequestLocation>>();
			latLonPoints.add(latLonPoint);
			myMapListener.drawNavigationLine(latLonPoints, null);
		} else {
			System.out.println("message receve index" + lastPage);
			List<NavigationRouteStop> cashList = (List<NavigationRouteStop>) JourneyPlannerHelper
					.getNavigationCashLine().get(lastPage);
			drawNavLines(cashList);
		}
	}

	private void sendGnrs(final int index) {

		// The request identifies the plan by its start and end route and stop ids in the current
		// city.
		NavigationInfo rgni = (NavigationInfo) JourneyPlannerHelper.getRgniList().get(index);
		Gnrs gnrs = new Gnrs(LocationRecorder.getInstance().getCurrentCity().getCityCode(), rgni.getStartRouteId(),
				rgni.getStartStopId(), rgni.getStartMiddleStopId(), rgni.getEndRouteId(), rgni.getMiddleEndStopId(),
				rgni.getEndStopId());
		UIMessageHandler.getInstance().sendGnrs(new GnrsListener() {

			@Override
			public void onReceiveGnrs(Protocols protocols, RGNRS_V1 r) {
				// The reply is passed through myHandler so the UI work runs on the thread the
				// handler was created on; the page index travels in arg1.
				Message msg = new Message();
				msg.what = HANDLER_GNRS;
				msg.arg1 = index;
				msg.obj = r != null ? r.getNgrs() : null;
				myHandler.sendMessage(msg);
			}
		}, getActivity(), gnrs);
	}

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_GNRS:
				List<NavigationRouteStop> list = (List<NavigationRouteStop>) msg.obj;
				// A null payload, including a null reply, is reported as a timeout.
				if (list == null) {
					ToastView.showErrorToast(getActivity(), "获取方案超时");
				} else {
					// The route is cached under the page it was requested for, and shown only if
					// that page is still current.
					JourneyPlannerHelper.getNavigationCashLine().put(msg.arg1, list);
					if (msg.arg1 == lastPage) {
						manager.updateDetail((ArrayList<NavigationRouteStop>) list, lastPage);
						drawNavLines(list);
					}
				}
				break;
			}
		}
	};

	/**
	 * Builds walking segments between the given endpoints and the bus legs. With one leg of stops
	 * A to E the segments are origin to A and E to destination; with two legs A to C and D to F
	 * they are origin to A, C to D and F to destination. A list of any size other than two treats
	 * the first leg as the whole trip, and a final leg with fewer than two stops gets no segment
	 * to the destination.
	 */
	void drawNavLines(List<NavigationRouteStop> list) {
		if (nrsLines == null) {
			nrsLines = new ArrayList<NavigationRouteStop>();
		}
		if (!nrsLines.isEmpty()) {
			nrsLines.clear();
		}
		NavigationRouteStop nrs = list.get(0);
		List<Stop> firstStops = nrs.getStops();
		// A first leg with no stops leaves nothing to draw and the map is not updated.
		if (firstStops == null || firstStops.isEmpty()) {
			return;
		}
		List<List<RequestLocation>> latLonPoints = new ArrayList<List<RequestLocation>>();
		RequestLocation r = fromTo.get(0);
		r.getLatitude();
		r.getLongitude();
		Stop s = firstStops.get(0);
		List<RequestLocation> latLonPoint = new ArrayList<RequestLocation>();
		latLonPoint.add(r);
		latLonPoint.add(new RequestLocation(s.getStopName(), s.getLatitude(), s.getLongitude()));
		latLonPoints.add(latLonPoint);
		nrsLines.add(nrs);
		Stop lastStopOfSecondBus = null;
		if (list.size() == 2) {// 换乘
			NavigationRouteStop nrs2 = list.get(1);
			List<Stop> sencondStops = nrs2.getStops();
			if (sencondStops != null && !sencondStops.isEmpty()) {
				Stop lastStopOfFirstBus = firstStops.get(firstStops.size() - 1);
				Stop firstStopOfSecondBus = sencondStops.get(0);
				List<RequestLocation> latLonPointWalk = new ArrayList<RequestLocation>();
				latLonPointWalk.add(new RequestLocation(lastStopOfFirstBus.getStopName(), lastStopOfFirstBus
						.getLatitude(), lastStopOfFirstBus.getLongitude()));
				latLonPointWalk.add(new RequestLocation(firstStopOfSecondBus.getStopName(), firstStopOfSecondBus
						.getLatitude(), firstStopOfSecondBus.getLongitude()));
				latLonPoints.add(latLonPointWalk);
				nrsLines.add(nrs2);
			}
			if (sencondStops != null && sencondStops.size() >= 2) {
				lastStopOfSecondBus = sencondStops.get(sencondStops.size() - 1);
			}
		} else if (firstStops.size() >= 2) {
			lastStopOfSecondBus = firstStops.get(firstStops.size() - 1);
		}
		if (lastStopOfSecondBus != null) {
			RequestLocation destination = fromTo.get(1);
			destination.getLatitude();
			destination.getLongitude();
			List<RequestLocation> latLonPoint2 = new ArrayList<RequestLocation>();
			latLonPoint2.add(new RequestLocation(lastStopOfSecondBus.getStopName(), lastStopOfSecondBus.getLatitude(),
					lastStopOfSecondBus.getLongitude()));
			latLonPoint2.add(destination);
			latLonPoints.add(latLonPoint2);
		}
		myMapListener.drawNavigationLine(latLonPoints, nrsLines);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	public interface OnFunctionChangeModeListener {
		public void onChangeModeClick();
	}

	@Override
	public void onPageSelected(int index) {
		// Set before the lookup so that a reply for this index, arriving later, passes the page
		// check in myHandler.
		lastPage = index;
		List<NavigationRouteStop> cashList = (List<NavigationRouteStop>) JourneyPlannerHelper.getNavigationCashLine()
				.get(index);
		// The request runs only on a cache miss; cached pages are shown and drawn at once.
		if (cashList == null) {
			sendGnrs(index);
		} else {
			manager.updateDetail((ArrayList<NavigationRouteStop>) cashList, lastPage);
			drawNavLines(cashList);
		}

	}

}
