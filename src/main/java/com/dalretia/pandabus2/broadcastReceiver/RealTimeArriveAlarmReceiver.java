/*
 * Handles a real-time bus-arriving broadcast that carries route ids in its "routeIds" extra. For
 * each route that BusAlarmManager holds an up alarm stop for, it shows a non-cancelable dialog
 * naming the route and the stop, saves that stop's alarm as no longer real-time, broadcasts
 * "alarm_callback" with the stop id, and removes the route's real-time alarm. init wakes the
 * screen and suspends the keyguard up front; if no dialog was shown, both are given back at once.
 * Vibration and the arriving sound start in every case.
 */
package com.dalretia.pandabus2.broadcastReceiver;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.WindowManager;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.vo.AlarmStop;

import java.util.ArrayList;

public class RealTimeArriveAlarmReceiver extends BroadcastReceiver{

	public RealTimeArriveAlarmReceiver(){
		
	}
	
	Vibrator vibrator;
	
	
	KeyguardManager mKeyguardManager = null;

	private KeyguardManager.KeyguardLock mKeyguardLock = null;
	
	/**
	 * All dialogs shown during one broadcast share these fields, so the first button press cancels
	 * the vibration and frees the player for all of them.
	 */
	MediaPlayer mediaPlayer;
	
	PowerManager.WakeLock wakeLock;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		init(context);
		
		@SuppressWarnings("unchecked")
		ArrayList<Integer> routeIds =  (ArrayList<Integer>) intent.getSerializableExtra("routeIds");
		boolean shown = false;
		// Example: routeIds [3, 7] with an alarm stop only for route 7 shows one dialog and
		// updates only that stop; route 3 is skipped.
		for (Integer routeId : routeIds) {
			AlarmStop as = BusAlarmManager.getManager().getUpAlarmStop(routeId);
			if(as!=null){
				showArrivingDialog(context,as);
				shown = true;
				switchRealAlarmAndRemoveFromMonitor(context,as);
			}
		}

		
		// With no dialog shown, there is no button left to release the locks, so they are released
		// here.
		if(!shown){
			mKeyguardLock.reenableKeyguard();
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
		}
		vibrator();
		
		playArrivedAlarmSound();
	}
	
	private void switchRealAlarmAndRemoveFromMonitor(Context context,AlarmStop as) {
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(context);
		//修改为非实时提醒
		alarmDB.update(false,as.getStopId(), as.getCityCode());
		alarmDB.closeConnection();
		
		//刷新监听站点和路线列表
		Intent intent = new Intent("alarm_callback");
		intent.putExtra("stopId",as.getStopId());
		context.sendBroadcast(intent);
		
		// Runs after the database update and the broadcast have used the stop's fields.
		BusAlarmManager.getManager().removeRealAlarm(as.getRouteId());
	}

	private void init(Context context){
		PowerManager pm = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);

		vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		mKeyguardManager = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);

		// 得到键盘锁管理器对象

		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP,"Pandabus");

		wakeLock.acquire();

		mKeyguardLock = mKeyguardManager.newKeyguardLock("Pandabus");

		mKeyguardLock.disableKeyguard();

		vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		
		// Loads the arriving clip rather than the arrived one used by ArriveAlarmReceiver.
		mediaPlayer = MediaPlayer.create(context, R.raw.arriving);
	}
	

	private void vibrator() {
		// Same pattern as in the stop-arrival receiver: it plays once, for 6500 ms in total.
		long[] pattern = { 500, 1000, 500, 500, 500, 1000, 500, 500, 500, 1000 };
		vibrator.vibrate(pattern, -1);
	}

	private void playArrivedAlarmSound() {
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				mp.release();
				// Returning false lets the completion listener run as well, so the player is
				// released again there.
				return false;
			}
		});
		mediaPlayer.start();
	}
	
	/**
	 * Fills stop_arriving_message with the route name first and the stop name second; the title
	 * reuses the stop-arrived title.
	 */
	private void showArrivingDialog(Context context,AlarmStop alarmStop){
			AlertDialog.Builder b = new AlertDialog.Builder(context);
			b.setTitle(context.getString(R.string.stop_arrived_title));
			
			String routeName = alarmStop.getRouteName();
			String stopName = alarmStop.getStopName();
			
			System.out.println("route"+routeName+",stop"+stopName);
			
			b.setMessage(context.getString(R.string.stop_arriving_message,routeName,stopName));

			b.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {

					vibrator.cancel();

					mKeyguardLock.reenableKeyguard();

					mediaPlayer.release();

					try {
						if (wakeLock != null) {
							if (wakeLock.isHeld()) {
								wakeLock.release();
							}
						}
					} catch (Throwable th) {
					}
				}
			});
			b.setCancelable(false);
			AlertDialog d = b.create();
			// The system alert type lets the dialog appear from a receiver context, which has no
			// activity window.
			d.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

			d.show();
	}
	
	
}
