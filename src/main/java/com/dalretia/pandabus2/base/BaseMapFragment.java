/*
 * Hosts an AMap map view and a fragment content area, and gives subclasses two helper objects for
 * driving them. onCreate sets the layout, wires the map, its zoom and locate buttons, and the
 * location layer, then calls the subclass's loadMenu and sets up preferences, the socket client
 * and a system-dialog receiver. The map pulls location updates through this class as its
 * LocationSource, and LocationRecorder feeds them. The listener object runs fragment transactions
 * on the shared FragmentManager. The mapListener object keeps one overlay of each kind and clears
 * the old one before drawing a new one. myHandler turns message codes into timeout,
 * unsupported-city, nearby-stop and city-centre actions.
 */
package com.dalretia.pandabus2.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;
import com.dalretia.pandabus.protocol.client.RGNS_V1;
import com.dalretia.pandabus.protocol.vo.LiveBusInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.ReporterBusInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.socket.SocketClient2;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.MySharedPreferences;
import com.dalretia.pandabus2.broadcastReceiver.ConnectivityChangedReceiver;
import com.dalretia.pandabus2.broadcastReceiver.HomeKeyEventBroadCastReceiver;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.enums.AppErrorEnum;
import com.dalretia.pandabus2.enums.FragmentEnum;
import com.dalretia.pandabus2.enums.IconAlignOnMap;
import com.dalretia.pandabus2.fragments.ErrorFrament;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.helper.NearbyStopKeeper;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.FragmentManagerListener;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.listener.OnMapMovingListener;
import com.dalretia.pandabus2.map.BusLine;
import com.dalretia.pandabus2.map.BusMarker;
import com.dalretia.pandabus2.map.NavigationLine;
import com.dalretia.pandabus2.map.ReporterMarker;
import com.dalretia.pandabus2.map.WalkPath;
import com.dalretia.pandabus2.system.service.NetworkSetting;
import com.dalretia.pandabus2.utils.LogUtils;
import com.dalretia.pandabus2.utils.MyAmapUtils;
import com.dalretia.pandabus2.vo.AnimatePreference;
import com.dalretia.pandabus2.vo.RequestLocation;
import com.dalretia.pandabus2.vo.SupportCity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract activity: subclasses supply showHomePage and loadMenu. As the map's LocationSource, it
 * receives activate calls when the location layer is switched on.
 */
