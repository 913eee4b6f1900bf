/*
 * Shows the bus stops near a chosen point as a pull-to-refresh list and keeps their arrival times
 * current. A query point comes from the location callback, the change-location popup, location
 * history, a pull or a resume, and each one goes through sendGns, whose reply reaches myHandler as
 * HANDLER_NEARBY_GNS or HANDLER_HIDEN. The handler loads the stops into the shared
 * NearbyStopKeeper and starts sendGnsXld, a timer that polls every 15 seconds and splits the
 * keeper's routes into Gnsld and Gnsuld batches; their replies update arrival times and redraw the
 * adapter only while refresh is true. Rows can also be swiped to flip direction or toggle
 * favorites, and a bus arrival can be reported, throttled per route. stop() cancels the timer and
 * gives up all four request kinds.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.dalretia.pandabus.protocol.client.RAULD_V1;
import com.dalretia.pandabus.protocol.client.RGNSLD_V1;
import com.dalretia.pandabus.protocol.client.RGNSULD_V1;
import com.dalretia.pandabus.protocol.client.RGNS_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.ReporterArriveInfo;
import com.dalretia.pandabus.protocol.vo.RouteArriveInfo;
import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.ChangeLocationAdapter;
import com.dalretia.pandabus2.adapter.NearbyStopAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.MySharedPreferences;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.communication.Auld;
import com.dalretia.pandabus2.communication.AuldListener;
import com.dalretia.pandabus2.communication.Gns;
import com.dalretia.pandabus2.communication.GnsListener;
import com.dalretia.pandabus2.communication.Gnsld;
import com.dalretia.pandabus2.communication.GnsldListener;
import com.dalretia.pandabus2.communication.Gnsuld;
import com.dalretia.pandabus2.communication.GnsuldListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.db.FavrouteMgmtDbUtil;
import com.dalretia.pandabus2.db.LocationHistoryDbUtil;
import com.dalretia.pandabus2.enums.AmapCallbackEnum;
import com.dalretia.pandabus2.fragments.manager.RequestLocationManager;
import com.dalretia.pandabus2.fragments.manager.RouteManager;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.helper.NearbyStopKeeper;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.listener.OnSwipeItemListener;
import com.dalretia.pandabus2.popwindow.ImageDialog;
import com.dalretia.pandabus2.popwindow.LoadingView;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.AmapLocationUtil;
import com.dalretia.pandabus2.utils.LogUtils;
import com.dalretia.pandabus2.vo.AnimatePreference;
import com.dalretia.pandabus2.vo.FavoriteRoutes;
import com.dalretia.pandabus2.vo.LocationHistory;
import com.dalretia.pandabus2.vo.RequestLocation;
import com.dalretia.pandabus2.vo.SupportCity;
import com.dalretia.pandabus2.widget.NearbyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the list's click and swipe listener, as the receiver of both polling replies, and as the
 * AmapLocationUtil listener whose callbacks start the first query.
 */
