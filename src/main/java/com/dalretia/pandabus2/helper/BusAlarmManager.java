/*
 * Process-wide singleton that watches two kinds of bus alarms for the current city. For boarding
 * alarms, a timer sends one GNSLD request every 15 seconds listing every watched route, stop and
 * sequence. Each reply whose arrival value parses to 1 is broadcast as an arriving route id.
 * Alighting alarms are checked on each location update and fire when a stop is closer than 500 by
 * Utils.getDistance. Once both sets are empty and no timer runs, notifications are cleared and the
 * GPS location service is stopped. injectContext must be called before reload or either monitor
 * method.
 */
package com.dalretia.pandabus2.helper;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.amap.api.location.AMapLocation;
import com.dalretia.pandabus.protocol.client.RGNSLD_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.RouteArriveInfo;
import com.dalretia.pandabus.socket.SocketClient2;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.communication.Gnsld;
import com.dalretia.pandabus2.communication.GnsldListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.system.service.GpsLocationService;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.AlarmStop;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BusAlarmManager implements GnsldListener {

	/**
	 * Used for database access, broadcasts and system services; stopMonitorArrivingBus may reset
	 * it to null.
	 */
	private Context context;

	/**
	 * Boarding alarms keyed by route id; writers lock on this array itself.
	 */
	private SparseArray<AlarmStop> upBusAs ;

	/**
	 * Alighting alarms keyed by stop id; monitorArriveStop replaces the whole array and the
	 * location callback trims it.
	 */
	private SparseArray<AlarmStop> offBusAs ;

	/**
	 * Non-null exactly while polling runs, which is what isArrivingRunning reports.
	 */
	private Timer realTimer;

	private static BusAlarmManager alarmManager;
	static {
		alarmManager = new BusAlarmManager();
	}

	private BusAlarmManager() {
		upBusAs = new SparseArray<AlarmStop>();
		offBusAs = new SparseArray<AlarmStop>();
	}

	public static BusAlarmManager getManager() {
		return alarmManager;
	}

	public void injectContext(Context context) {
		this.context = context;
	}

	/**
	 * 添加实时闹钟
	 * 
	 * @param realAlarmStop
	 */
	public void addUpAs(AlarmStop realAlarmStop) {
		synchronized (upBusAs) {
			// A second alarm for the same route replaces the first one.
			upBusAs.put(realAlarmStop.getRouteId(), realAlarmStop);
		}
	}

	public void removeRealAlarm(int routeId) {
		synchronized (upBusAs) {
			upBusAs.remove(routeId);
		}

		// Removing the last boarding alarm stops polling and may shut down the background service.
		if (upBusAs.size() == 0)
			stopMonitorArrivingBus();
	}

	/**
	 * 停止监听arrivingbus
	 */
	private void stopMonitorArrivingBus() {
		if (Session.isHome)
			SocketClient2.getInstance(context).close();

		if (realTimer != null) {
			realTimer.cancel();
			realTimer.purge();
			realTimer = null;
		}
		UIMessageHandler.getInstance().giveUpGnsld();
		synchronized (upBusAs) {
			upBusAs.clear();
		}
		// Runs before context may be cleared, because the check needs it for system services.
		checkBgIsAlive();		

		// From here context is null when no off-bus alarm is monitored, so injectContext is needed
		// again before the next reload or monitor call.
		if (offBusAs.size() == 0)
			context = null;
	}

	public AlarmStop getUpAlarmStop(int routeId) {
		return upBusAs.get(routeId);
	}

	public boolean isArrivingRunning() {
		return realTimer != null;
	}

	public void monitorArrivingBus() {
		// Any earlier timer is cancelled so that only one polling loop runs.
		if (realTimer != null)
			realTimer.cancel();
		realTimer = new Timer();
		// The first request goes out at once with delay 0, then every 15000 ms at a fixed rate on
		// the timer's thread.
		realTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				sendGnsld();
			}
		}, 0, 1000*15);
	}

	private void sendGnsld() {
		Gnsld msg = new Gnsld(LocationRecorder.getInstance().getCurrentCity().getCityCode());
		// The three lists are built under the lock and stay index-aligned, with one entry per
		// alarm.
		synchronized (upBusAs) {
			for (int i = 0; i < upBusAs.size(); i++) {
				AlarmStop as = upBusAs.valueAt(i);
				msg.getRouteIds().add(as.getRouteId());
				msg.getStopIds().add(as.getStopId());
				msg.getStopSeqs().add(as.getSequence());
			}
		}
		UIMessageHandler.getInstance().sendGnsld(this,context,msg);
	}

	@Override
	public void onReceivedGnsld(Protocols p, RGNSLD_V1 data) {
		List<RouteArriveInfo> rAs = data.getRouteArriveInfo();

		ArrayList<Integer> routeIds = new ArrayList<Integer>();

		for (RouteArriveInfo routeInfo : rAs) {
			// The text after the first character must be an integer; for example "a1" gives 1 and
			// marks the route, while a non-numeric rest throws NumberFormatException.
			if (Integer.parseInt(routeInfo.getArriveInfo().substring(1)) == 1) {
				routeIds.add(routeInfo.getRouteId());
			}
		}
		
		// No broadcast is sent when no route is arriving or after context has been cleared.
		if (!routeIds.isEmpty() && context != null) {
			Intent busing = new Intent("com.dalretia.pandabus.realtime.arriving");
			busing.putExtra("routeIds", routeIds);
			context.sendBroadcast(busing);
		}

	}

	public void reload() {
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(context);
		SparseArray<AlarmStop> as = alarmDB.getRealBusOpenAlarmStop(LocationRecorder.getInstance()
				.getCurrentCity().getCityCode());
		alarmDB.closeConnection();

		// If polling is already running, the stored alarms are not merged in; an empty result
		// leaves everything untouched.
		if (as.size() > 0) {
			if (isArrivingRunning())
				return;

			for (int i = 0; i < as.size(); i++) {
				addUpAs(as.valueAt(i));
			}
			monitorArrivingBus();
		}

	}

	public void monitorArriveStop() {
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(context);
		offBusAs = alarmDB.getOffBusOpenAlarmStop(LocationRecorder.getInstance()
				.getCurrentCity().getCityCode());
		alarmDB.closeConnection();

		// A location callback is registered only when at least one alighting alarm exists.
		if (offBusAs != null && offBusAs.size() > 0)
			LocationRecorder.getInstance().registerLocationChangedCallback(new FeedBackListener<AMapLocation>() {

						@Override
						public void invoke(final AMapLocation loc) {
							double distance;
							// Walks backwards so deleting the current entry does not shift the
							// entries still to visit; the breaks let at most one stop fire per
							// location update.
							for (int i = offBusAs.size() - 1; i >= 0; i--) {
								final AlarmStop stop = offBusAs.valueAt(i);
								// Stops with their switch off stay in the set but never fire.
								if (!stop.isSwitcher())
									continue;

								 distance = Utils
											.getDistance(stop.getLatitude(),
													stop.getLongitude(), loc
															.getLatitude(),
													loc.getLongitude());
									if (500 > distance) {
										// The stop is removed from memory before the database
										// step, so even if the city code is empty and the loop
										// breaks, it does not fire again.
										offBusAs.delete(stop.getStopId());
										
										AlarmMgmtDbUtils alarmDB=new AlarmMgmtDbUtils(context);
										String cityCode=LocationRecorder.getInstance().getCurrentCity().getCityCode();
										if(Utils.isEmptyString(cityCode)){
											alarmDB.closeConnection();
											break;
										}
										// Stores the alarm as switched off for this stop and city.
										alarmDB.update(
												false,
												stop.getStopId(),cityCode
										);
										alarmDB.closeConnection();
										
										Intent callback = new Intent("alarm_callback");
										callback.putExtra("stopId",
												stop.getStopId());
										context.sendBroadcast(callback);
										Intent intent = new Intent(
												"com.dalretia.pandabus.stop.arriving");
										intent.putExtra("stopName",
												stop.getStopName());
										context.sendBroadcast(intent);
										break;
									}
								}
							// Once the last alighting alarm is used up, the location listener is
							// dropped.
							if (offBusAs.size() == 0) {
								stopMonitorArriveBus();
							}
						}
					});
	}

	private void stopMonitorArriveBus() {
		LocationRecorder.getInstance().unregisterListener();
		checkBgIsAlive();
	}

	private void checkBgIsAlive() {
		// Acts only when both kinds are idle; for example, while an alighting alarm is still
		// pending, the service keeps running.
		if (offBusAs.size() == 0 && !getManager().isArrivingRunning()) {
			String ns = Context.NOTIFICATION_SERVICE;  
			NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(ns);  
			mNotificationManager.cancelAll();  
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Scans running services for GpsLocationService and stops the first match.
			for(ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE))
			{
				if(GpsLocationService.class.getName().equals(service.service.getClassName()))
				{
					context.stopService(new Intent(context,GpsLocationService.class));
					break;
				}
			}
		}
	}

}
