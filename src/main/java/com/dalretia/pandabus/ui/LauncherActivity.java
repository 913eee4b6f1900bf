/*
 * Runs the app's home screen: a banner pager that advances itself and a two-column grid of eight
 * menu tiles. Each tile's click opens MainActivity with the tile's MenuEnum value as the "tag"
 * extra. On creation it asks for the current location and records it only when its city matches a
 * fixed city name. One Handler drives both the banner rotation (what 1, every 5 s) and the
 * two-second back-press exit window (what 0). The second back press shuts down the socket client,
 * the GPS service and analytics.
 */
package com.dalretia.pandabus.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.dalretia.pandabus.socket.SocketClient2;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.MainPagerAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.enums.MenuEnum;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.system.service.GpsLocationService;
import com.dalretia.pandabus2.utils.AmapLocationUtil;
import com.dalretia.pandabus2.utils.UiUtil;
import com.dalretia.pandabus2.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends FragmentActivity implements View.OnClickListener {

	private ViewPager mPager;
	private CirclePageIndicator mIndicator;
	/**
	 * Also read by the handler to find the page count when wrapping around.
	 */
	MainPagerAdapter adampter;
	private FrameLayout nearbyLayout;
	private FrameLayout longBusLayout;
	private FrameLayout searchLayout;
	private FrameLayout wikiLayout;
	private FrameLayout taxiLayout;
	private FrameLayout repairLayout;
	private FrameLayout moreLayout;
	private FrameLayout alarmLayout;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
		// The recorder's current city is initialized before the location request is made.
		initCurrentCity();
		getCurrentCity();
		initPager();
		initViews();

	}

	private void getCurrentCity() {
		final AmapLocationUtil locationUtil = new AmapLocationUtil(this);
		locationUtil.getLocaton(new AmapLocationUtil.OnLocationChangedListener() {

			@Override
			public void onLocationTimeout() {
			}

			@Override
			public void onLocationChanged(final AMapLocation location) {
				// When the location fix has no city, a reverse geocode supplies it. Only a match
				// with the fixed city name updates LocationRecorder, in either branch.
				if (TextUtils.isEmpty(location.getCity())) {
					locationUtil.revergeocoding(location, new AmapLocationUtil.OnReverseGeocodingListener() {

						@Override
						public void onTimeout() {
						}

						@Override
						public void onComplete(RegeocodeAddress address) {
							if (TextUtils.equals(address.getCity(), "淮安市")) {
								LocationRecorder.getInstance().notifyLocationChanged(location);
								LocationRecorder.getInstance().updateCurrentCity(location.getLatitude(), location.getLongitude());
							}
						}

					});
				} else if (TextUtils.equals(location.getCity(), "淮安市")) {
					LocationRecorder.getInstance().notifyLocationChanged(location);
					LocationRecorder.getInstance().updateCurrentCity(location.getLatitude(), location.getLongitude());
				} 
			}

		});
	}
	
	private void initCurrentCity() {
		LocationRecorder.getInstance().initCurrentCity();
	}

	private void initPager() {
		mPager = (ViewPager) findViewById(R.id.main_pager);
		mIndicator = (CirclePageIndicator) findViewById(R.id.main_indicator);
		// Three placeholder entries give the banner three pages.
		List<String> image = new ArrayList<String>(3);
		image.add("");
		image.add("");
		image.add("");
		adampter = new MainPagerAdapter(getSupportFragmentManager(), image);
		mPager.setAdapter(adampter);
		mIndicator.setViewPager(mPager);
		// Starts the banner rotation; handleMessage re-posts message 1 each time it runs.
		this.handler.sendEmptyMessageDelayed(1, 5000);

	}

	private void initViews() {
		int margin = UiUtil.dip2px(this, 5);
		// Two tiles per row share three margins: left, middle and right. E.g. with a 10 px margin
		// and a 1080 px screen, each tile is (1080 − 30) / 2 = 525 px wide.
		int width = (Session.screenWidth - margin * 3) / 2;
		int menu_title_height = getResources().getDimensionPixelSize(R.dimen.title_height);
		
		int pager_height = UiUtil.dip2px(this, 120);
		int naviBarHeight = 0;
		if(Utils.hasSmartBar())
			naviBarHeight = getNavigationBarHeight();
		
		// Splits the height left after margins, title, banner and any navigation bar over four
		// tile rows, with a floor of 140 px. E.g. 1920 − 70 − 96 − 240 − 0 = 1514, giving a row
		// height of 378.
		int height = (Session.windowHeight - margin * 7 - menu_title_height - pager_height - naviBarHeight) / 4;
		if (height < 140)
			height = 140;

		nearbyLayout = (FrameLayout) findViewById(R.id.nearby_layout);
		nearbyLayout.setTag(MenuEnum.NEARBY.value());
		
		searchLayout = (FrameLayout) findViewById(R.id.bus_search_layout);
		searchLayout.setTag(MenuEnum.QUERY.value());

		wikiLayout = (FrameLayout) findViewById(R.id.baike_layout);
		wikiLayout.setTag(MenuEnum.FAVORITE.value());

		longBusLayout = (FrameLayout) findViewById(R.id.long_bus_layout);
		longBusLayout.setTag(MenuEnum.TRAVEL.value());

		taxiLayout = (FrameLayout) findViewById(R.id.taxi_layout);
		taxiLayout.setTag(MenuEnum.ANOUNCE.value());

		repairLayout = (FrameLayout) findViewById(R.id.repair_layout);
		repairLayout.setTag(MenuEnum.FEEDBACK.value());
		
		moreLayout = (FrameLayout) findViewById(R.id.more_layout);
		moreLayout.setTag(MenuEnum.MORE.value());
		
		alarmLayout = (FrameLayout) findViewById(R.id.alarm_layout);
		alarmLayout.setTag(MenuEnum.ALARM.value());

		nearbyLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		wikiLayout.setOnClickListener(this);
		longBusLayout.setOnClickListener(this);
		taxiLayout.setOnClickListener(this);
		repairLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		alarmLayout.setOnClickListener(this);

		// Left column heights are h+50, h+50, h−60, h−40, and right column heights are h+50, h−60,
		// h+50, h−40. Each column sums to 4h, so both columns end at the same line.
		RelativeLayout.LayoutParams journeyParams = new RelativeLayout.LayoutParams(width, height + 50);
		journeyParams.addRule(RelativeLayout.BELOW, R.id.main_pager);
		journeyParams.setMargins(margin, margin, margin / 2, margin);
		nearbyLayout.setLayoutParams(journeyParams);

		RelativeLayout.LayoutParams foodParams = new RelativeLayout.LayoutParams(width, height + 50);
		foodParams.addRule(RelativeLayout.BELOW, R.id.nearby_layout);
		foodParams.setMargins(margin, 0, margin / 2, margin);
		wikiLayout.setLayoutParams(foodParams);

		RelativeLayout.LayoutParams cartoonParams = new RelativeLayout.LayoutParams(width, height + 50);
		cartoonParams.addRule(RelativeLayout.BELOW, R.id.main_pager);
		cartoonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		cartoonParams.setMargins(margin / 2, margin, margin, margin);
		searchLayout.setLayoutParams(cartoonParams);

		RelativeLayout.LayoutParams gameParams = new RelativeLayout.LayoutParams(width, height - 60);
		gameParams.addRule(RelativeLayout.BELOW, R.id.bus_search_layout);
		gameParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		gameParams.setMargins(margin / 2, 0, margin, margin);
		longBusLayout.setLayoutParams(gameParams);

		RelativeLayout.LayoutParams tucaoParams = new RelativeLayout.LayoutParams(width, height - 60);
		tucaoParams.addRule(RelativeLayout.BELOW, R.id.baike_layout);
		tucaoParams.setMargins(margin, 0, margin / 2, margin);
		taxiLayout.setLayoutParams(tucaoParams);

		RelativeLayout.LayoutParams bookParams = new RelativeLayout.LayoutParams(width, height + 50);
		bookParams.addRule(RelativeLayout.BELOW, R.id.long_bus_layout);
		bookParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		bookParams.setMargins(margin / 2, 0, margin, margin);
		repairLayout.setLayoutParams(bookParams);
		
		RelativeLayout.LayoutParams alarmParams = new RelativeLayout.LayoutParams(width, height - 40);
		alarmParams.addRule(RelativeLayout.BELOW, R.id.taxi_layout);
		alarmParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		alarmParams.setMargins(margin, 0, margin / 2, margin);
		alarmLayout.setLayoutParams(alarmParams);

		RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(width, height - 40);
		// Placed below taxi_layout in the left column. This works because the left column's first
		// three tiles (3h+40) match the right column's first three, so this tile sits directly
		// under repairLayout.
		moreParams.addRule(RelativeLayout.BELOW, R.id.taxi_layout);
		moreParams.addRule(RelativeLayout.RIGHT_OF, R.id.alarm_layout);
		moreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		moreParams.setMargins(margin / 2, 0, margin, margin);
		moreLayout.setLayoutParams(moreParams);
	}

	public int getNavigationBarHeight() {
		// Looks up the platform's navigation_bar_height dimension; it is used only when
		// Utils.hasSmartBar() is true.
		int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		return getResources().getDimensionPixelSize(resourceId);
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(this, MainActivity.class);
		// Every tile's tag is set in initViews, so clicks from any of the eight tiles pass their
		// MenuEnum value as a string.
		i.putExtra("tag", v.getTag().toString());
		startActivity(i);
	}

	/**
	 * True during the two seconds after a first back press; the handler's message 0 resets it.
	 */
	boolean isExit = false;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first back press only shows a toast and starts the two-second window; a second
			// press inside it exits.
			if (!isExit) {
				isExit = true;
				ToastView.showDefaultToast(this, getString(R.string.exit_app));
				handler.sendEmptyMessageDelayed(0, 2000);
			} else {
				// The exit path closes the shared socket client and cancels the pending window
				// reset. It then stops the GPS service and flushes analytics before finishing.
				SocketClient2.getInstance(this).close();
				handler.removeMessages(0);
				stopService(new Intent(this, GpsLocationService.class));
				MobclickAgent.flush(this);
				MobclickAgent.onKillProcess(this);
				finish();
			}

			isHandled = true;
		} else {
			isHandled = super.onKeyDown(keyCode, event);
		}
		return isHandled;
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Message 0 ends the exit window; any other message advances the banner.
			if (msg.what == 0) {
				isExit = false;
			} else {
				if (mPager != null && mIndicator != null) {
					int currentItem = mPager.getCurrentItem() + 1;
					// Wraps from the last page to the first: with three pages, index 2 + 1 = 3
					// equals the count and becomes 0.
					if (currentItem == adampter.getCount()) {
						currentItem = 0;
					}

					mIndicator.setCurrentItem(currentItem);
					// Re-posting here keeps the banner moving every 5 s until onDestroy removes
					// message 1.
					LauncherActivity.this.handler.sendEmptyMessageDelayed(1, 5000);
				}

			}
			super.handleMessage(msg);
		}

	};

	@Override
	protected void onDestroy() {
		// Removes both pending message types so no posted message runs after the activity is
		// destroyed.
		handler.removeMessages(0);
		handler.removeMessages(1);
		super.onDestroy();
	}
}
