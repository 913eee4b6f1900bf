/*
 * Keeps the plug-in's shared state in static fields that the activities read and write directly.
 * This includes the selected card, the order being paid, the pay-mode flags, the server base
 * address and a device/app info string. getApp creates the single instance on first use. Its
 * constructor fills phoneInfo, payModeForSelect, cardInfo and orderOnPayInfo, so it must run
 * before any screen touches those fields. Calling the public constructor again replaces all of
 * them.
 */
package com.ellato.cardloadplugin.activity;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ellato.cardloadplugin.model.CardSelectedInfo;
import com.ellato.cardloadplugin.model.OrderOnPayInfo;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.sdkBleReaderPlk.BLEReaderProvider;
import com.ellato.util.Channel;
import com.ellato.util.Logz;

import java.text.SimpleDateFormat;

/*程序主类*/
public class CustomerApplication{

    public static BLEReaderProvider bleProvider ;
    public static byte[] payModeForSelect;
    public static CardSelectedInfo cardInfo;
    final String TAG= CustomerApplication.class.getSimpleName();
    public static Channel channel;//渠道
    public static int channelType;//渠道类型
    public static String phoneNo;//手机号
    public static String versionCode="170806";//版本号
    public static String deviceId;//设备号

    public static int scanPurpuse=Constant.SCAN_CARD_FOR_READ_DETAILS;//扫描二维码用途
    public static OrderOnPayInfo orderOnPayInfo;//订单信息类
    public static int currentPlatformDate;//快连平台当前时间
    /**
     * Produces six digits, two each for year, month and day.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyMMdd");
    public static boolean isNetworkAvaliable =true;//网络是否可用
    /**
     * Read when building server URLs; setBaseUrlIP replaces it for later requests.
     */
    public static String baseUrlIP="http://kzcz.example:5500";
    private static CustomerApplication mApplication;
    public static String phoneInfo;//获取机器信息

    private static Context mContext;

    public static CustomerApplication getApp(Context context) {
        if (mApplication == null) {
            mApplication = new CustomerApplication(context);
        }
        return mApplication;
    }

    public CustomerApplication(Context context) {
        mApplication = this;
        mContext=context;
        phoneInfo=getPhoneAndAppInfo();//1.获取机器信息
        // One flag per pay mode, all 0 at start; addPayModeForSelect sets an entry to 1.
        payModeForSelect=new byte[PayMode.PAY_MODE_NUM];//2.支付方式选择标记
        cardInfo = new CardSelectedInfo();//3.卡片信息
        orderOnPayInfo = new OrderOnPayInfo();//4.订单信息
    }

    private TelephonyManager telephonyManager;

    /**
     * Sets deviceId and phoneNo first because both are appended. Then it joins the phone number,
     * brand, model, Android release, "V" plus versionCode and "D" plus deviceId with commas.
     */
    private String getPhoneAndAppInfo() {
        deviceId="13800138000";
        phoneNo="13800138000";
        StringBuilder sb = new StringBuilder();
        sb.append(phoneNo);
        sb.append(",");
        sb.append(android.os.Build.BRAND);
        sb.append(",");
        sb.append(android.os.Build.MODEL);
        sb.append(",");
        sb.append(android.os.Build.VERSION.RELEASE);
        sb.append(",V");
        sb.append(versionCode);
        sb.append(",D");
        sb.append(deviceId);

        Logz.e("phoneInfo", sb.toString());
        return sb.toString();
    }

    public static void addPayModeForSelect(int index) {
        // index must be below PayMode.PAY_MODE_NUM, or the array access throws.
        payModeForSelect[index] = 1;
    }
    public static void clearPayModeForSelect() {
        // Resets every flag to 0 in place. The array is null until getApp has run.
        for (int i = 0; i < PayMode.PAY_MODE_NUM; i++) {
            payModeForSelect[i] = 0;
        }
    }
    public static Context getContext() {
        return mContext;
    }

    public static void setBaseUrlIP(String ip) {
        baseUrlIP=ip;
    }
}
