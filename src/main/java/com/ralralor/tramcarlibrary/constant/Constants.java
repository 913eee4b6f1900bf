/*
 * Shared constants: keys for fields in server responses, success and fail codes, base URLs for
 * requests, a log tag and values for push notifications and alarm callbacks.
 */
package com.ralralor.tramcarlibrary.constant;

/**
 * 常量
 */
public class Constants {
    //常量
    public static final String CITY_KEY = "市";
    /**
     * RESPONSE_KEY_DATA's value is not derived from its name, so callers should read the key
     * through this constant rather than typing it by hand.
     */
    public static final String RESPONSE_KEY_STATUS = "res_status";
    public static final String RESPONSE_KEY_MESSAGE = "res_message";
    public static final String RESPONSE_KEY_ERRORCODE = "res_errcode";
    public static final String RESPONSE_KEY_DATA = "records";
    public static final String IFLYTEK_KEY = "YOUR_IFLYTEK_APP_ID";//讯飞语音合成key
    public static final String CURRENT_CITY = "current_city";//当前城市
    public static final String BASE_URL_FOR_SEND_MESSAGE = "http://203.0.113.10:30001/yqx/v1/sms/";//点击一键叫车的访问地址
    public static final String BASE_URL_FOR_TAXI_ABOUT_INFO = "http://taxi.example";//出租车界面Url
    /**
     * These codes are Strings, so compare them with equals rather than ==.
     */
    public static final String SUCCESS_VALUE = "0";
    public static final String FAIL_VALUE = "1";
    public static final String DEBUG_TAG = "pandabus2";

    /**
     * 推送
     **/
    public static final String ALARM_CALLBACK_ACTION = "alarm_callback";
    public static final int NOTIFICATION_ID =19172439;
    public static final String NOTICE = "notice";
}