public class NearbyStopFragment extends BaseStaticFragment implements AdapterView.OnItemClickListener,
		OnSwipeItemListener, GnsldListener, GnsuldListener,
		AmapLocationUtil.OnLocationChangedListener {

	/**
	 * Message codes for myHandler; a code with no case in its switch falls to default and does
	 * nothing.
	 */
	private static final int CHANGE_ROUTE_DIRECTION = 0;
	private static final int HANDLER_POP = 1;
	private static final int HANDLER_BUS_ARRIVING = 2;
	private static final int HANDLER_TOAST = 3;
	private static final int HANDLER_NEARBY_REFRESH = 4;
	private static final int HANDLER_PULL_OVERTIME = 5;
	private static final int HANDLER_NEARBY_GNS = 6;
	private static final int HANDLER_HIDEN = 7;
	private static final int HANDLER_UPDATE_HEADER = 8;
	private static final int HANDLER_OVER_TIME = 9;

	private FragmentOperation operation;

	private RelativeLayout nearbystop_layout;
	private NearbyListView lv_nearbyStop;
	private ListView lv_changeLocation;
	private View changeLocView;
	private Button bt_changeLocation;
	private PopupWindow popupWindow;
	private Timer gnsldTimer;

	private NearbyStopAdapter nearStopAdapter;
	private ChangeLocationAdapter locAdapter;

	private List<String> groups;
	private List<LocationHistory> locationHis;
	private LinearLayout moved_layout;
	private LinearLayout no_nearbystop_error;
	private LinearLayout nearby_fragment_layout;
	private ImageView mArrow;
	private ProgressBar mProgress;
	private TextView mText;
	/**
	 * Running sum of pull distance built up by onMoved; onRefresh clamps it to 0 or 120 for the
	 * roll-back animation and then resets it to 0.
	 */
	private int total;
	private Button bt_menu;
	private ImageView notice_num;
	/**
	 * While true, saveLocationHistory skips writing to the database.
	 */
	private boolean isRefresh;
	private ImageDialog dialog;

	/**
	 * Route id to the epoch second of its last arrival report; HANDLER_BUS_ARRIVING uses it to
	 * refuse a second report within 10 seconds, and each successful stop list clears it.
	 */
	private Map<Integer, Long> auldRecorder = new HashMap<Integer, Long>();
	/**
	 * A point picked in RequestLocationManager, set by its feedback callback and consumed once by
	 * onMyResume, which queries there and clears it.
	 */
	private RequestLocation locationChanged;

	private MainActivity context;
	private MyMapListener myMapListener;

	private LoadingView loadingView;
	/**
	 * Cleared by each sendGns and set by HANDLER_OVER_TIME or by cancelling the loading view;
	 * reply and geocode callbacks read it, possibly from another thread, to drop results that
	 * arrive too late.
	 */
	private volatile boolean timeOut;
	private AmapLocationUtil locationUtil;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The result arrives later through onLocationChanged or onLocationTimeout, both of which
		// end in a stop query for city code "ha".
		locationUtil = new AmapLocationUtil(getActivity());
		locationUtil.getLocaton(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancel and purge stop the polling task so it no longer fires once the fragment is gone.
		if (gnsldTimer != null) {
			gnsldTimer.cancel();
			gnsldTimer.purge();
			gnsldTimer = null;
		}
	}

	@Override
	protected void onMyResume() {
		super.onMyResume();
		LogUtils.printLog("on my resume..." + this.isVisible());
		// When the fragment is visible, resumes the list: either queries the point picked in
		// RequestLocationManager or recenters the map and restarts polling; otherwise it behaves
		// as stop().
		if (this.isVisible()) {
			this.bt_menu.setEnabled(true);
			this.refresh = true;
			// A picked point wins over recentering, and clearing it afterwards keeps the next
			// resume from querying it again.
			if (locationChanged != null) {
				sendGns(LocationRecorder.getInstance().getCurrentCity()
						.getCityCode(), locationChanged.getLatitude(),
						locationChanged.getLongitude());
				locationChanged = null;
			} else {
				backToMylocation();
				// The 200 ms delay lets the map move first; the list is then redrawn from the
				// keeper and polling restarts with a fresh timer.
				myHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (nearStopAdapter != null) {
							nearStopAdapter.notifyDataSetChanged();
						}
						sendGnsXld();
					}
				}, 200);
			}
		} else {
			this.stop();
		}
	}

	/**
	 * Centers the map on the current city's stored coordinates; with no current city it does
	 * nothing.
	 */
	void backToMylocation() {
		SupportCity city = LocationRecorder.getInstance().getCurrentCity();
		if (city != null) {
			LatLng latLng = new LatLng(city.getLatitude(), city.getLongitude());
			myMapListener.mapTo(latLng);
		}
	}

	@Override
	public void beforeResume() {
		super.beforeResume();
		// Hides the notice badge (GONE) once notices have been read; the null check covers calls
		// made before createShellViews has found the view.
		if (Session.notice_checked && notice_num != null) {
			notice_num.setVisibility(8);
		}
	}

	@Override
	public void resume(boolean resume) {
		// Re-enables list redraws from polling replies; when resume is true it also re-runs the
		// startup query before recentering.
		this.refresh = true;
		if (resume) {
			startupNearby();
		}
		backToMylocation();
	}

	private void startupNearby() {
		// The "gns" flag in the fragment's bundle picks a fresh query at the current city's
		// coordinates; a missing bundle counts as false.
		boolean requestGns = bundle == null ? false : bundle.getBoolean("gns",
				false);
		if (requestGns) {
			String cityCode = LocationRecorder.getInstance().getCurrentCity()
					.getCityCode();
			double latitude = LocationRecorder.getInstance().getCurrentCity()
					.getLatitude();
			double longitude = LocationRecorder.getInstance().getCurrentCity()
					.getLongitude();
			sendGns(cityCode, latitude, longitude);
		} else {
			// Without a new query the list relies on the keeper's stops: none shows the no-stops
			// message, otherwise polling restarts for them.
			if (NearbyStopKeeper.useKeeper().getSize() == 0) {
				LogUtils.printLog("nearby size 0");
				no_nearbystop_error.setVisibility(View.VISIBLE);
				lv_nearbyStop.setVisibility(View.GONE);
			} else {
				sendGnsXld();
			}
		}
		// Bus alarms are reloaded and monitored only when the device is in the current city and
		// that city is set.
		if (LocationRecorder.getInstance().isInCurrentCity()
				&& LocationRecorder.getInstance().getCurrentCity() != null) {
			BusAlarmManager.getManager().reload();
			BusAlarmManager.getManager().monitorArriveStop();
		}
	}

	@Override
	public void pause() {
		LogUtils.printLog("parent pause");
		// Only stops list redraws; the polling timer keeps running until stop().
		this.refresh = false;
	}

	@Override
	public void stop() {
		this.refresh = false;
		// Cancelling and dropping the timer lets a later sendGnsXld start a fresh one; the giveUp
		// calls abandon pending stop, live, unlive and report requests.
		if (gnsldTimer != null) {
			gnsldTimer.cancel();
			gnsldTimer = null;
		}
		UIMessageHandler.getInstance().giveUpGns();
		UIMessageHandler.getInstance().giveUpGnsld();
		UIMessageHandler.getInstance().giveUpGnsuld();
		UIMessageHandler.getInstance().giveUpAuld();
	}

	@Override
	protected void createShellViews() {

		Resources resources = this.getActivity().getResources();
		loadingView = new LoadingView(this.getActivity(), true);
		int menuButtonWidth = resources.getDrawable(R.drawable.menu_btn)
				.getIntrinsicWidth();
		int navButtonWidth = resources.getDrawable(
				R.drawable.navigation_button).getIntrinsicWidth();

		bt_changeLocation = (Button) this.getActivity().findViewById(
				R.id.bt_changeLocation);
		bt_menu = (Button) this.getActivity().findViewById(R.id.bt_menu);

		RelativeLayout rl_title_center = (RelativeLayout) this.getActivity()
				.findViewById(R.id.rl_title_center);
		RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) rl_title_center
				.getLayoutParams();

		// The title centre takes the screen width left between the menu and navigation buttons,
		// e.g. 1080 - 150 - 150 = 780 px.
		lParams.width = Session.screenWidth - menuButtonWidth - navButtonWidth;

		no_nearbystop_error = (LinearLayout) this.getActivity().findViewById(
				R.id.no_nearbystop_error);
		moved_layout = (LinearLayout) this.getActivity().findViewById(
				R.id.moved_layout);
		mArrow = (ImageView) this.getActivity().findViewById(
				R.id.refreshable_list_arrow);
		notice_num = (ImageView) this.getActivity().findViewById(
				R.id.notice_num);
		// The badge is hidden from the start when the "notice" preference is already true.
		if (MySharedPreferences.getPreferencesBoolean("notice", false)) {
			notice_num.setVisibility(View.GONE);
		}
		mProgress = (ProgressBar) this.getActivity().findViewById(
				R.id.refreshable_list_progress);
		mText = (TextView) this.getActivity().findViewById(
				R.id.refreshable_list_text);
		nearbystop_layout = (RelativeLayout) this.getActivity().findViewById(
				R.id.nearbystop_layout);
		// Returning true consumes every touch on this layout, so touches do not reach views
		// underneath it.
		nearbystop_layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}
		});
		lv_nearbyStop = (NearbyListView) this.getActivity().findViewById(
				R.id.lv_nearbystop);
		nearStopAdapter = new NearbyStopAdapter(this.getActivity(),
				lv_nearbyStop, Session.screenWidth, Session.density);
		lv_nearbyStop.setAdapter(nearStopAdapter);
		nearby_fragment_layout = (LinearLayout) this.getActivity()
				.findViewById(R.id.nearby_fragment_layout);
		// The loading view is shown as soon as the views are built; a stop reply, an empty reply
		// handled by HANDLER_HIDEN, a timeout or a user cancel hides it.
		loadingView.showLoading("更新周边公交");
		loadingView
				.setOnCancelCallback(new FeedBackListener<Boolean>() {

					@Override
					public void invoke(Boolean feedBack) {
						if (feedBack) {
							LogUtils.printLog("loading view cancel");
							myHandler.removeMessages(HANDLER_OVER_TIME);
							timeOut = true;
							LocationRecorder.getInstance().timeOut();
							if (loadingView != null) {
								loadingView.hideLoading();
							}
						}
					}
				});
		// Loads saved locations now so the popup can list them on its first opening.
		getLocationHistory();
		bt_changeLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showChangeLocationWindow(v);
			}
		});
		lv_nearbyStop.setOnItemSwipeListener(NearbyStopFragment.this);
		lv_nearbyStop.setOnItemClickListener(NearbyStopFragment.this);
		lv_nearbyStop.setOnRefreshListener(new NearbyListView.OnRefreshListener() {
			private int up;

			/**
			 * 下拉刷新时触发
			 */
			public void onRefresh() {
				LogUtils.printLog("total" + total);
				// Rolls the list back after the pull: a pull of at most 120 returns to 0, a longer
				// one settles at 120. For total = 180 the animation runs 180 to 120 and total
				// becomes 120.
				if (total <= 120) {
					moveVertical(total, 0);
					total = 0;
				} else {
					moveVertical(total, 120);
					total = 120;
				}
				up = total;
				// A refresh only starts if the pull crossed 120 and flipped the arrow; otherwise
				// the pull just rolls back.
				if (mArrowUp) {
					mArrow.clearAnimation();
					mArrow.setVisibility(View.INVISIBLE);
					mProgress.setVisibility(View.VISIBLE);
					mText.setText(getResources().getText(R.string.refreshing));
					lv_nearbyStop.setClickable(false);
					lv_nearbyStop.setEnabled(false);
					// After 400 ms the refresh either asks for a new device location, when the
					// button shows the current-location label, or re-queries the current city's
					// stored point.
					myHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (getString(R.string.current_location).equals(
									bt_changeLocation.getText().toString()
											.trim())) {
								locationUtil.getLocaton(NearbyStopFragment.this);
							} else {
								String cityCode = LocationRecorder
										.getInstance().getCurrentCity()
										.getCityCode();
								double latitude = LocationRecorder
										.getInstance().getCurrentCity()
										.getLatitude();
								double longitude = LocationRecorder
										.getInstance().getCurrentCity()
										.getLongitude();
								sendGns(cityCode, latitude, longitude);
							}
						}
					}, 400);
					// Safety net: if no stop reply removes this message within 8 seconds, the list
					// rolls back from the clamped offset and a timeout toast is shown.
					Message msg = new Message();
					msg.what = HANDLER_PULL_OVERTIME;
					msg.arg1 = total;
					myHandler.sendMessageDelayed(msg, 8000);
				}
				total = 0;
			}

			public void onMoved(int from, int to) {
				// Adds this step's distance to total; e.g. moves 0 to 50 and 50 to 130 give total
				// = 130, and the second step flips the arrow because 130 reaches 120.
				total += to - from;
				// Crossing 120 in either direction starts the rotate animation, swaps the hint
				// text and flips the arrow bitmap; mArrowUp keeps each crossing from firing twice.
				if (to >= 120 && !mArrowUp) {
					mArrow.startAnimation(AnimationUtils.loadAnimation(
							getActivity(), R.anim.rotate));
					mText.setText(getResources().getString(
							R.string.release_refresh));
					rotateArrow();
					mArrowUp = true;
				}
				if (to < 120 && mArrowUp) {
					mArrow.startAnimation(AnimationUtils.loadAnimation(
							getActivity(), R.anim.rotate));
					mText.setText(getResources().getString(
							R.string.pull_refresh));
					rotateArrow();
					mArrowUp = false;
				}
				// The first step from 0 is not animated; later steps slide the layout from the
				// previous offset to the new one.
				if (from > 0) {
					moveVertical(from, to);
				}
			}
		});
	}

	/**
	 * True while the arrow points up, meaning the pull has passed 120 and releasing it will
	 * refresh.
	 */
	private boolean mArrowUp = false;

	private void moveVertical(int from, int to) {
		// Fill-after keeps moved_layout at the end offset after the 400 ms animation instead of
		// jumping back.
		TranslateAnimation translate = new TranslateAnimation(0, 0, from, to);
		translate.setFillEnabled(true);
		translate.setFillAfter(true);
		translate.setDuration(400);
		moved_layout.startAnimation(translate);
	}

	/**
	 * Draws the arrow's current drawable rotated 180 degrees about its centre into a new bitmap
	 * and shows that, so each call flips the arrow; two calls restore the starting direction.
	 */
	private void rotateArrow() {
		Drawable drawable = mArrow.getDrawable();
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.save();
		canvas.rotate(180, canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		canvas.restore();
		mArrow.setImageBitmap(bitmap);
	}

	private void completeRefreshing(int from) {
		// 下拉回滚
		LogUtils.printLog("animation......" + mArrowUp + "," + from + "," + 0);
		// Only a pull that started a refresh is rolled back; if the arrow is down the call does
		// nothing.
		if (mArrowUp) {
			mArrow.clearAnimation();
			TranslateAnimation translate = new TranslateAnimation(0, 0, from, 0);
			translate.setFillEnabled(true);
			translate.setFillAfter(true);
			translate.setDuration(400);
			translate.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					lv_nearbyStop.setEnabled(true);
					rotateArrow();
					mArrowUp = false;
					mArrow.setVisibility(View.VISIBLE);
					mProgress.setVisibility(View.INVISIBLE);
					mText.setText(getResources().getText(R.string.pull_refresh));
				}
			});
			moved_layout.startAnimation(translate);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be MainActivity or this cast throws; the fragment operation and map
		// listener it supplies are used for navigation and map moves throughout.
		this.context = (MainActivity) activity;
		this.operation = context.getOperation();
		this.myMapListener = context.getMapListener();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_nearby, container, false);
	}

	/**
	 * Time of the last accepted list or popup click; both handlers ignore clicks within 500 ms of
	 * it.
	 */
	private long clickTime;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A click 300 ms after the previous one is dropped; one 600 ms after it is accepted and
		// moves the mark.
		if (System.currentTimeMillis() - clickTime > 500) {
			clickTime = System.currentTimeMillis();
			LogUtils.printLog("onswipe click" + position);
			Bundle bundle = new Bundle();
			// Passes the clicked stop plus flags to RouteManager; locationChanged is true when the
			// button shows any text other than the current-location label.
			bundle.putSerializable("nears", NearbyStopKeeper.useKeeper()
					.getNearbyStop(position));
			bundle.putInt("position", position);
			bundle.putBoolean("fromNearby", true);
			bundle.putBoolean("drawWalkPath", true);
			bundle.putBoolean("showDirection", true);
			bundle.putBoolean("locationChanged",
					!getString(R.string.current_location).equals(
							bt_changeLocation.getText().toString().trim()));
			// Hides this fragment and hands control to RouteManager; the menu button stays
			// disabled until onMyResume runs with the fragment visible.
			operation.hideFragment(NearbyStopFragment.this, new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
			context.entrustManager(new RouteManager(context, operation),
					bundle);
			bt_menu.setEnabled(false);
		}
	}

	@Override
	public void onCloseItemView(int position) {
	}

	@Override
	public void onSwipeRight(View view, int position) {
		TextView route = (TextView) view.findViewById(R.id.tv_route);
		// The route name shown in the row is the keeper key whose direction is flipped; direction
		// 0 is then read back and the row is redrawn and animated with it.
		String key = route.getText().toString();
		NearbyStopKeeper.useKeeper().alterDirection(key);
		NearbyStopInfo nsi = NearbyStopKeeper.useKeeper().useSomeNearby(
				position, 0);
		nearStopAdapter.orderView((NearbyStopAdapter.ViewHolder) view.getTag(), nsi);
		nearStopAdapter.playAlterAnimation((NearbyStopAdapter.ViewHolder) view.getTag(), nsi);
	}

	/**
	 * Toggles the favorite state of both directions of the row's route: a route already stored for
	 * the current city is removed, an absent one is added, and the stop's favorite flag follows.
	 */
	void collectRoute(View view, int position) {
		NearbyStopInfo nsi = NearbyStopKeeper.useKeeper().useSomeNearby(
				position, 0);
		if (nsi != null) {
			RouteInfo info = new RouteInfo();
			info.setRouteId(nsi.getRouteId());
			info.setRouteName(nsi.getRouteName());
			info.setDestination(nsi.getDestination());
			FavrouteMgmtDbUtil db = new FavrouteMgmtDbUtil(getActivity());
			String cityCode = LocationRecorder.getInstance().getCurrentCity()
					.getCityCode();
			FavoriteRoutes favRoutes = db.getFavoriteRoute(nsi.getRouteId(),
					cityCode);
			if (favRoutes == null) {
				db.addFavRoute(info, cityCode);
				nsi.setFavStop(true);
			} else {
				db.delFavRoute(nsi.getRouteId(), cityCode);
				nsi.setFavStop(false);
			}
			// The same RouteInfo is refilled for direction 1, which is toggled on its own, so the
			// two directions can end up in different states.
			NearbyStopInfo nsiD = NearbyStopKeeper.useKeeper().useSomeNearby(
					position, 1);
			if (nsiD != null) {
				info.setRouteId(nsiD.getRouteId());
				info.setRouteName(nsiD.getRouteName());
				info.setDestination(nsiD.getDestination());
				FavoriteRoutes favRoutesD = db.getFavoriteRoute(
						nsiD.getRouteId(), cityCode);
				if (favRoutesD == null) {
					db.addFavRoute(info, cityCode);
					nsiD.setFavStop(true);
				} else {
					db.delFavRoute(nsiD.getRouteId(), cityCode);
					nsiD.setFavStop(false);
				}
			}
			db.closeDataBase();
			// A null view skips the row redraw but still saves the change; the bus marker on the
			// map is hidden either way.
			if (view != null) {
				nearStopAdapter.orderView((NearbyStopAdapter.ViewHolder) view.getTag(), nsi);
			}
			myMapListener.hideBusMarker();
		}
	}

	@Override
	public void onLeftSwipe(View view, int position) {
		collectRoute(view, position);
	}

	@Override
	public void onSwipe() {
	}

	/**
	 * Replaces locationHis with a fresh read of all saved locations.
	 */
	private void getLocationHistory() {
		LocationHistoryDbUtil locHisDB = new LocationHistoryDbUtil(
				getActivity());
		if (locationHis != null && locationHis.size() > 0) {
			locationHis.clear();
		}
		locationHis = locHisDB.getAll();
		locHisDB.closeConnection();
	}

	private void showChangeLocationWindow(View parent) {
		// The first call builds the popup; later calls rebuild the same list from the database and
		// reuse the adapter and window.
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getActivity()
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			changeLocView = layoutInflater.inflate(R.layout.change_location,
					null);
			lv_changeLocation = (ListView) changeLocView
					.findViewById(R.id.lv_change_loc);
			// Rows 0 to 2 are fixed entries (change address, current address, recent header);
			// saved locations follow from row 3.
			groups = new ArrayList<String>();
			groups.add(getString(R.string.popup_change_addr));
			groups.add(getString(R.string.popup_current_addr));
			groups.add(getString(R.string.popup_recently_addr));
			for (LocationHistory locHis : locationHis) {
				groups.add(locHis.getLocation());
			}
			// Pads with empty rows; e.g. with one saved location the list has 4 rows and the loop
			// adds two blanks to reach 6.
			if (groups.size() < 6) {
				for (int i = 0; i <= 6 - groups.size(); i++) {
					groups.add("");
				}
			}
			locAdapter = new ChangeLocationAdapter(getActivity(), groups);
			lv_changeLocation.setAdapter(locAdapter);
			popupWindow = new PopupWindow(changeLocView, Session.screenWidth
					- 120, ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			if (groups == null) {
				groups = new ArrayList<String>();
			}
			if (groups.size() > 0) {
				groups.clear();
			}
			groups.add(getString(R.string.popup_change_addr));
			groups.add(getString(R.string.popup_current_addr));
			groups.add(getString(R.string.popup_recently_addr));
			// Re-reads history so places saved since the last opening appear.
			getLocationHistory();
			for (LocationHistory locHis : locationHis) {
				groups.add(locHis.getLocation());
			}
			if (groups.size() < 6) {
				for (int i = 0; i <= 6 - groups.size(); i++) {
					groups.add("");
				}
			}
			locAdapter.setData(groups);
			locAdapter.notifyDataSetChanged();
		}
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable together with outside-touchable lets a tap outside the popup
		// dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Centers the popup horizontally: a 1080 px screen gives a 960 px popup and xPos = 60.
		int xPos = (Session.screenWidth - popupWindow.getWidth()) / 2;
		RelativeLayout nearbystopTopView = (RelativeLayout) getActivity()
				.findViewById(R.id.nearbystopTopView);
		// A hidden fragment does not show the popup, though its contents are still refreshed.
		if (!isHidden()) {
			popupWindow.showAsDropDown(nearbystopTopView, xPos, 0);
		}
		lv_changeLocation
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view,
							int position, long id) {
						// The popup closes on any row tap, even one ignored by the 500 ms click
						// guard below.
						if (popupWindow != null) {
							popupWindow.dismiss();
						}
						if (System.currentTimeMillis() - clickTime > 500) {
							clickTime = System.currentTimeMillis();
							// Row 0 opens the address picker, row 1 returns to the device
							// location, rows 3 to 5 map to history entries 0 to 2; row 2 and
							// padding rows do nothing.
							switch (position) {
							case 0:
								operation.hideFragment(
										NearbyStopFragment.this,new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
								context.entrustManager(
										new RequestLocationManager(context,
												operation,
												new FeedBackListener<RequestLocation>() {

													@Override
													public void invoke(
															RequestLocation feedBack) {
														// The picked address is posted to the button at
														// once, while the query itself waits for onMyResume
														// to consume locationChanged.
														Message msg = new Message();
														msg.obj = feedBack.getAddress();
														msg.what = HANDLER_UPDATE_HEADER;
														myHandler.sendMessage(msg);
														locationChanged = feedBack;
													}
												}), null);
								break;
							case 1:
								gotoCurrentLocation();
								break;
							case 3:
							case 4:
							case 5:
								getNearbyStopByLocationHistory(position - 3);
								break;
							default:
								break;
							}
						}
					}
				});
	}

	private void gotoCurrentLocation() {
		// With a GPS city code known, the device location is used directly and the "ha" city is
		// selected with it.
		if (LocationRecorder.getInstance().getGpsCityCode() != null) {
			LogUtils.printLog("goto current 1");
			String current = getString(R.string.current_location);
			bt_changeLocation.setText(current);
			double lat = LocationRecorder.getInstance().getLiveGps()
					.getLatitude();
			double lon = LocationRecorder.getInstance().getLiveGps()
					.getLongitude();
			// When the GPS city does not match and isOrder is true, fixed coordinates replace the
			// live fix.
			if (!LocationRecorder.getInstance().isCityMatched()
					&& LocationRecorder.getInstance().isOrder()) {
				lat = 33.610360;
				lon = 119.015288;
			}
			LocationRecorder.getInstance().orderSelectedCity(0, "淮安",
					"huaian", "ha", lat, lon, false, "江苏省", "", 0,
					"淮安市", 0, 0, "", getString(R.string.my_location));
			LatLng latLng = new LatLng(lat, lon);
			myMapListener.mapTo(latLng);
			AMapLocation location = new AMapLocation("GPS");
			location.setLatitude(lat);
			location.setLongitude(lon);
			// Moves the map and the location marker to the point before querying stops there.
			myMapListener.resetLocation(location);
			sendGns("ha", lat, lon);
		} else {
			double lat = LocationRecorder.getInstance().getLiveGps()
					.getLatitude();
			double lng = LocationRecorder.getInstance().getLiveGps()
					.getLongitude();
			// Without a GPS city code, the current city code is captured now and reused once the
			// location has been resolved.
			final String cityCode = LocationRecorder.getInstance()
					.getCurrentCity().getCityCode();
			// A fix with either coordinate at or below zero counts as unknown and only shows a
			// toast.
			if (lat > 0 && lng > 0) {
				LocationRecorder.getInstance().forceUnLock();
				final AMapLocation loc = new AMapLocation("GPS");
				loc.setLatitude(lat);
				loc.setLongitude(lng);
				loc.setAccuracy(50);
				final double lat1 = lat;
				final double lng1 = lng;
				LatLng latLng = new LatLng(lat, lng);
				myMapListener.mapTo(latLng);
				// The stop query runs only when grabLocationFromAmap reports DONE; any other
				// result shows a failure toast.
				LocationRecorder.getInstance().grabLocationFromAmap(loc,
						new FeedBackListener<AmapCallbackEnum>() {
							@Override
							public void invoke(AmapCallbackEnum feedBack) {
								switch (feedBack) {
								case DONE:
									sendGns(cityCode, lat1, lng1);
									break;
								default:
									ToastView.showDefaultToast(getActivity(),
											"无法获取当前位置");
									break;
								}

							}
						}, getActivity());
			} else {
				ToastView.showDefaultToast(getActivity(), "无法获取当前位置");
			}
		}
	}

	private void getNearbyStopByLocationHistory(int position) {
		// Positions past the end of history, such as padding rows, do nothing.
		if (position < locationHis.size()) {
			LocationHistory locHis = locationHis.get(position);
			String address = locHis.getLocation();
			double lat = locHis.getLatitude();
			double lng = locHis.getLongitude();
			// A saved "my location" entry is replaced by the live fix when the device is in the
			// current city; other entries use their saved coordinates.
			if (address.equals(getString(R.string.my_location))
					&& LocationRecorder.getInstance().isInCurrentCity()) {
				lat = LocationRecorder.getInstance().getLiveGps().getLatitude();
				lng = LocationRecorder.getInstance().getLiveGps()
						.getLongitude();
			}
			// Makes the history entry's city current, so the query below reads that entry's city
			// code.
			LocationRecorder.getInstance().orderSelectedCity(0,
					locHis.getCity(), locHis.getCity(), locHis.getCityCode(),
					lat, lng, false, locHis.getCity(), "", 0, locHis.getCity(),
					0, 0, "", address);
			// The button shows only the text before the first comma, e.g. "A,B" shows "A".
			if (address.indexOf(",") != -1) {
				bt_changeLocation
						.setText(address.substring(0, address.indexOf(",")));
			} else {
				bt_changeLocation.setText(address);
			}
			saveLocationHistory(address);
			sendGns(LocationRecorder.getInstance().getCurrentCity()
					.getCityCode(), lat, lng);
			LatLng latLng = new LatLng(lat, lng);
			myMapListener.mapTo(latLng);
		}
	}

	private void saveLocationHistory(String addr) {
		// Saves only after the popup has been opened (groups exists), never for the
		// current-location label, and not while isRefresh is set.
		if (groups != null
				&& !addr.equals(getString(R.string.current_location))
				&& !isRefresh) {
			SupportCity city = LocationRecorder.getInstance().getCurrentCity();
			LocationHistory locHis = new LocationHistory();
			locHis.setLocation(addr);
			locHis.setCity(city.getCityName());
			locHis.setCityCode(city.getCityCode());
			// The saved coordinates come from the current city, not from the address text.
			locHis.setLatitude(city.getLatitude());
			locHis.setLongitude(city.getLongitude());
			LogUtils.printLog("save location into db" + addr + "-"
					+ locHis.getLatitude());
			LocationHistoryDbUtil locHisDB = new LocationHistoryDbUtil(
					getActivity());
			long result = locHisDB.add(locHis);
			locHisDB.closeConnection();
			getLocationHistory();
			// On a positive row id the address goes to row 3, the top of the history section, and
			// the last row is dropped so the list keeps its length.
			if (result > 0) {
				groups.add(3, addr);
				groups.remove(groups.size() - 1);
				locAdapter.setData(groups);
				locAdapter.notifyDataSetChanged();
			}
			isRefresh = false;
		}
	}

	/**
	 * Updates the button through myHandler, then queries stops at the new point using the current
	 * city's code.
	 */
	public void locationChanged(RequestLocation location) {
		Message msg = new Message();
		msg.obj = location.getAddress();
		LogUtils.printLog("update address" + location.getAddress());
		msg.what = HANDLER_UPDATE_HEADER;
		myHandler.sendMessage(msg);
		sendGns(LocationRecorder.getInstance().getCurrentCity().getCityCode(),
				location.getLatitude(), location.getLongitude());
	}

	/**
	 * Runs every UI step that replies and callbacks post; the main cases load a stop list
	 * (HANDLER_NEARBY_GNS), handle an empty one (HANDLER_HIDEN) or react to a report request.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case HANDLER_POP: {
				NearbyStopInfo info = (NearbyStopInfo) msg.obj;
				ToastView.showErrorToast(getActivity(), "大侠，"
						+ info.getStopShortName() + "离你太远了！莫非有千里眼？");
				break;
			}
			case HANDLER_BUS_ARRIVING: {
				View view = (View) msg.obj;
				int which = msg.arg1;
				NearbyStopInfo aInfo = NearbyStopKeeper.useKeeper()
						.useSomeNearby(which, 0);
				// Reports for the same route within 10 seconds are refused; e.g. a report at
				// second 1000 blocks a click at 1005 but not one at 1010.
				Long record = auldRecorder.get(aInfo.getRouteId());
				long current = System.currentTimeMillis() / 1000;
				if (record != null && current - record < 10) {
					ToastView.showErrorToast(getActivity(), "大侠，休息一会吧！");
				} else {
					// The arrival time is changed before the confirm popup is shown, so it stays
					// changed even if the user cancels.
					aInfo.setArrivalTime("l0");
					String title = "大侠，你确定" + aInfo.getRouteName() + "公交车到达"
							+ aInfo.getStopShortName() + "站了吗？";
					showPop(title, aInfo, view);
				}
				break;
			}
			case HANDLER_TOAST:
				ToastView.showErrorToast(getActivity(), msg.obj.toString());
				break;
			// Rolls back the pull from the offset stored in arg1 and tells the user no reply came
			// in time.
			case HANDLER_PULL_OVERTIME: {
				int from = msg.arg1;
				completeRefreshing(from);
				ToastView.showErrorToast(getActivity(),"获取数据超时,请重试.");
				break;
			}
			case HANDLER_UPDATE_HEADER:
				bt_changeLocation.setText(msg.obj.toString());
				break;
			case HANDLER_NEARBY_GNS: {
				loadingView.hideLoading();
				// A new stop list resets the report throttle, so every route may be reported
				// again.
				auldRecorder.clear();
				no_nearbystop_error.setVisibility(View.INVISIBLE);
				lv_nearbyStop.setVisibility(View.VISIBLE);
				RGNS_V1 gns = (RGNS_V1) msg.obj;
				// A non-empty list is weighted by favorites and loaded into the keeper; an empty
				// one clears the keeper and shows the no-stops message.
				if (gns.getGnsList() != null && gns.getGnsList().size() > 0) {
					List<NearbyStopInfo> nears = gns.getGnsList();
					FavrouteMgmtDbUtil favRDB = new FavrouteMgmtDbUtil(
							getActivity());
					// Favorites are read for the current city; each matching favorite entry raises
					// a stop's weight by one and marks it as a favorite.
					FavoriteRoutes favRoutes = favRDB
							.getFavoriteRoutes(LocationRecorder.getInstance()
									.getCurrentCity().getCityCode());
					favRDB.closeDataBase();
					List<RouteInfo> favs = favRoutes.getRoutes();
					// favourite routes get a higher weight
					for (NearbyStopInfo near : nears) {
						int routeId = near.getRouteId();
						for (RouteInfo info : favs) {
							if (info.getRouteId() == routeId) {
								near.setWeight(near.getWeight() + 1);
								near.setFavStop(true);
							}
						}
					}
					// reMap replaces the keeper's contents, which the adapter and the polling
					// timer both read.
					NearbyStopKeeper.useKeeper().reMap(nears);
					if (nearStopAdapter == null) {
						nearStopAdapter = new NearbyStopAdapter(
								getActivity(), lv_nearbyStop,
								Session.screenWidth, Session.density);
						lv_nearbyStop.setAdapter(nearStopAdapter);
					} else {
						nearStopAdapter.notifyDataSetChanged();
					}
					String address = LocationRecorder.getInstance()
							.getCurrentCity().getAddress();
					// Every address but the "my location" label is saved to history.
					if (!getString(R.string.my_location).equals(address)) {
						saveLocationHistory(address);
					}
					// Restarts polling so arrival times for the new stops are fetched at once and
					// then every 15 seconds.
					sendGnsXld();
					// The waiting dialog is shown only for cities "dl", "qd" and "szh" that have a
					// live route; the first live reply dismisses it.
					boolean hasLive = hasQdAndSzhLive();
					if (hasLive) {
						showRealDialogOnce();
					}
					AMapLocation alocation = LocationRecorder.getInstance()
							.getLiveGps();
					// The location marker is reset and the city cached only when the device is in
					// the current city, has a positive fix, and the button shows the
					// current-location label.
					if (LocationRecorder.getInstance().isInCurrentCity()
							&& alocation.getLatitude() > 0
							&& alocation.getLongitude() > 0
							&& getString(R.string.current_location).equals(
									bt_changeLocation.getText().toString()
											.trim())) {
						LogUtils.printLog("second gns success so cache"
								+ alocation.getLatitude() + ","
								+ alocation.getLongitude());
						AMapLocation location = new AMapLocation("GPS");
						location.setLatitude(alocation.getLatitude());
						location.setLongitude(alocation.getLongitude());
						myMapListener.resetLocation(location);
						if (LocationRecorder.getInstance().getCurrentCity() != null) {
							LocationRecorder.getInstance()
									.cacheRegeocodedCity();
						}
					}

				} else {
					NearbyStopKeeper.useKeeper().clean();
					if (NearbyStopKeeper.useKeeper().getSize() == 0) {
						LogUtils.printLog("request gns size 0");
						lv_nearbyStop.setVisibility(View.GONE);
						no_nearbystop_error.setVisibility(View.VISIBLE);
					}
				}
				// Ends any pull refresh, using the offset that sendGns put in arg1.
				completeRefreshing(msg.arg1);
				break;
			}
			case HANDLER_OVER_TIME:
				// Marks the request as timed out so later reply and geocode callbacks do nothing,
				// then hides the loading view and tells the user.
				timeOut = true;
				LocationRecorder.getInstance().timeOut();
				if (loadingView != null) {
					loadingView.hideLoading();
				}
				ToastView
						.showErrorToast(getActivity(), "更新周边公交失败");
				break;
			case HANDLER_HIDEN: {
				LogUtils.printLog("request gns hiden because of null gns order city");
				// An empty result orders city 21 and queries it with the diviation flag set, so
				// that city's coordinates get moved to the first returned stop. An empty result
				// of that query shows the no-stops message instead.
				if (msg.arg2 == 0) {
					// arg2 carries the diviation flag of the empty request; 0 means this is the
					// first empty reply.
					LocationRecorder.getInstance().orderSomeCity(21);
					SupportCity supportCity = LocationRecorder.getInstance().getCurrentCity();
					sendGns(supportCity.getCityCode(), supportCity.getLatitude(),
							supportCity.getLongitude(), 0, false, true);
					myMapListener.mapTo(new LatLng(supportCity
							.getLatitude(), supportCity.getLongitude()));
				} else {
					loadingView.hideLoading();
					NearbyStopKeeper.useKeeper().clean();
					lv_nearbyStop.setVisibility(View.GONE);
					no_nearbystop_error.setVisibility(View.VISIBLE);
				}
				// Both branches end any pull refresh with the offset from arg1.
				completeRefreshing(msg.arg1);
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * True only for city codes "dl", "qd" and "szh" when the direction 0 stop of at least one
	 * route is live; false with no current city or an empty keeper.
	 */
	private boolean hasQdAndSzhLive() {
		if (LocationRecorder.getInstance().getCurrentCity() == null) {
			return false;
		}
		String cityCode = LocationRecorder.getInstance().getCurrentCity()
				.getCityCode();
		if (!"dl".equals(cityCode) && !"qd".equals(cityCode)
				&& !"szh".equals(cityCode)) {
			return false;
		}
		if (!NearbyStopKeeper.useKeeper().isEmpty()) {
			Iterator<Map.Entry<String, SparseArray<NearbyStopInfo>>> iterator = NearbyStopKeeper
					.useKeeper().getIterator();
			while (iterator.hasNext()) {
				SparseArray<NearbyStopInfo> sa = iterator.next().getValue();
				if (sa.get(0).isLive()) {
					return true;
				}
			}
		}
		return false;
	}

	private void showRealDialogOnce() {
		// The dialog is built on first use and reused; each call shows it again, it cannot be
		// cancelled by back, and a tap or the first live reply dismisses it.
		if (dialog == null) {
			dialog = new ImageDialog(getActivity(), R.style.myDialog,
					"正在请求实时数据");
			dialog.injectClick(new FeedBackListener<Object>() {
				@Override
				public void invoke(Object feedBack) {
					dialog.dismiss();
				}
			}).setDialogCancelable(false);
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// Makes the dialog window 80 percent opaque and leaves the screen behind it undimmed.
			lp.alpha = 0.8f;
			lp.dimAmount = 0.0f;
			dialogWindow.setAttributes(lp);
			dialogWindow.setGravity(Gravity.CENTER);
		}
		dialog.show();
	}

	public void onBusArrivedClick(View view) {
		// The row position is stored as text in the view tag busarr_key0; a tag that is not a
		// number makes parseInt throw.
		int position = Integer.parseInt(view.getTag(R.string.busarr_key0)
				.toString());
		NearbyStopInfo info = NearbyStopKeeper.useKeeper().useSomeNearby(
				position, 0);
		// Outside the current city a report is refused at once with the too-far toast.
		if (!LocationRecorder.getInstance().isInCurrentCity()) {
			Message msg = new Message();
			msg.what = HANDLER_POP;
			msg.obj = info;
			myHandler.sendMessage(msg);
		} else {
			if (!LocationRecorder.getInstance().isGpsProNotSet()) {
				LatLng from = new LatLng(LocationRecorder.getInstance()
						.getLiveGps().getLatitude(), LocationRecorder
						.getInstance().getLiveGps().getLongitude());
				LatLng to = new LatLng(info.getLatitude(),
						info.getLongitude());
				// Straight-line distance in metres from the live fix to the stop; above 100 m the
				// report is refused, e.g. 150 m gives the too-far toast.
				float distance = AMapUtils.calculateLineDistance(from, to);
				LogUtils.printLog("report distance" + distance);
				// Both refusals and the no-fix toast are delayed 400 ms, while an accepted report
				// opens its confirm popup at once.
				if (distance > 100) {
					Message msg = new Message();
					msg.what = HANDLER_POP;
					msg.obj = info;
					myHandler.sendMessageDelayed(msg, 400);
				} else {
					Message msg = new Message();
					msg.what = HANDLER_BUS_ARRIVING;
					msg.obj = view;
					msg.arg1 = position;
					myHandler.sendMessage(msg);
				}
			} else {
				Message msg = new Message();
				msg.what = HANDLER_TOAST;
				msg.obj = "抱歉,无法定位到您的当前位置";
				myHandler.sendMessageDelayed(msg, 400);
			}
		}
	}

	/**
	 * While false, polling replies still update the keeper but the adapter is not redrawn.
	 */
	private boolean refresh = true;
	private AtomicBoolean callback = new AtomicBoolean(false);

	/**
	 * Replaces any running poll with a daemon timer that runs at once and then every 15000 ms on
	 * the timer's thread.
	 */
	private void sendGnsXld() {
		if (gnsldTimer != null) {
			gnsldTimer.cancel();
			gnsldTimer = null;
		}
		if (gnsldTimer == null) {
			gnsldTimer = new Timer(true);
			gnsldTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Both requests take the current city code read at each tick, so a city change
					// applies to the next poll.
					final Gnsld gnsld = new Gnsld(LocationRecorder
							.getInstance().getCurrentCity().getCityCode());
					final Gnsuld gnsuld = new Gnsuld(LocationRecorder
							.getInstance().getCurrentCity().getCityCode());
					Iterator<Map.Entry<String, SparseArray<NearbyStopInfo>>> iterator = NearbyStopKeeper
							.useKeeper().getIterator();
					while (iterator.hasNext()) {
						SparseArray<NearbyStopInfo> sa = iterator.next()
								.getValue();
						// Direction 0 is always read; direction 1 may be missing, and get(1, null)
						// then returns null.
						NearbyStopInfo nearbyUp = sa.get(0);
						NearbyStopInfo nearbyDown = sa.get(1, null);
						// Live stops go into the Gnsld request and the others into Gnsuld; the
						// three lists in each request grow together, so index i describes one
						// stop.
						if (nearbyUp.isLive()) {
							gnsld.getRouteIds().add(nearbyUp.getRouteId());
							gnsld.getStopIds().add(nearbyUp.getStopId());
							gnsld.getStopSeqs().add(
									nearbyUp.getStopSequence());
						} else {
							gnsuld.getRouteIds().add(nearbyUp.getRouteId());
							gnsuld.getStopIds().add(nearbyUp.getStopId());
							gnsuld.getStopSeqs().add(
									nearbyUp.getStopSequence());
						}
						if (nearbyDown != null) {
							if (nearbyDown.isLive()) {
								gnsld.getRouteIds().add(nearbyDown.getRouteId());
								gnsld.getStopIds().add(nearbyDown.getStopId());
								gnsld.getStopSeqs().add(
										nearbyDown.getStopSequence());
							} else {
								gnsuld.getRouteIds().add(
										nearbyDown.getRouteId());
								gnsuld.getStopIds().add(nearbyDown.getStopId());
								gnsuld.getStopSeqs().add(
										nearbyDown.getStopSequence());
							}
						}
					}
					// Both requests are sent on every tick, even when one of them has no stops.
					sendGnsld(gnsld);
					sendGnsuld(gnsuld);
				}
			}, 0, 15000);
		}
	}

	private void sendGns(String cityCode, double latitude, double longitude) {
		// Queries with no pull offset, no retry on empty and diviation off.
		sendGns(cityCode, latitude, longitude, 0);
	}

	private void sendGns(String cityCode, double latitude, double longitude,
						 int pullOffset) {
		sendGns(cityCode, latitude, longitude, pullOffset, false, false);
	}

	/**
	 * needRefresh makes an empty reply trigger reverse geocoding and a retry. Otherwise an empty
	 * reply goes to HANDLER_HIDEN. diviation is sent as 1 or 0 and moves the current city's
	 * coordinates to the first returned stop. pullOffset is the offset of the pull, rolled back
	 * once the reply is handled.
	 */
	private void sendGns(final String cityCode, final double latitude,
						 final double longitude, final int pullOffset,
						 final boolean needRefresh, final boolean diviation) {
		LogUtils.printLog("send gns" + cityCode + "," + latitude + "," + longitude + "," + needRefresh + "," + diviation);
		// Clearing timeOut lets this request's reply through unless a timeout or cancel happens
		// before it arrives.
		timeOut = false;
		Gns gns = new Gns(cityCode, latitude, longitude, diviation ? (short) 1 : (short) 0);
		UIMessageHandler.getInstance().sendGns(new GnsListener() {

			@Override
			public void onReceivedGns(Protocols protocol, final RGNS_V1 gns) {
				// Any reply, empty or not, cancels the pending pull timeout so its toast and
				// roll-back do not fire.
				myHandler.removeMessages(HANDLER_PULL_OVERTIME);
				if (gns == null || gns.getGnsList() == null
						|| gns.getGnsList().isEmpty()) {
					if (needRefresh) {
						// With needRefresh, an empty reply reverse-geocodes the query point on the
						// UI thread unless the request has already timed out.
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LogUtils.printLog("need geocode," + timeOut);
								if (!timeOut) {
									final AMapLocation loc = new AMapLocation(
											"GPS");
									loc.setLatitude(latitude);
									loc.setLongitude(longitude);
									LocationRecorder
											.getInstance()
											.grabLocationFromAmap(
													loc,
													new FeedBackListener<AmapCallbackEnum>() {

														@Override
														public void invoke(
																AmapCallbackEnum feedBack) {
															if (!timeOut) {
																switch (feedBack) {
																	// DONE retries the same point once with needRefresh
																	// off, so a second empty reply goes to HANDLER_HIDEN
																	// instead of looping.
																	case DONE:
																		LogUtils.printLog("need geocode find city");
																		sendGns(cityCode,
																				latitude,
																				longitude,
																				0, false, diviation);
																		break;
																	default:
																		LogUtils.printLog("need order");
																		loadingView.hideLoading();
																		// Any other result hides the loading view, selects
																		// city 2 and queries that city's coordinates.
																		LocationRecorder
																				.getInstance()
																				.orderSomeCity(2);
																		SupportCity city = LocationRecorder
																				.getInstance()
																				.getCurrentCity();
																		sendGns(city.getCityCode(),
																				city.getLatitude(),
																				city.getLongitude(),
																				0);
																		break;
																}
															}
															// Runs whether or not the request timed out, so the
															// layout is enabled again either way.
															enableNearby();
														}
													},
													getActivity());
								} else {
									LogUtils.printLog("refresh null over time");
								}
							}
						});
					} else {
						Message msg = new Message();
						msg.what = HANDLER_HIDEN;
						msg.obj = gns;
						// arg1 carries the pull offset for the roll-back and arg2 the diviation
						// flag, which decides what HANDLER_HIDEN does next.
						msg.arg1 = pullOffset;
						msg.arg2 = diviation ? 1 : 0;
						myHandler.sendMessage(msg);
						enableNearby();
					}
				} else {
					if (needRefresh) {
						// With needRefresh, a non-empty reply matches the city and pins its
						// coordinates to the query point.
						LocationRecorder.getInstance().matchCity();
						SupportCity current = LocationRecorder.getInstance()
								.getCurrentCity();
						if (current != null) {
							current.setLatitude(latitude);
							current.setLongitude(longitude);
						}
					}
					if (diviation) {
						LogUtils.printLog("gns diviation so set current city with diviation latlng");
						SupportCity current = LocationRecorder.getInstance()
								.getCurrentCity();
						if (current != null) {
							// Diviation moves the current city's coordinates to the map position
							// of the first returned stop; the list is non-empty on this branch, so
							// get(0) exists.
							NearbyStopInfo first = gns.getGnsList().get(0);
							current.setLatitude(first.getAmapLat());
							current.setLongitude(first.getAmapLng());
						}
					}
					// A reply that arrived cancels the pending overall timeout.
					myHandler.removeMessages(HANDLER_OVER_TIME);
					Message msg = new Message();
					msg.what = HANDLER_NEARBY_GNS;
					msg.obj = gns;
					msg.arg1 = pullOffset;
					if (needRefresh) {
						// With needRefresh the list is dropped if the request has timed out;
						// without it the list is always delivered.
						if (!timeOut) {
							msg.arg2 = 1;
							myHandler.sendMessage(msg);
						} else {
							LogUtils.printLog("update over time nothing to do");
						}
					} else {
						LogUtils.printLog("update nearby normal");
						myHandler.sendMessage(msg);
					}
					enableNearby();
				}
			}

		}, getActivity(), gns);

	}

	/**
	 * Posts to the UI thread so it can be called from whichever thread the reply arrives on.
	 */
	private void enableNearby() {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				nearby_fragment_layout.setEnabled(true);
			}
		});
	}

	private void sendGnsld(Gnsld gnsld) {
		UIMessageHandler.getInstance().sendGnsld(this, getActivity(), gnsld);

	}

	private void sendGnsuld(Gnsuld gnsuld) {
		UIMessageHandler.getInstance().sendGnsuld(this, getActivity(), gnsuld);

	}

	@Override
	public void onReceivedGnsuld(Protocols protocol, RGNSULD_V1 gnsuld) {
		// Empty unlive replies are skipped, so arrival times stay as they were.
		if (gnsuld != null && gnsuld.getReporterArriveInfo().size() > 0) {
			refreshReportRoute(gnsuld.getReporterArriveInfo());
		}
	}

	@Override
	public void onReceivedGnsld(Protocols protocol, RGNSLD_V1 gnsld) {
		// A non-null live reply is always applied and dismisses the waiting dialog, even when its
		// list is empty.
		if (gnsld != null) {
			refreshLiveRoute(gnsld.getRouteArriveInfo());
		}

	}

	private void sendAuld(NearbyStopInfo info) {
		// Reports are sent only when a GPS city code is known; the report uses that code, not the
		// current city's.
		if (LocationRecorder.getInstance().getGpsCityCode() != null) {
			long current = System.currentTimeMillis() / 1000;
			// The time is recorded before sending, so the 10-second throttle applies even if the
			// report then fails.
			auldRecorder.put(info.getRouteId(), current);
			Auld auld = new Auld(LocationRecorder.getInstance()
					.getGpsCityCode(), info.getRouteId(), info.getStopId(),
					info.getStopSequence(), "", "");
			UIMessageHandler.getInstance().sendAuld(new AuldListener() {
				@Override
				public void onReceivedAuld(Protocols protocol, RAULD_V1 auld) {
					if (auld != null) {
						LogUtils.printLog("report..." + auld.getResult());
						// Result 0 means the report was accepted; any other result or a null reply
						// shows an error toast.
						if (auld.getResult() == 0) {
							ToastView.showSuccessToast(getActivity(),
									"大侠，信息收到！");
						} else {
							ToastView.showErrorToast(getActivity(),
									"大侠，上报失败，再努努力");
						}
					} else {
						ToastView.showErrorToast(getActivity(),
								"大侠，上报数据超时");
					}
				}
			}, getActivity(), auld);

		}
	}

	private void refreshLiveRoute(List<RouteArriveInfo> aInfo) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// Each keeper route is matched against the reply by route id for both directions; arrival
		// times are only written when they differ.
		int size = NearbyStopKeeper.useKeeper().getSize();
		for (int i = 0; i < size; i++) {
			NearbyStopInfo ns = NearbyStopKeeper.useKeeper().useSomeNearby(i,
					0);
			NearbyStopInfo nsAnother = NearbyStopKeeper.useKeeper()
					.useSomeNearby(i, 1);
			for (RouteArriveInfo arrive : aInfo) {
				if (arrive.getRouteId() == ns.getRouteId()) {
					if (!arrive.getArriveInfo().equals(ns.getArrivalTime())) {
						ns.setArrivalTime(arrive.getArriveInfo());
					}
				}
				if (nsAnother != null
						&& nsAnother.getRouteId() == arrive.getRouteId()) {
					if (!arrive.getArriveInfo().equals(
							nsAnother.getArrivalTime())) {
						nsAnother.setArrivalTime(arrive.getArriveInfo());
					}
				}
			}
		}
		if (nearStopAdapter != null) {
			// The keeper is updated on the calling thread, while the redraw is posted to the UI
			// thread and skipped while refresh is false.
			this.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (nearStopAdapter != null && refresh) {
						nearStopAdapter.updateLiveView();
					}
				}
			});
		}
	}

	private void refreshReportRoute(SparseArray<ReporterArriveInfo> rai) {
		int size = NearbyStopKeeper.useKeeper().getSize();
		for (int i = 0; i < size; i++) {
			NearbyStopInfo ns = NearbyStopKeeper.useKeeper().useSomeNearby(i,
					0);
			NearbyStopInfo nsAnother = NearbyStopKeeper.useKeeper()
					.useSomeNearby(i, 1);
			// The reply is keyed by route id, so each stop's entry is looked up by its own route
			// id rather than by j.
			for (int j = 0; j < rai.size(); j++) {
				ReporterArriveInfo info = rai.get(ns.getRouteId());
				if (info != null) {
					if (!info.getArriveInfo().equals(ns.getArrivalTime())) {
						ns.setArrivalTime(info.getArriveInfo());
					}
				}
				if (nsAnother != null) {
					ReporterArriveInfo info1 = rai.get(nsAnother.getRouteId());
					if (info1 != null) {
						if (!info1.getArriveInfo().equals(
								nsAnother.getArrivalTime())) {
							nsAnother.setArrivalTime(info1.getArriveInfo());
						}
					}
				}
			}
		}
		if (nearStopAdapter != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// only update while the nearby list is active
					if (nearStopAdapter != null && refresh) {
						nearStopAdapter.updateUnliveView();
					}
				}
			});
		}
	}

	private void showPop(String title, final NearbyStopInfo info,
                         final View clickView) {
		LayoutInflater lInflater = (LayoutInflater) getActivity()
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View favView = lInflater.inflate(R.layout.bus_arriving, null);
		if (favView != null) {
			final PopupWindow pop = new PopupWindow(getActivity());

			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// Leaves a margin of 40 dp in total; e.g. density 3 on a 1080 px screen gives 1080 -
			// 120 = 960 px.
			pop.setWidth(Session.screenWidth
					- (int) Math.ceil(40
					* Session.density));
			pop.setAnimationStyle(R.style.centerIn);
			pop.setOutsideTouchable(true);
			pop.setFocusable(true);
			pop.setContentView(favView);
			final TextView arriving_title = (TextView) favView
					.findViewById(R.id.arriving_title);
			TextView arriving_sure = (TextView) favView
					.findViewById(R.id.arriving_sure);
			TextView arriving_cancel = (TextView) favView
					.findViewById(R.id.arriving_cancel);
			arriving_title.setText(title);

			arriving_sure.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The confirm button redraws the tapped row from the holder stored in tag
					// busarr_key1, then sends the report and closes the popup.
					NearbyStopAdapter.ViewHolder holder = (NearbyStopAdapter.ViewHolder) clickView
							.getTag(R.string.busarr_key1);
					if (nearStopAdapter != null) {
						nearStopAdapter.updateSomeBusArrView(holder);
					}
					sendAuld(info);
					pop.dismiss();
				}
			});
			arriving_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pop.dismiss();
				}
			});
			// Centered over the nearby layout, with focus and outside-touch dismissal as set
			// above.
			pop.showAtLocation(nearbystop_layout, Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		dealWithLocation(location);
	}

	private void dealWithLocation(final AMapLocation location) {
		// A fix without a city name is reverse-geocoded first; a geocode timeout falls back to
		// fixed coordinates in city code "ha".
		if (TextUtils.isEmpty(location.getCity())) {
			locationUtil.revergeocoding(location,
					new AmapLocationUtil.OnReverseGeocodingListener() {
						@Override
						public void onTimeout() {
							ToastView.showErrorToast(context,
									"获取当前位置失败，自动定位到淮安市中心");
							sendGns("ha", 33.610360, 119.015288);
						}

						@Override
						public void onComplete(RegeocodeAddress address) {
							sendGns(address.getCity(), location);
						}
					});
		} else {
			sendGns(location.getCity(), location);
		}
	}

	private void sendGns(String city, AMapLocation location) {
		// Only the city name "淮安市" keeps the fix: it queries "ha" there, copies the point into the
		// current city and notifies listeners. Any other city shows a toast and queries fixed
		// coordinates instead.
		if (TextUtils.equals(city, "淮安市")) {
			sendGns("ha", location.getLatitude(),
					location.getLongitude());
			LocationRecorder.getInstance().getCurrentCity()
					.setLatitude(location.getLatitude());
			LocationRecorder.getInstance().getCurrentCity()
					.setLongitude(location.getLongitude());
			LocationRecorder.getInstance().notifyLocationChanged(location);
		} else {
			ToastView.showToast(context, "系统发现您不在淮安，自动定位到淮安市中心");
			sendGns("ha", 33.610360, 119.015288);
		}
	}

	@Override
	public void onLocationTimeout() {
		// Without a fix the list still loads, using the same fixed coordinates as the
		// non-matching-city case.
		ToastView.showErrorToast(context, "获取当前位置失败，自动定位到淮安市中心");
		sendGns("ha", 33.610360, 119.015288);
	}
}
