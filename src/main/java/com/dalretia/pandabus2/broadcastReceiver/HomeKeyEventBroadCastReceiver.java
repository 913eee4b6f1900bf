/*
 * Reacts to the close-system-dialogs broadcast when its reason is the home key, marking the app as
 * backgrounded in Session.isHome and ignoring further presses while that flag is true. It then
 * loads the current city's open get-off alarm stops. If there are no such stops and no arrival
 * monitor is running, it stops the GPS service and closes the socket client. Otherwise it starts
 * arrival monitoring when stops exist, and closes the socket while leaving GPS running when no
 * arrival monitor is active. The recent-apps reason is recognized but does nothing.
 */
package com.dalretia.pandabus2.broadcastReceiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.dalretia.pandabus.socket.SocketClient2;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.system.service.GpsLocationService;
import com.dalretia.pandabus2.vo.AlarmStop;

public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
	
	static final String SYSTEM_REASON = "reason";
	static final String SYSTEM_HOME_KEY = "homekey";
	static final String SYSTEM_RECENT_APPS = "recentapps";
	
	public static final String ALARM_CALLBACK_ACTION="alarm_callback";
	
	private static final int ALARM_STOP_DISTANCE = 500;
	
	/**
	 * Reset on each handled press; it stays null when LocationRecorder reports the user outside
	 * the current city or knows no current city.
	 */
	private SparseArray<AlarmStop> alarmStop;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
			String reason = intent.getStringExtra(SYSTEM_REASON);
			
			if (reason != null) {
				if (reason.equals(SYSTEM_HOME_KEY)) {
					if(!Session.isHome){
						System.out.println("home");
						Session.isHome = true;
						alarmStop = null;
						if(LocationRecorder.getInstance().isInCurrentCity()){
							if(LocationRecorder.getInstance().getCurrentCity()!=null){
								//读取当前城市已开启的下车提醒站点
								AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(context);
								alarmStop = alarmDB.getOffBusOpenAlarmStop(LocationRecorder.getInstance().getCurrentCity().getCityCode());
								alarmDB.closeConnection();
							}
						}
						
						
						// Example: with no arrival monitor and no stops, both GPS and the socket
						// stop; with stops but no monitor, monitoring starts and only the socket
						// closes.
						if(!BusAlarmManager.getManager().isArrivingRunning()&&alarmStop==null){
							
							
							stopUpdateGps(context);
							
							SocketClient2.getInstance(context).close();
						}else{
							if(alarmStop!=null){
								//监听是否到达提醒站点
								BusAlarmManager.getManager().monitorArriveStop();
							}
							
							if(!BusAlarmManager.getManager().isArrivingRunning()){
								//停止长连接，但不停止gps定位
								SocketClient2.getInstance(context).close();
							}
						}
					}
				} else if (reason.equals(SYSTEM_RECENT_APPS)) {
		        }
			}
		}
	}
	
	/**
	 * Stops the GPS service only if it appears in the running-services list, and stops scanning
	 * after the first match.
	 */
	private void stopUpdateGps(Context context) {
		System.out.println("stop service..");
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GpsLocationService.class.getName().equals(service.service.getClassName())) {
                context.stopService(new Intent(context, GpsLocationService.class));
                break;
            }
        }
	}
}
