/*
 * Receives PushManager broadcasts and spreads pass-through payloads to the listeners in a static
 * list. onReceive branches on the integer "action" extra. For 10001 it reads the payload and the
 * task and message ids, sends a feedback call, then gives the payload text to each registered
 * listener. The other handled codes only log the client id, the online state or the result of
 * setting tags.
 */
package com.dalretia.pandabus.ui.ha;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dalretia.pandabus.ui.push.JPushListener;
import com.igexin.sdk.PushManager;

import java.util.Vector;

public class PushDemoReceiver extends BroadcastReceiver{
	public static final String ACTION_UPDATEUI = "action.updateUI";
	 /**
	  * Shared by every receiver instance. Activities add themselves while alive and must remove
	  * themselves, or they would stay referenced here.
	  */
	 public static Vector<JPushListener> mListerr=new Vector<JPushListener>();

	    public static void removePushListener(JPushListener l)
	    {
	    	synchronized(mListerr){
	    		mListerr.remove(l);
	    	}
	    }
	    
	    /**
	     * Ignores a listener that is already in the list, so no one is told twice.
	     */
	    public static void addPushListener(JPushListener l)
	    {
	        if(mListerr.contains(l)==false)
	        	mListerr.add(l);
	    }

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
		int action = bundle.getInt("action");
		switch (action) {
			case 10001:
				// 获取透传数据
				byte[] payload = bundle.getByteArray("payload");
				
				//回执字段
				String taskid = bundle.getString("taskid");  //推送消息的任务ID
                String messageid = bundle.getString("messageid");//推送消息的消息ID
                
                //发送回执消息
                boolean result =  PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001); 
                System.out.println("第三方回执接口调用" +
                		(result ? "成功" : "失败" ));
				
				if (payload != null) {
					// The bytes are decoded with the platform default charset.
					String data = new String(payload);
					
					Log.d("GetuiSdkDemo", "receiver payload : " + data);
					if(mListerr!=null){
						// Holding the list's lock while looping makes removePushListener wait
						// until every listener has been called.
						synchronized(mListerr){
							for(int i=0;i<mListerr.size();i++){
								JPushListener ls = mListerr.get(i);
								// Listeners get a null context and the action as text, so
								// MainTabActivity sees "10001" as its state.
								ls.jPushNoticeListener(null, data,action+"");
							}
						}
					}
				}
				break;
			case 10002:
				// 获取ClientID(CID)
				String cid = bundle.getString("clientid");
				Log.d("GetuiSdkDemo", "cliendtid = " + cid);

				break;

			case 10007:
				boolean online = bundle.getBoolean("onlineState");
				Log.d("GetuiSdkDemo", "online = " + online);
				break;
			case 10009:
				String sn = bundle.getString("sn");
				String code = bundle.getString("code");
				
				// The default text stays for any code not matched below. The chosen text is only
				// logged.
				String text = "设置标签失败, 未知异常";
				switch (Integer.valueOf(code)) {
					case 0:
						text = "设置标签成功";
						break;
					case 20001:
						text = "设置标签失败, tag数量过大, 最大不能超过200个";
						break;
					case 20002:
						text = "设置标签失败, 频率过快, 两次间隔应大于1s";
						break;
					case 20003:
						text = "设置标签失败, 标签重复";
						break;
					case 20004:
						text = "设置标签失败, 服务未初始化成功";
						break;
					case 20005:
						text = "设置标签失败, 未知异常";
						break;
					case 20006:
						text = "设置标签失败, tag 为空";
						break;
					case 20008:
						text = "还未登陆成功";
						break;
					case 20009:
						text = "该应用已经在黑名单中,请联系售后支持!";
						break;
					case 20010:
						text = "已存 tag 超过限制";
						break;
					default:
						break;
				}
			
				Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code);
				Log.d("GetuiSdkDemo", "settag result sn = " + text );
				break;
				
			default:
				break;
		}
	}
}
