/*
 * Watches the stops the user wants to be alerted about, at most one per route, and polls on a
 * fixed period for arrival information on all of them. A single shared instance holds the stops in
 * a route-keyed map. monitor() stores the context and starts the timer, and each tick packs the
 * stops into one Gnsld request. Replies come back through onReceivedGnsld, which broadcasts the
 * arriving route ids. stop() tears everything down, and it also runs on its own when the last stop
 * is removed.
 */
package com.dalretia.pandabus2.helper;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.dalretia.pandabus.protocol.client.RGNSLD_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.RouteArriveInfo;
import com.dalretia.pandabus.socket.SocketClient2;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.communication.Gnsld;
import com.dalretia.pandabus2.communication.GnsldListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.vo.AlarmStop;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 对即将到达目标停靠站的车辆进行通知
 * 
 */
public class RealAlarmMonitor extends Timer implements GnsldListener {
	/**
	 * Singleton instance; stop() sets it to null so the next getMonitor() builds a fresh Timer,
	 * because a cancelled Timer cannot be scheduled again.
	 */
	private static RealAlarmMonitor timer;//定时器实例
	private long frequence = 15000L;//默认刷新频率 15秒
	/**
	 * Keyed by route id, so adding a second stop on the same route replaces the first.
	 */
	private SparseArray<AlarmStop> alarmStops;
	private Context context;

	private RealAlarmMonitor(){
		alarmStops = new SparseArray<AlarmStop>();
	}

	public static RealAlarmMonitor getMonitor(){
		if(timer==null){
			timer = new RealAlarmMonitor();
		}
		return timer;
	}

	/**
	 * 添加报站监控
	 * @param realAlarmStop
	 */
	public synchronized void addRealAlarmToMonitor(AlarmStop realAlarmStop){
		// Guarded by the same lock as sendGnsld, so a tick never sees the map half changed.
		alarmStops.put(realAlarmStop.getRouteId(), realAlarmStop);
	}

	public synchronized void removeRealAlarm(int routeId){
		alarmStops.remove(routeId);
		// Removing the last stop shuts the whole monitor down, socket and timer included.
		if(alarmStops.size()==0){
			stop();
		}
	}

	/**
	 * 清除所有线路监控
	 */
	public synchronized void clearAlarms(){
		alarmStops.clear();
	}

	/**
	 * Returns the internal map itself, not a copy, so callers see later additions and removals.
	 */
	public SparseArray<AlarmStop> getAlarms(){
		return alarmStops;
	}
	
	public synchronized AlarmStop getAlarmStop(int routeId){
		return alarmStops.get(routeId);
	}

	public void setFrequence(long second){
		// Converts seconds to milliseconds, e.g. 20 becomes 20000; the period is read only when
		// monitor() schedules, so a change affects only later monitor() calls.
		frequence=second*1000L;
	}

	public void monitor(Context context){
		this.context = context;
		// Delay 0 makes the first request go out at once, then every frequence milliseconds.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				sendGnsld();
			}
		}, 0, frequence);
	}

	public synchronized void stop(){
		if(Session.isHome){
			SocketClient2.getInstance(context).close();
		}
		/**
		 * 此处需要将context置为空，否则context和alarms对象保存导致实例无法销毁，占用内存
		 */
		context = null;
		// Cancel drops pending ticks and purge removes them from the queue before the singleton
		// reference is cleared.
		if(timer!=null){
			timer.cancel();
			timer.purge();
			timer = null;
		}
		UIMessageHandler.getInstance().giveUpGnsld();
		alarmStops.clear();
	}
	
	public boolean isSchedule(){
		// context is non-null only between monitor() and stop(), so it doubles as the running
		// flag.
		return context!=null;
	}

	/**
	 * 发送报站请求协议
	 */
	void sendGnsld(){
		// The request carries the current city code from LocationRecorder.
		Gnsld gnsld = new Gnsld(LocationRecorder.getInstance().getCurrentCity().getCityCode());
		synchronized (this) {
			// Fills three parallel lists in the same index order, so entry i of each list
			// describes the same alarm stop.
			for (int i = 0; i < alarmStops.size(); i++) {
				AlarmStop as = alarmStops.valueAt(i);
				gnsld.getRouteIds().add(as.getRouteId());
				gnsld.getStopIds().add(as.getStopId());
				gnsld.getStopSeqs().add(as.getSequence());
			}
		}
		UIMessageHandler.getInstance().sendGnsld(this,context,gnsld);
	}

	/**
	 * 协议返回
	 */
	@Override
	public void onReceivedGnsld(Protocols protocol, RGNSLD_V1 gnsld) {
		List<RouteArriveInfo> arriveInfo = gnsld.getRouteArriveInfo();
		ArrayList<Integer> routeIds = new ArrayList<Integer>();
		for (RouteArriveInfo route : arriveInfo) {
			// Parses the arrive info after its first character and keeps the route only when that
			// number equals 1; for example text whose tail is "01" or "1" qualifies.
			if(Integer.parseInt(route.getArriveInfo().substring(1))==1){
				routeIds.add(route.getRouteId());
			}
			AlarmStop as = getAlarmStop(route.getRouteId());
			if(as!=null){
				System.out.println(as.getStopName());
			}
			System.out.println(route.getRouteId()+","+route.getArriveInfo());
		}
		if(routeIds.isEmpty())return;
		// After stop() the context is null, so a reply that arrives late is dropped instead of
		// broadcast.
		if(context==null)return;
		
		Intent i = new Intent("com.dalretia.pandabus.realtime.arriving");
		i.putExtra("routeIds", routeIds);
		context.sendBroadcast(i);
	}
}
