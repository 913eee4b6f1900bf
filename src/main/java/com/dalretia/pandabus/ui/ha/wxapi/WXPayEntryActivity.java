package com.dalretia.pandabus.ui.ha.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat SDK finds this activity by its package and class name and hands it the pay result, which
 * goes on to the paying screen as the broadcast wxpay_result_action with the int extra errCode.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, com.ellato.cardloadplugin.util.Constant.WEIXIN_APP_ID);
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent result = new Intent(com.ellato.cardloadplugin.util.Constant.WXPAY_RESULT_ACTION);
			result.setPackage(getPackageName());
			result.putExtra(com.ellato.cardloadplugin.util.Constant.WXPAY_RESULT_ERROR_CODE, resp.errCode);
			sendBroadcast(result);
		}
		finish();
	}
}
