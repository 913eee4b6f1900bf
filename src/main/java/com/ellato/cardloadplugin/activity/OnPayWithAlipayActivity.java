/*
 * Shows a progress dialog, then starts CreateLoadOrderTask with mHandler, the Alipay pay mode as a
 * string, an empty string and an order URL built from CustomerApplication.baseUrlIP. The handler
 * dismisses the dialog and finishes on any message that is not a progress update, opening
 * TransResultConfirmActivity for HANDLER_MSG_TYPE_SUCCESS and showing a toast for anything else.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.Intent;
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

/**
 * 支付宝支付: creates the order for Alipay. No Alipay client is in this app, so the order stays
 * unpaid and the result screen shows the payment as failed.
 */
public class OnPayWithAlipayActivity extends Activity {
	private CustomProgressDialog progressDialog;

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Progress messages return early, leaving the dialog and activity open.
			if (msg.what == Constant.HANDLER_MSG_TYPE_ON_PROCESSING) {
				return;
			}
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (msg.what == Constant.HANDLER_MSG_TYPE_SUCCESS) {
				CustomerApplication.orderOnPayInfo.setTransResTips("交易结果：支付失败");
				startActivity(new Intent(OnPayWithAlipayActivity.this, TransResultConfirmActivity.class));
			} else {
				// msg.obj is joined as text, so a null obj shows as "null".
				Toast.makeText(OnPayWithAlipayActivity.this, "创建订单失败！" + msg.obj, Toast.LENGTH_SHORT).show();
			}
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_on_pay_with_weixin_pay);
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.show();
		new CreateLoadOrderTask(this).execute(mHandler, String.valueOf(PayMode.PAY_MODE_ALI_PAY), "",
				CustomerApplication.baseUrlIP + Constant.createLoadOrderToEpWithAlipayUrl);
	}
}
