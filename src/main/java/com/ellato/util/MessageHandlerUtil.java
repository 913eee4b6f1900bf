/*
 * Helpers that post a message with a what code, and optionally an obj payload, to an Android
 * Handler. The first two take the Message from the handler's pool.
 */
package com.ellato.util;

import android.os.Handler;
import android.os.Message;

public class MessageHandlerUtil {
	
	public static void sendMessage(Handler handler,int msgId){
		Message msg = handler.obtainMessage();
		msg.what = msgId;
		handler.sendMessage(msg);
	}
	
	public static  void sendMessage(Handler handler,Object obj,int msgId){
		Message msg = handler.obtainMessage();
		msg.obj = obj;
		msg.what = msgId;
		handler.sendMessage(msg);
	}
	
	public static void sendMessageToHandler(Handler handler,int msgId){
		handler.sendEmptyMessage(msgId);
	}
}
