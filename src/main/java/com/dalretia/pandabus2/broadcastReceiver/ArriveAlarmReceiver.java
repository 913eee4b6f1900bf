/*
 * Handles a stop-arrival broadcast by waking the screen, suspending the keyguard, showing a
 * non-cancelable alert that names the stop from the "stopName" extra, and then starting a
 * vibration pattern and an alert sound. init must run first, because the dialog, vibration and
 * sound steps all use the fields it fills. The wake lock, keyguard lock, vibrator and player are
 * kept in instance fields so the dialog's button handler can release them later. onReceive calls
 * init on every broadcast, so each broadcast gets a new set of these objects.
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

public class ArriveAlarmReceiver extends BroadcastReceiver{

	public ArriveAlarmReceiver(){
		
	}
	
	Vibrator vibrator;
	
	
	KeyguardManager mKeyguardManager = null;

	private KeyguardManager.KeyguardLock mKeyguardLock = null;
	
	MediaPlayer mediaPlayer;
	
	/**
	 * Held from init until the dialog button is pressed or showing the dialog fails.
	 */
	PowerManager.WakeLock wakeLock;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		init(context);
		
		// If the extra is missing, null is passed into the message format.
		showArriveDialog(context,intent.getStringExtra("stopName"));
		
		vibrator();
		
		playArrivedAlarmSound();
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

		// Acquired with no timeout; the dialog button releases it, or the dialog failure path.
		wakeLock.acquire();

		// disableKeyguard keeps the lock screen away until reenableKeyguard is called, either from
		// the button handler or from the catch block in showArriveDialog.
		mKeyguardLock = mKeyguardManager.newKeyguardLock("Pandabus");

		mKeyguardLock.disableKeyguard();

		// Fetches the same service a second time, replacing the value assigned a few lines above.
		vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		
		// create returns a player that is already prepared, or null if the resource cannot be
		// loaded.
		mediaPlayer = MediaPlayer.create(context, R.raw.arrived);
	}
	

	private void vibrator() {
		// Durations in milliseconds, alternating between off and on and starting with a 500 ms
		// wait; a repeat index of -1 plays the pattern once, for 6500 ms in total.
		long[] pattern = { 500, 1000, 500, 500, 500, 1000, 500, 500, 500, 1000 };
		vibrator.vibrate(pattern, -1);
	}

	private void playArrivedAlarmSound() {
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// Frees the player once the clip has finished playing on its own.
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
				// Returning false marks the error as unhandled, so the player then also calls the
				// completion listener.
				return false;
			}
		});
		mediaPlayer.start();
	}
	
	private void showArriveDialog(Context context,String stopName){
		try {
			AlertDialog.Builder b = new AlertDialog.Builder(context);
			b.setTitle(context.getString(R.string.stop_arrived_title));
			
			b.setMessage(context.getString(R.string.stop_arrived_message,stopName));

			b.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {

					// Stops the vibration, frees the player and gives back the keyguard and the
					// wake lock.
					vibrator.cancel();

					mediaPlayer.release();

					mKeyguardLock.reenableKeyguard();

					// Any throwable raised while releasing is swallowed, so the click handler
					// still returns normally.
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
			// Non-cancelable, so the back key cannot dismiss it; pressing the button is the normal
			// way the wake lock gets released.
			b.setCancelable(false);
			AlertDialog d = b.create();
			// A receiver context has no activity window, so the dialog needs a system alert window
			// type. On any failure the wake lock and keyguard are given back; vibration and sound still start.
			d.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

			d.show();
		} catch (Exception e) {
			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
			mKeyguardLock.reenableKeyguard();
			
		}
	}
}
