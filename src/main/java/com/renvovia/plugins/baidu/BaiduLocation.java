/*
 * Cordova plugin that answers the getCurrentPosition action with the latitude and longitude
 * currently held by the GDLoaction singleton, sent as strings under the keys latitude and
 * lontitude. After replying, it checks the location providers and, once per process, if both are
 * off, shows a dialog that can open the system location settings. The callback context is kept in
 * a static field shared by all instances.
 */
package com.renvovia.plugins.baidu;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.dalretia.pandabus.ui.ha.GDLoaction;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaiduLocation extends CordovaPlugin {
    private static final String LOG_TAG = BaiduLocation.class.getSimpleName();


    /**
     * Overwritten on each getCurrentPosition call, so it always holds the most recent caller's
     * callback.
     */
    public static CallbackContext cbCtx = null;

    /**
     * Static, so the settings prompt is offered at most once per process, across all plugin
     * instances.
     */
    private static boolean isFirst = true;

    
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        LOG.i(LOG_TAG, "BaiduPush#execute");
        boolean ret = false;

        if ("getCurrentPosition".equalsIgnoreCase(action)) {
        	cbCtx = callbackContext;
        	
        	
        	// Read straight from the singleton at call time; no fresh fix is awaited, so the
        	// values are whatever it last stored.
        	String lat=String.valueOf(GDLoaction.getInstance().mLatitude);
        	String log=String.valueOf(GDLoaction.getInstance().mLongitude);
        	
        	
        	JSONObject json=new JSONObject();
        	json.put("latitude", lat);
        	json.put("lontitude", log);

            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, json);
            cbCtx.sendPluginResult( pluginResult );
            
            
            // The check runs after the result is sent, so the caller gets a position even with
            // providers off; isFirst is cleared before the dialog appears, so dismissing it still
            // suppresses later prompts.
            if(!isGPSOpen(this.cordova.getActivity()) && isFirst) {
            	isFirst = false;
            	
            	// execute runs on the plugin bridge thread; the dialog is built and shown on the UI thread.
            	this.cordova.getActivity().runOnUiThread(new Runnable() {
            		@Override
            		public void run() {
            			new EaseAlertDialog(BaiduLocation.this.cordova.getActivity(), "提示", "GPS没有打开，现在打开吗?", null,
            					new EaseAlertDialog.AlertDialogUser() {
						
								@Override
								public void onResult(boolean confirmed, Bundle bundle) {
									// Declining leaves everything unchanged.
									if(confirmed) {
										openGPS(BaiduLocation.this.cordova.getActivity());
									}
								}
							}, true).show();
            		}
            	});

            }
        }

        return ret;
    }

    
    public static final boolean isGPSOpen(Context context)
    {
    	LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE); 
  
  
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); 
  
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER); 
  
        // True if either provider is enabled, so the prompt appears only when both GPS and network
        // location are off.
        return gps || network;  
    } 
    
    public static final void openGPS(Context ctx)
    {
    	Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// Started from the passed context; the plugin passes its activity, so the settings screen
		// opens on top of it.
		ctx.startActivity(intent);
    } 

    private void initLocation() {
    }

}
