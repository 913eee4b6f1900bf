/*
 * Gathers constants shared across the app: byte widths of a message header and its magic value,
 * server hosts and port, a disconnect broadcast action, a log tag, a charset name and result
 * strings. getSocketUrl picks the host from a debug flag.
 */
package com.dalretia.pandabus.util;

/**
 * It defines the constants used in the different places
 * 
 *
 */
public final class Constants 
{
	/**
	 * Header field widths in bytes; together 4 + 4 + 4 + 8 = 20.
	 */
	public final static int HEAD_MAGIC_SIZE = 4;
	public final static int HEAD_LEN_SIZE = 4;
	public final static int HEAD_EVENT_SIZE = 4;
	public final static int HEAD_REMOTE_INVOKE_ID_SIZE = 8;
	
	public final static long MAGIC_CODE = 47806L;
	
	public static final String PRO_URL = "bus-service.example";
	public static  final String DEV_URL = "203.0.113.13";
	public static  final String CHANGSHA_URL = "203.0.113.210";
	
	public static  final int PORT = 18090;
	
	public static final String SOCKET_DISCONNECT_BROADCAST_ACTION =
		"com.dalretia.pandabus.socket.disconnection";
	
	public static String TAG = "Pandabus";
	
	/** 
	 * 如果是debug模式，返回开发机的地址来完成连接，
	 *     否则返回线上服务器的地址来完成连接
	 */
	public static String getSocketUrl(boolean DEBUG)
	{
		return DEBUG ? DEV_URL : PRO_URL;
	}
	
	public static final String UTF8_CHARSET = "UTF-8"; 
	
	public static final String FAIL = "error";
	
	public static  final String SUCCEED = "0";
	
	public static final String TIME_OUT = "TimeOut";

}
