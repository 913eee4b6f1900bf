/*
 * Pays for the current top-up order through the WeChat open SDK and routes the user by the pay
 * result. onCreate creates the API and starts CreateLoadOrderTask with `mHandler`, the pay mode
 * and the order URL. The task reports back through handler messages. On success, the message text
 * is parsed into a PayReq, a receiver for "wxpay_result_action" is registered, and the request is
 * sent. The receiver opens the card-writing screen on success or the result screen otherwise. It
 * unregisters itself after the first result, or is removed in onDestroy.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.Toast;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.syncTask.CreateLoadOrderTask;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.cardloadplugin.widget.CustomProgressDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付
 */
public class OnPayWithWeixinPayActivity extends Activity {
	private CustomProgressDialog progressDialog;
	private PayReq req;
	// IWXAPI 是第三方app和微信通信的openapi接口  
	private IWXAPI msgApi;
	
	private WXPayReceiver mWXPayReceiver = null;
	
	/**
	 * Created on the main thread during field setup, so task messages are handled on the UI thread
	 * where dialogs and toasts may be touched.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			
			// Intermediate progress messages keep the dialog open; every final outcome closes it.
			if(msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING && progressDialog != null){
				progressDialog.dismiss();
			}
			Object orderInfo = msg.obj;
			System.out.println(msg.what+"------handler="+msg.obj);
			switch (msg.what) {
			case Constant.HANDLER_MSG_TYPE_SUCCESS:
				Toast.makeText(OnPayWithWeixinPayActivity.this,
						"创建订单成功！", Toast.LENGTH_SHORT).show();
				// On success, msg.obj is expected to be the order string of `&`-joined key=value
				// pairs.
				doWeixin((String)orderInfo);
				break;
			case Constant.HANDLER_MSG_TYPE_ON_PROCESSING:
				
				break;
			case Constant.HANDLER_MSG_TYPE_SIGNATURE_FAILED:
				Toast.makeText(OnPayWithWeixinPayActivity.this,
						"创建订单失败！", Toast.LENGTH_SHORT).show();
				break;
		
			default:
				
				Toast.makeText(OnPayWithWeixinPayActivity.this,
						"创建订单失败！"+msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	
	private void doWeixin(String orderInfo) {
		
		
		Toast.makeText(OnPayWithWeixinPayActivity.this,"开始微信支付....", Toast.LENGTH_SHORT).show();
		System.out.println( "开始微信....");
		Map<String, String> paraMap = new HashMap<String, String>();
		// The order string is split into a map. For example, "appid=a&prepayid=b" yields appid→a
		// and prepayid→b.
		String[] split = orderInfo.split("&");
		for (String s : split) {
			String[] pair = s.split("=");
			paraMap.put(pair[0], pair[1]);
			System.out.println(pair[0]+":微信.支付:"+pair[1]);
		}
		String appid = paraMap.get("appid");
		req = new PayReq();
		req.appId = appid;
		req.partnerId = paraMap.get("partnerid");
		req.prepayId = paraMap.get("prepayid");
		// The package field is a fixed literal rather than a value read from the order.
		req.packageValue = "Sign=WXPay";
		req.nonceStr = paraMap.get("noncestr");
		req.timeStamp = paraMap.get("timestamp");
		req.sign = paraMap.get("sign");
		
		// The null check keeps a repeat success message from registering a second receiver.
		if (mWXPayReceiver == null){
			mWXPayReceiver = new WXPayReceiver();
			IntentFilter mIntentFilter = new IntentFilter();                    //创建IntentFilter对象
	        mIntentFilter.addAction("wxpay_result_action");   //注册一个广播，用于接收微信支付结果
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
	        	registerReceiver(mWXPayReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED); //调用Context的registerReceiver（）方法进行动态注册，仅接收本应用发出的广播
	        } else {
	        	registerReceiver(mWXPayReceiver, mIntentFilter, getPackageName() + ".permission.WXPAY_RESULT", null); //调用Context的registerReceiver（）方法进行动态注册
	        }
		}
		
		sendPayReq(appid,req);
	}
	/**
	 * Registers with the appid returned by the order before sending the request. Both boolean
	 * results are only printed.
	 */
	private void sendPayReq(String appid, PayReq req) {
		// 将该app注册到微信  
		boolean result = msgApi.registerApp(appid);
		
		System.out.println(result+"<-开始微信.支付(registerApp):"+appid);
		result = msgApi.sendReq(req);
		System.out.println(result+"<-开始微信.支付(registerApp):"+appid);
	}
	
	/**
	 * Shows the progress dialog before the task starts; the handler dismisses it when a final
	 * message arrives.
	 */
	private void submitWeixinPayOrder() {
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.show();
		new CreateLoadOrderTask(this).execute(mHandler,
				String.valueOf(PayMode.PAY_MODE_WEIXIN_PAY), "",
				CustomerApplication.baseUrlIP
						+ "/huaian-business/createOrder/weixin.htm");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_on_pay_with_weixin_pay);
		// msgApi must exist before any success message reaches doWeixin, which calls sendPayReq.
		msgApi = WXAPIFactory.createWXAPI(this, null);  
		// 将该app注册到微信  
		msgApi.registerApp("YOUR_WX_APP_ID");
		submitWeixinPayOrder();
	}
	
	@Override  
    public void onDestroy() {  
        super.onDestroy();  
        // The null check avoids unregistering twice when onReceive has already removed the
        // receiver.
        if (mWXPayReceiver != null){  
        	unregisterReceiver(mWXPayReceiver);
        	mWXPayReceiver = null;
        }
    }   
	
	// 微信支付广播类
	public class WXPayReceiver extends BroadcastReceiver {
		private WXPayReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// errCode 0 counts as success; any other code sends the user to the result screen.
			int retCode = intent.getExtras().getInt("errCode");
			Intent gotoTransResult;
			if (retCode == 0) {// 支付成功
				gotoTransResult = new Intent(OnPayWithWeixinPayActivity.this, WriteCardForLoadActivity.class);
			} else {// 支付失败
				gotoTransResult = new Intent(OnPayWithWeixinPayActivity.this, TransResultConfirmActivity.class);
			}
			
			// The failure text is set on the shared order before the next activity starts. A code
			// of -2 is reported as a cancel.
			if (retCode != 0){
				String failTips = "其他异常";
				if (retCode == -2){
					failTips = "支付取消";
				}
				CustomerApplication.orderOnPayInfo.setTransResTips("交易结果："
						+ failTips);
			}
			
			startActivity(gotoTransResult);
			
			// The receiver removes itself after one result, so a later broadcast cannot start
			// another screen.
			if (mWXPayReceiver != null){  
				unregisterReceiver(mWXPayReceiver);
				mWXPayReceiver = null;
			}
		}
	}
}
