/*
 * Passes network-connected and network-lost broadcasts on to a single static listener, but only
 * while GpsLocationService is running. A CONNECTED state calls the listener with true, and the
 * no-connectivity extra calls it with false; any other broadcast does nothing. Callers set the
 * listener with registerCallBack and clear it with unregister, and each new registration replaces
 * the one before.
 */
package com.dalretia.pandabus2.broadcastReceiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.system.service.GpsLocationService;

public class ConnectivityChangedReceiver extends BroadcastReceiver {  
  
    
	/**
	 * Static, so it outlives any receiver instance; it holds at most one callback.
	 */
	private static FeedBackListener<Boolean> listener = null;
	
	
    @Override  
    public void onReceive(Context context, Intent intent) {  
        System.out.println("Network connectivity change");  
        
        // The GPS service being present in the running-services list is taken as the sign that the
        // app is in use.
        if(!isMyServiceRunning(context)){
        	System.out.println("app is run on backend,ignore this");  
        	return;
        }
        
        if(intent.getExtras()!=null) {  
            NetworkInfo ni=(NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);  
            if(ni!=null && ni.getState()==NetworkInfo.State.CONNECTED) {  
                System.out.println("Network "+ni.getTypeName()+" connected");  
            
                if(listener!=null)
                	listener.invoke(true);
            }  
            else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {  
                System.out.println("There's no network connectivity");  
                
                if(listener!=null)
                	listener.invoke(false);
            }  
        }  
    }
    
    private boolean isMyServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service the system reports and returns true at the first class-name
        // match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GpsLocationService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        
        
        return false;
    }
    
    /**
     * Replaces any listener registered earlier; pass the same listener's lifetime to unregister
     * when done.
     */
    public static void registerCallBack(FeedBackListener<Boolean> feed){
    	listener = feed;
    }
    
    public static void unregister(){
    	listener = null;
    }
}
