/*
 * Turns a JSON command object into numbered Message objects and sends them through a
 * CordovaActivity, choosing the message by the object's type field: push and cart counts become
 * code 27, map navigation becomes code 19 carrying a navigation URI string, and exitapp becomes
 * code 50. A separate helper checks whether a directory named after a package exists under
 * /data/data.
 */
package com.dalretia.pandabus.ui.push;

import android.os.Message;

import java.io.File;

import org.apache.cordova.CordovaActivity;
import org.json.JSONObject;

public class JSNotify {
	public static void xbJSNotify(JSONObject _obj, CordovaActivity _ca){
		if(_obj != null){
			// optString yields an empty string when type is absent, so a missing or unknown type
			// matches no branch and nothing is sent.
			String type = _obj.optString("type");
			
			if(type.equals("pushcount") || type.equals("cartcount")){//通知
				// A missing count is sent as 0; the type string travels in obj so the receiver can
				// tell the two counters apart.
				int count = _obj.optInt("count", 0);
				Message m = new Message();
		    	m.what = 27;
		    	m.arg1 = count;
		    	m.obj = type;
		    	_ca.sendMessage(m);
			}else if(type.equals("mapNavi")){//第三方app打开
				 // Each coordinate defaults to 0 when absent, so partial input still produces a
				 // URI, with zeros in it.
				 double startLat = _obj.optDouble("startLat", 0);
				 double startLot = _obj.optDouble("startLot", 0);
				 double endLat = _obj.optDouble("endLat", 0);
				 double endLot = _obj.optDouble("endLot", 0);
				 
				 // 起点、终点名称
				 String sname = "A";
				 String dname = "B";
				 
				 StringBuffer dataSb = new StringBuffer("androidamap://navi?sourceApplication=").append("金华行");
				 // Doubles are appended in Java's default form, e.g. 29.1 becomes "29.1" and a
				 // missing value becomes "0.0".
				 dataSb.append("&slat=").append(startLat).append("&slon=").append(startLot).append("&sname=").append(sname);
				 dataSb.append("&did=").append("BGVIS2").append("&dlat=").append(endLat).append("&dlon=").append(endLot).append("&dname=").append(dname);
				 dataSb.append("&dev=0").append("&t=0");
				 Message m = new Message();
		    	 m.what = 19;
		    	 m.obj = dataSb.toString();
		    	 _ca.sendMessage(m);
				 
			}else if(type.equals("exitapp")){
				 Message m = new Message();
				 m.what = 50;
				 _ca.sendMessage(m);
			}
		}
	}
	
	public static boolean isInstallByRead(String packageName) {
	    // True only if the path exists and is visible to this process; any other outcome returns
	    // false.
	    return new File("/data/data/" + packageName).exists();
	}
}