public abstract class BaseMapFragment extends FragmentActivity implements
		LocationSource {
	/**
	 * True between onResume and onPause; the connectivity callback in timeOutCount shows the
	 * no-network error only while this is true.
	 */
	protected boolean isActive = true;

	// myHandler 消息类型
	private static final int REQUEST_OVER_TIME = 0;
	/**
	 * Message codes handled in myHandler.handleMessage; a code with no matching case falls to
	 * default and is ignored.
	 */
	private static final int REFRESH_LOADING_CHARACTOR = 1;
	private static final int NOT_SUPPORT_CITY = 2;
	private static final int GOTO_NEARBY = 3;
	private static final int SHOW_LOADING = 5;
	private static final int HIDE_LOADING = 6;
	private static final int GEOCODING = 7;

	/**
	 * Set in createView during onCreate, so it is null before then; every transaction in this
	 * class goes through it.
	 */
	protected FragmentManager manager;
	protected RelativeLayout fragments_layout;

	/**
	 * Taken from amapView in initAmap; all overlay drawing and camera moves below use this
	 * instance.
	 */
	protected AMap aMap;
	protected MapView amapView;

	/**
	 * Called by myHandler with false once the nearby-stop reply has been handled.
	 */
	protected abstract void showHomePage(boolean showPanda);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before createView, because createView looks up the map view,
		// buttons and content layout by id.
		setContentView(R.layout.locate);
		createView(savedInstanceState);

		// On recreation the fragment manager restores old fragments into content_layout. Posting
		// the removal runs it after the current lifecycle callback returns, so the restored views
		// are already there to be cleared.
		if (savedInstanceState != null) {// 从保存的状态重建时清空内容布局
			myHandler.post(new Runnable() {
				@Override
				public void run() {
					LogUtils.printLog("on status remove");
					RelativeLayout layout = (RelativeLayout) BaseMapFragment.this
							.findViewById(R.id.content_layout);
					layout.removeAllViews();
				}
			});
		}

		initPandabus();
	}

	/**
	 * Called from createView after initAmap, so the map and the map buttons already exist when the
	 * menu is built.
	 */
	protected abstract void loadMenu();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The MapView must get every lifecycle call forwarded. The receiver registered in
		// initPandabus is unregistered here.
		amapView.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the MapView write its own state into the bundle that onCreate later hands back to
		// amapView.onCreate.
		amapView.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Order matters: the fragment manager and content layout first, then the map, then the
	 * subclass menu, which may use both.
	 */
	private void createView(Bundle savedInstanceState) {

		manager = getSupportFragmentManager();
		fragments_layout = (RelativeLayout) findViewById(R.id.content_layout);
		initAmap(savedInstanceState);
		loadMenu();
	}

	/**
	 * Assigned in initAmap; mapListener checks each for null before changing visibility.
	 */
	protected Button locateBtn, zoomUpBtn, zoomDownBtn, correctBtn;

	// 初始化地图元素
	private void initAmap(Bundle savedInstanceState) {
		amapView = (MapView) findViewById(R.id.amap_view);
		// The MapView must receive onCreate with the saved state before getMap is used.
		amapView.onCreate(savedInstanceState);
		aMap = amapView.getMap();
		aMap.setMyLocationEnabled(false);
		UiSettings mUiSettings = aMap.getUiSettings();
		mUiSettings.setLogoPosition(1);
		mUiSettings.setScaleControlsEnabled(false);
		mUiSettings.setZoomControlsEnabled(false);
		mUiSettings.setRotateGesturesEnabled(false);
		// The location source is set before the location layer is enabled, so enabling it calls
		// this class's activate.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		// 设置小蓝点的图标
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));
		// 设置圆形的边框颜色
		myLocationStyle.strokeColor(Color.TRANSPARENT);
		// 设置圆形的填充颜色
		myLocationStyle.radiusFillColor(Color.argb(100, 186, 183, 246));
		aMap.setMyLocationStyle(myLocationStyle);
		// 定位按钮移动到我的位置
		locateBtn = (Button) findViewById(R.id.map_locate_btn);
		zoomUpBtn = (Button) findViewById(R.id.map_plus_btn);
		zoomDownBtn = (Button) findViewById(R.id.map_minus_btn);
		locateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds a location from LocationRecorder's last fix, with index 0 as latitude and
				// index 1 as longitude. moveToMyLocation reads only these two values, not the
				// accuracy.
				AMapLocation location = new AMapLocation("GPS");
				double[] latLng = LocationRecorder.getInstance()
						.getCurrentLatLng();
				location.setLatitude(latLng[0]);
				location.setLongitude(latLng[1]);
				location.setAccuracy(50);
				moveToMyLocation(location);
			}
		});
		zoomDownBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap animates the camera by one zoom level over 500 ms.
				aMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
			}
		});
		zoomUpBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				aMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, null);
			}
		});
		// 设置离线地图存储目录
		MapsInitializer.sdcardDir = getSdCacheDir(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		amapView.onResume();
		isActive = true;
		// The handler is created on the main thread, so the check runs there 2 seconds after
		// resuming. If the network is down by then, it shows the no-network error.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				LogUtils.printLog("check onresume");
				if (!NetworkSetting.isNetworkActive(BaseMapFragment.this)) {
					showError(AppErrorEnum.NO_NETWORK.value(),
							getString(R.string.no_network));
				}
			}
		}, 2000);

	}

	/**
	 * Builds a two-level directory under external storage, creating each level if it is missing,
	 * and returns its path with a trailing slash. It returns null when the storage state is not
	 * MEDIA_MOUNTED.
	 */
	private String getSdCacheDir(Context context) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File fExternalStorageDirectory = Environment
					.getExternalStorageDirectory();
			File autonaviDir = new File(fExternalStorageDirectory, "Pandabus");
			if (!autonaviDir.exists()) {

				autonaviDir.mkdir();
			}
			File minimapDir = new File(autonaviDir, "offlineMap");
			if (!minimapDir.exists()) {
				minimapDir.mkdir();
			}

			return minimapDir.toString() + "/";
		}
		return null;

	}

	@Override
	protected void onPause() {
		super.onPause();
		amapView.onPause();
		isActive = false;
	}

	/**
	 * Posts REQUEST_OVER_TIME to fire after 20 seconds. It also registers a connectivity callback:
	 * on loss it shows the no-network error if the activity is active, and on recovery it removes
	 * an attached error fragment.
	 */
	private void timeOutCount() {
		LogUtils.printLog("send overtime");
		myHandler.sendEmptyMessageDelayed(REQUEST_OVER_TIME, 20000);
		ConnectivityChangedReceiver
				.registerCallBack(new FeedBackListener<Boolean>() {
					@Override
					public void invoke(Boolean feedBack) {
						if (!feedBack) {
							LogUtils.printLog("check back");
							if (isActive)
								showError(AppErrorEnum.NO_NETWORK.value(),
										getString(R.string.no_network));
						} else {
							ErrorFrament errorFragment = (ErrorFrament) manager
									.findFragmentByTag(FragmentEnum.ERROR_FRAGMENT
											.value());
							if (errorFragment != null
									&& errorFragment.isAdded()) {
								FragmentTransaction transaction = manager
										.beginTransaction();
								transaction.remove(errorFragment);
								// commitAllowingStateLoss avoids an exception if the callback
								// arrives after the state has been saved.
								transaction.commitAllowingStateLoss();
							}
						}
					}
				});
	}

	/**
	 * 定位成功后回调函数
	 */
	private LocationSource.OnLocationChangedListener changedListener;

	/**
	 * Keeps the map's listener and hands it to LocationRecorder, which then pushes fixes to the
	 * map's location layer.
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		changedListener = listener;
		LocationRecorder.getInstance().registerLocationTrace(changedListener);
	}

	@Override
	public void deactivate() {
		changedListener = null;
	}

	protected void moveTo(LatLng location) {
		MyAmapUtils.moveTo(aMap, location, false);
	}

	/**
	 * Preferences are initialised first, before the other setup steps run. The socket client
	 * singleton then routes incoming messages to UIMessageHandler.
	 */
	private void initPandabus() {
		MySharedPreferences.initSharedPreferencesUtils(this);

		SocketClient2.getInstance(this, "bus.server.example", 18090,
				false).registCallBack(UIMessageHandler.getInstance());

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// config and launch
		BusAlarmManager.getManager().injectContext(this);
		JourneyPlannerHelper.registerSpeecher(this);
		receiver = new HomeKeyEventBroadCastReceiver();
		// ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs close, for example on a
		// home-key press; onDestroy unregisters this receiver.
		registerReceiver(receiver, new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	private HomeKeyEventBroadCastReceiver receiver;

	/**
	 * Only latitude and longitude are read from the location; accuracy and provider are ignored.
	 */
	protected void moveToMyLocation(AMapLocation location) {
		LatLng myLocation = new LatLng(location.getLatitude(),
				location.getLongitude());
		MyAmapUtils.moveTo(aMap, myLocation, false);
	}

	/**
	 * Fragment operations for subclasses and fragments. Each runs its own transaction with
	 * commitAllowingStateLoss, so it does not throw after onSaveInstanceState, but a change made
	 * then can be lost on restore. parent and top are plain references kept for callers.
	 */
	protected FragmentManagerListener listener = new FragmentManagerListener() {
		private BaseStaticFragment parent;
		private Fragment top;

		@Override
		public void showFragment(Fragment fragment) {
			showFragment(fragment, null);
		}

		@Override
		public void showFragment(Fragment fragment, AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			// Custom animations are applied only when a preference is given; the overloads without
			// one pass null.
			if (preference != null)
				transaction.setCustomAnimations(preference.getStart(),
						preference.getEnd());
			transaction.show(fragment);
			transaction.commitAllowingStateLoss();
		}

		@Override
		public void saveParentFragment(BaseStaticFragment fragment) {
			this.parent = fragment;
		}

		@Override
		public BaseStaticFragment getParent() {
			return parent;
		}

		@Override
		public void saveTopFragment(Fragment fragment) {
			this.top = fragment;
		}

		// Removes whatever saveTopFragment last stored, then clears the reference, so
		// getTopFragment returns null afterwards.
		@Override
		public void removeTopFragment() {
			removeFragment(this.top);
			this.top = null;
		}

		@Override
		public void replaceFragment(int layoutID, Fragment fragment) {
			replaceFragment(layoutID, fragment, null);
		}

		@Override
		public void replaceFragment(int layoutID, Fragment fragment,
				AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if (preference != null)
				transaction.setCustomAnimations(preference.getStart(),
						preference.getEnd());
			// Replaces every fragment in the given container with this one.
			transaction.replace(layoutID, fragment);
			transaction.commitAllowingStateLoss();
		}

		@Override
		public void removeFragment(Fragment fragment) {
			removeFragment(fragment, null);
		}

		@Override
		public void removeFragment(Fragment fragment,
				AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if (preference != null)
				transaction.setCustomAnimations(preference.getStart(),
						preference.getEnd());
			transaction.remove(fragment);
			transaction.commitAllowingStateLoss();
		}

		@Override
		public void hideFragment(Fragment fragment) {
			hideFragment(fragment, null);
		}

		@Override
		public void hideFragment(Fragment fragment, AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if (preference != null)
				transaction.setCustomAnimations(preference.getStart(),
						preference.getEnd());
			transaction.hide(fragment);
			transaction.commitAllowingStateLoss();
		}

		@Override
		public Fragment getTopFragment() {
			return top;
		}

		@Override
		public Fragment findFragmentByName(String key) {
			return manager.findFragmentByTag(key);
		}

		@Override
		public Fragment findFragmentByID(int fragmentID) {
			return manager.findFragmentById(fragmentID);
		}

		@Override
		public void addFragment(Fragment fragment, String tag) {
			FragmentTransaction transaction = manager.beginTransaction();
			// Adds the fragment by tag without a container view.
			transaction.add(fragment, tag);
			transaction.commitAllowingStateLoss();
		}

		@Override
		public void addFragment(Fragment fragment, String tag,
				AnimatePreference preference) {
		}

	};

	/**
	 * Map overlay control for fragments. It keeps at most one bus line, walk path, bus-marker set,
	 * reporter-marker set, walk-start marker and navigation line. Each draw method removes the
	 * previous overlay of its kind first, and clear removes them all.
	 */
	protected MyMapListener mapListener = new MyMapListener() {
		private BusLine busline;
		private Polyline routeLine;
		private WalkPath walkpath;
		private BusMarker busMarkers;
		private ReporterMarker reporterMarkers;
		private Marker walkStartMarker;
		private NavigationLine navigationLine;

		@Override
		public void hideTools() {
			if (locateBtn != null)
				locateBtn.setVisibility(View.GONE);
			if (zoomUpBtn != null)
				zoomUpBtn.setVisibility(View.GONE);
			if (zoomDownBtn != null)
				zoomDownBtn.setVisibility(View.GONE);
		}

		@Override
		public void showTools() {
			if (locateBtn != null)
				locateBtn.setVisibility(View.VISIBLE);
			if (zoomUpBtn != null)
				zoomUpBtn.setVisibility(View.VISIBLE);
			if (zoomDownBtn != null)
				zoomDownBtn.setVisibility(View.VISIBLE);
		}

		// Reused by fitRouteStop for the stops to frame, and emptied by clear.
		private List<LatLng> points = new ArrayList<LatLng>();

		@Override
		public void showReporterOnMap(Route route,
				List<ReporterBusInfo> reportList, int seq) {
			// Old reporter markers are always removed; a null route just leaves the map without
			// any.
			if (reporterMarkers != null) {
				reporterMarkers.cleanMarker();
				reporterMarkers = null;
			}
			if (route != null) {
				reporterMarkers = new ReporterMarker(BaseMapFragment.this, seq,
						aMap, reportList, route);
				reporterMarkers.showReportOnMap();
			}
		}

		@Override
		public void showBusOnMap(Route route, List<LiveBusInfo> bus, int seq) {
			// Same pattern as reporters: clear the previous bus markers, then draw new ones only
			// for a non-null route.
			if (busMarkers != null) {
				busMarkers.cleanBusMarker();
				busMarkers = null;
			}
			if (route != null) {
				busMarkers = new BusMarker(BaseMapFragment.this, seq, aMap, bus,
						route);
				busMarkers.showBusOnMap();
			}
		}

		// Drops live bus and reporter markers but keeps the route line and walk path.
		@Override
		public void routeChanged() {
			if (busMarkers != null) {
				busMarkers.cleanBusMarker();
				busMarkers = null;
			}
			if (reporterMarkers != null) {
				reporterMarkers.cleanMarker();
				reporterMarkers = null;
			}
		}

		@Override
		public void removeMapListener() {
			aMap.setOnCameraChangeListener(null);
		}

		@Override
		public void mapTo(LatLng location) {
			moveTo(location);
		}

		@Override
		public void registerMapListener(final OnMapMovingListener listener) {
			// Replaces any earlier camera listener on the map. When movement ends below zoom 13,
			// titled markers are hidden; at zoom 13 or above they are shown, so zoom 12.5 hides
			// them and 13.0 shows them.
			aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

				@Override
				public void onCameraChangeFinish(CameraPosition position) {
					listener.onFinish(aMap.getProjection());
					if (position.zoom < 13) {
						hideMarkers();
					} else {
						showMarkers();
					}
				}

				@Override
				public void onCameraChange(CameraPosition position) {
					listener.onMoved();
				}
			});
			// Also replaces the map-wide click listener, forwarding taps to the same
			// OnMapMovingListener.
			aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
				@Override
				public void onMapClick(LatLng latLng) {
					listener.onMapClick();
				}
			});
		}

		@Override
		public void drawWalkPath(int seq) {
			// Takes the entry at index 0 of the nearby stops for this seq. The walk starts from
			// the current city's coordinates and ends at that stop's position.
			NearbyStopInfo stop = NearbyStopKeeper.useKeeper().useSomeNearby(
					seq, 0);
			double lat = LocationRecorder.getInstance().getCurrentCity()
					.getLatitude();
			double lng = LocationRecorder.getInstance().getCurrentCity()
					.getLongitude();
			LatLonPoint start = new LatLonPoint(lat, lng);
			LatLonPoint end = new LatLonPoint(stop.getLatitude(),
					stop.getLongitude());
			if (walkpath != null) {
				walkpath.cleanWalkPath();
				walkpath = null;
			}
			walkpath = new WalkPath(BaseMapFragment.this, aMap, start, end,
					stop.getRouteId());
			walkpath.showWalkPath();
		}

		@Override
		public void drawWalkPath2(int routId, LatLonPoint start,
				LatLonPoint end, boolean isDepart) {
			if (walkpath != null) {
				walkpath.cleanWalkPath();
				walkpath = null;
			}
			walkpath = new WalkPath(BaseMapFragment.this, aMap, start, end,
					routId);
			walkpath.showWalkPath();
			if (walkStartMarker != null) {
				walkStartMarker.remove();
				walkStartMarker = null;
			}
			// The anchor of 0.5 by 0.8 centres the icon horizontally and pins it at 80% of its
			// height. The fixed title is replaced by the current city address when that address is
			// non-null and non-empty.
			walkStartMarker = aMap.addMarker(new MarkerOptions()
					.position(MyAmapUtils.PointConvert(start))
					.icon(BitmapDescriptorFactory
							.fromResource(R.drawable.start)).title("hello")
					.anchor(0.5f, 0.8f));
			String title = LocationRecorder.getInstance().getCurrentCity()
					.getAddress();
			if (!"".equals(title) && (title != null)) {
				walkStartMarker.setTitle(title);
			}
		}

		@Override
		public void hideBusMarker() {
			if (busline != null) {
				busline.hideMarkerInfoWindow();
			}
		}

		@Override
		public void drawRoute(int routId, List<Stop> stops, String name,
				List<LatLng> paths, int seq) {
			// The BusLine is created on the first call only; later calls update it in place.
			// routeLine is therefore the polyline from the first draw.
			if (busline == null) {
				busline = new BusLine(BaseMapFragment.this, aMap, paths, routId,
						stops, name);
				routeLine = busline.showBusLine();
			} else {
				busline.updateLine(paths, routId, stops, name);
			}
			fitRouteStop(stops, seq);
		}

		@Override
		public void drawNavigationLine(List<List<RequestLocation>> rls,
				List<NavigationRouteStop> nrsLines) {
			// The previous navigation drawing is cleared. With no route stops, only the walking
			// legs are drawn and the camera is not moved; otherwise the camera is fitted to the
			// drawn points.
			if (navigationLine != null)
				navigationLine.clear();
			if (nrsLines == null) {
				navigationLine = new NavigationLine(BaseMapFragment.this, aMap,
						rls);
				navigationLine.drawWalkPath();
			} else {
				navigationLine = new NavigationLine(BaseMapFragment.this, aMap,
						rls, nrsLines);
				List<LatLng> points = navigationLine.drawNavigationLine();
				fitMapWithPoints(points);
			}

		}

		@Override
		public void hideNaviMarker() {
			if (navigationLine != null) {
				navigationLine.hideInfoWindow();
			}
		}

		// Removes every overlay this listener holds and nulls each reference, so the next draw
		// starts fresh.
		@Override
		public void clear(boolean backToMy) {
			if (busline != null) {
				busline.removeStopMarker();
				busline.hideMarkerInfoWindow();
				busline = null;
			}
			if (routeLine != null) {
				routeLine.remove();
				routeLine = null;
			}
			points.clear();
			if (walkpath != null) {
				walkpath.cleanWalkPath();
				walkpath = null;
			}
			if (busMarkers != null) {
				busMarkers.cleanBusMarker();
				busMarkers = null;
			}
			if (reporterMarkers != null) {
				reporterMarkers.cleanMarker();
				reporterMarkers = null;
			}
			if (walkStartMarker != null) {
				walkStartMarker.remove();
				walkStartMarker = null;
			}
			if (navigationLine != null) {
				navigationLine.clear();
				navigationLine = null;
			}
			// Recentres on the current city's stored coordinates rather than on the latest fix
			// from getCurrentLatLng.
			if (backToMy) {
				AMapLocation location = new AMapLocation("GPS");
				location.setLatitude(LocationRecorder.getInstance()
						.getCurrentCity().getLatitude());
				location.setLongitude(LocationRecorder.getInstance()
						.getCurrentCity().getLongitude());
				location.setAccuracy(50);
				moveToMyLocation(location);
			}
		}

		// 以当前站点为中心，最多取6个站点适配地图视野
		private void fitRouteStop(List<Stop> stops, int seq) {

			// Picks a window of up to six consecutive stops around seq and frames them. With 10
			// stops: seq 1 gives fromIndex 0 (stops 0 to 5), seq 5 gives 2 (stops 2 to 7), and seq
			// 8 is above 7, so it gives 4 (stops 4 to 9). With six or fewer stops, all of them are
			// used.
			points.clear();
			int fromIndex = 0;
			if (stops.size() > 6) {
				if (seq < 3)
					fromIndex = 0;
				else if (seq > (stops.size() - 3))
					fromIndex = stops.size() - 6;
				else
					fromIndex = seq - 3;
			}
			for (int i = 0; i < stops.size(); i++) {
				if (i >= fromIndex && i < fromIndex + 6) {
					Stop s = stops.get(i);
					LatLng p = new LatLng(s.getLatitude(), s.getLongitude());
					points.add(p);
				}
			}
			fitMapWithPoints(points);
		}

		@Override
		public void resetLocation(AMapLocation location) {
			moveToMyLocation(location);
		}

		// The marker most recently added by drawMarker, returned to the caller.
		Marker currentMarker;

		@Override
		public Marker drawMarker(LatLng latlng, String title, String sinpet,
				int pictrueId, AMap.OnMarkerClickListener listener,
				AMap.InfoWindowAdapter adapter) {
			drawMarker(latlng, title, sinpet, pictrueId);
			// These set the click listener and info-window adapter for the whole map, replacing
			// ones set by earlier calls.
			aMap.setOnMarkerClickListener(listener);
			aMap.setInfoWindowAdapter(adapter);
			return currentMarker;
		}

		private void drawMarker(LatLng latlng, String title, String sinpet,
				int pictrueId) {
			MarkerOptions markerOption = new MarkerOptions();
			markerOption.position(latlng);
			// MyAmapUtils builds the options with the icon's bottom aligned to the point.
			MarkerOptions option = MyAmapUtils.createMarkerOption(latlng,
					title, sinpet, pictrueId, IconAlignOnMap.BOTTOM);
			currentMarker = aMap.addMarker(option);
		}
	};

	/**
	 * Runs on the UI thread and returns early for a null or empty list. Otherwise it animates the
	 * camera to the bounds of all points, with 14 pixels of padding.
	 */
	private void fitMapWithPoints(final List<LatLng> point) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (point == null || point.size() == 0) {
					return;
				}
				LatLngBounds.Builder builder = new LatLngBounds.Builder();// 用于存放线路中的所有点
				for (LatLng p : point) {
					builder.include(p);
				}
				LatLngBounds bounds = builder.build();
				aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
						14));
			}
		});
	}

	// 隐藏屏幕内带标题或附加对象的标记
	private void hideMarkers() {
		// Acts only on markers currently on screen, and skips markers that have neither a title
		// nor an attached object.
		List<Marker> markers = aMap.getMapScreenMarkers();
		if (markers == null || markers.size() == 0)
			return;
		for (Marker m : markers) {
			if (m.getTitle() == null && m.getObject() == null)
				continue;
			m.setVisible(false);
		}
	}

	/**
	 * Mirror of hideMarkers, with the same skip rule, making those markers visible again.
	 */
	private void showMarkers() {
		List<Marker> markers = aMap.getMapScreenMarkers();
		if (markers == null || markers.size() == 0)
			return;
		for (Marker m : markers) {
			if (m.getTitle() == null && m.getObject() == null)
				continue;
			m.setVisible(true);
		}
	}

	/**
	 * Created during field initialisation on the main thread, so messages are handled on the UI
	 * thread.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REQUEST_OVER_TIME:
				// The location request has timed out, so the pending request and listener are
				// dropped and LocationRecorder is told. The camera then moves to the current
				// city's coordinates.
				UIMessageHandler.getInstance().giveUpGns();
				LocationRecorder.getInstance().unregisterListener();
				LocationRecorder.getInstance().timeOut();
				SupportCity supportCity = LocationRecorder.getInstance()
						.getCurrentCity();

				AMapLocation location = new AMapLocation("GPS");
				location.setLatitude(supportCity.getLatitude());
				location.setLongitude(supportCity.getLongitude());
				moveToMyLocation(location);
				break;
			case REFRESH_LOADING_CHARACTOR:
				String content = msg.obj.toString();
				break;
			case SHOW_LOADING:
				msg.obj.toString();
				break;
			case NOT_SUPPORT_CITY:
				// Stops the pending request, then shows the unsupported-city error through
				// showError.
				UIMessageHandler.getInstance().giveUpGns();

				showError(AppErrorEnum.DONOT_SUPPORT_CITY.value(),
						getString(R.string.not_support_city_confirm, ""));
				break;
			case GOTO_NEARBY:
				sendEmptyMessage(HIDE_LOADING);
				UIMessageHandler.getInstance().giveUpGns();
				// msg.obj must be an RGNS_V1 or null, or the cast throws. A non-empty list is
				// stored as the nearby-stop route mapping, and the home page is shown in every
				// case.
				RGNS_V1 gns = (RGNS_V1) msg.obj;
				if (gns != null && gns.getGnsList() != null
						&& gns.getGnsList().size() > 0) {
					LogUtils.printLog("on status send gns back");
					NearbyStopKeeper.useKeeper().makeNearbyStopsRouteMapping(
							gns.getGnsList());
				}
				showHomePage(false);
				break;
			case GEOCODING:
				LogUtils.printLog("not in special city use center");
				// 不在支持的城市内时，移动到默认城市中心
				LocationRecorder.getInstance().orderSomeCity(1);
				SupportCity supportCity1 = LocationRecorder.getInstance()
						.getCurrentCity();
				AMapLocation loc = new AMapLocation("GPS");
				loc.setLatitude(supportCity1.getLatitude());
				loc.setLongitude(supportCity1.getLongitude());
				loc.setAccuracy(50);

				moveToMyLocation(loc);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Adds an error fragment only if no fragment with the error tag is attached, so repeated calls
	 * do not stack. The fragment replaces the contents of notify_content_layout, and type and
	 * content travel in its arguments.
	 */
	private void showError(int type, String content) {

		FragmentTransaction transaction = manager.beginTransaction();
		ErrorFrament errorFragment = (ErrorFrament) manager
				.findFragmentByTag(FragmentEnum.ERROR_FRAGMENT.value());
		if (errorFragment == null || !errorFragment.isAdded()) {
			ErrorFrament error = new ErrorFrament();
			Bundle bundle = new Bundle();
			bundle.putInt("type", type);
			bundle.putString("content", content);
			error.setArguments(bundle);
			transaction.replace(R.id.notify_content_layout, error,
					FragmentEnum.ERROR_FRAGMENT.value());
			transaction.commitAllowingStateLoss();
		}

	}
}
