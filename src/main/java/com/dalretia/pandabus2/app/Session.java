/*
 * Application subclass that, when the process starts, gets the notification service, starts the
 * push client and records screen metrics into static fields that other classes read without an
 * instance. It also holds fixed constants for one city (its name in several forms, a short code, a
 * province and a default coordinate) and mutable static flags such as isHome, which the home-key
 * receiver sets. A helper copies a bundled logo asset into private storage and publishes its path
 * in LOGO_PATH. The screen fields keep their default zero until onCreate has run.
 */
package com.dalretia.pandabus2.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.dalretia.pandabus.ui.ha.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Session extends Application {

	/**
	 * Assigned in onCreate, so it stays null until the application object has been created.
	 */
	public static NotificationManager notificationManager;
	
	public static final String specialCity = "淮安市";
	
	public static final String specialOfflineCity = "淮安";
	
	public static final String specialJpushCity = "淮安";
	
	public static final String specialCityEn = "huaian";
	
	public static final String specialCityCode = "ha";
	
	public static final String specialProvince = "江苏省";
	
	/**
	 * Default latitude paired with specialLon, both in decimal degrees.
	 */
	public static final double specialLat = 33.61036;
	
	public static final double specialLon = 119.015288;
	
	public static final String specialArea = "淮安";
	
	/**
	 * Stays null unless initLogoPath runs and either the logo file already exists or the copy
	 * finishes.
	 */
	public static String LOGO_PATH ;
	
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Screen height in pixels less the title bar height; see initHW.
	 */
	public static int windowHeight;
	
	public static int densityDpi;
	public static float density;
	
	/**
	 * Plain shared HashMap with no synchronization; it starts out empty.
	 */
	public static Map<String,String> citiesPinyin = new HashMap<String,String>();
	
	/**
	 * volatile, so a write made on one thread is seen by reads on other threads without locking.
	 */
	public static volatile boolean voiceConnected = false;
	
	/**
	 * The home-key receiver sets this to true and skips its work while it remains true.
	 */
	public static boolean isHome = false;
	
	public static boolean notice_checked = false;
	
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs before the other init steps, so the static is ready as early as possible.
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		
		initJpush();
		initHW();
	}
	
	private void initHW(){
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		// Example: on a 1920 px tall screen with a title bar of 48 dp at density 3.0, getDimension
		// returns 144.0 and windowHeight becomes 1776; the cast drops any fraction.
		windowHeight = screenHeight - (int)this.getResources().getDimension(R.dimen.titlebar_height);
		
		density=dm.density;
		densityDpi=dm.densityDpi;
	}
	
	private void initJpush(){
		// Any exception from setting up the push library is swallowed, so the application still
		// starts, just without push.
		try{
			JPushInterface.setDebugMode(false); // 测试时打开调试模式，默认不打开。
			JPushInterface.init(this); // 初始化。
		}catch(Exception ex){
			
		}
		
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.w("pandabus2", "SESSION -->>onLowMemory");
		// Requests a collection after the framework's own low-memory handling; the VM is free to
		// ignore the request.
		System.gc();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		Log.w("pandabus2", "SESSION -->>onTerminate");
	}

	
	
	
	@SuppressWarnings("unused")
	private void initLogoPath(){
		String path = getFilesDir().getAbsolutePath();
		String logoFileName = "logo.png";
		String logoPath = path+File.separator+ logoFileName;
		
		File dir = new File(path);
		// mkdir creates only the last directory level.
		if(!dir.exists())
			dir.mkdir();
		
		File logoFile = new File(logoPath);
 		if(!logoFile.exists()){
 	
			InputStream is = null;
			FileOutputStream os = null;
			try {
				is = getAssets().open(logoFileName);
				os = new FileOutputStream(logoPath);
				byte[] buffer = new byte[8192];  
	            int count = 0;  
	            // read returns -1 at the end of the stream, which ends the loop.
	            while ((count = is.read(buffer)) > 0) {  
	            	os.write(buffer, 0, count);  
	            } 
	            
	            // The streams are closed here when the copy succeeds, and again in finally, which
	            // also covers the exception path.
	            is.close();
	            os.close();
	            
	            // Set only after the whole copy completes; after an IOException, LOGO_PATH keeps
	            // whatever value it had before.
	            LOGO_PATH = logoFile.getAbsolutePath();
	            
			} catch (IOException e) {
				Log.e("pandabus2", "write logo image error"+e.getMessage());
			}finally{
				try {  
	                if (os != null) {  
	                    os.close();  
	                }  
	                if (is != null) {  
	                	is.close();  
	                }  
	            } catch (IOException ioe) {  
	            	Log.e("pandabus2", ".FileOutputStream - can not close:");  
	            } 
			}
 		}else{
 			LOGO_PATH = logoPath;
 		}
	}
}
