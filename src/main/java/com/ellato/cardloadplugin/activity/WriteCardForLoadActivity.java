/*
 * Writes a paid load to the card and then moves to the result screen. On create it shows the card
 * logo and a BLE or NFC image based on the channel type, then beginLoad starts ApduTask with
 * mHandlerLoad and the load URL. Progress messages change the dialog text. Success stores the
 * write-success state. Any other message stores a failure state for non-online pay. In both final
 * cases the result tip is set in the shared order info before TransResultConfirmActivity opens.
 * The back key is swallowed while this screen is open.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.CardSelectedInfo;
import com.ellato.cardloadplugin.model.OrderOnPayInfo;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.syncTask.ApduTask;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.cardloadplugin.widget.CustomProgressDialog;

public class WriteCardForLoadActivity extends Activity {

	private ImageView image_log;
	private TextView tv_card_id1;
	private TextView tv_tips;
	private ImageView img_write_card;
	private int cardType;
	private CustomProgressDialog progressDialog;

	private void findView() {
		image_log = (ImageView) findViewById(R.id.image_log);
		if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOT) {
			image_log.setImageResource(R.drawable.huaian_log);
		} else if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOC || cardType == CardSelectedInfo.CARD_APP_TYPE_EP) {
			image_log.setImageResource(R.drawable.jianghuaitong_log);
		}

		tv_card_id1 = (TextView) findViewById(R.id.tv_card_id1);
		tv_card_id1.setText(CustomerApplication.cardInfo.getCardIdForDisplay());
		tv_tips = (TextView) findViewById(R.id.tv_tips);
		img_write_card = (ImageView) findViewById(R.id.img_write_card);
		// 通道类型 2 为蓝牙
		if (CustomerApplication.channelType == Constant.CHANNEL_TYPE_BLE) {
			img_write_card.setImageResource(R.drawable.write_card_ble);
			tv_tips.setText("蓝牙通道写卡");
		} else {
			img_write_card.setImageResource(R.drawable.write_card_nfc);
			tv_tips.setText("NFC通道写卡");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_write_card_for_load);

		cardType = CustomerApplication.cardInfo.getCardAppType();

		findView();

		beginLoad();
	}

	/**
	 * With no looper given, the handler binds to the thread that creates the activity, and the
	 * task's messages are handled there.
	 */
	private Handler mHandlerLoad = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Object obj = msg.obj;
			System.out.println(msg.what + "------handler=" + msg.obj);
			switch (msg.what) {
			case Constant.HANDLER_MSG_TYPE_SUCCESS:
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				CustomerApplication.orderOnPayInfo.setWriteCardRes(OrderOnPayInfo.WRITE_CARD_RES_WRITE_SUCCESS);
				setWriteCardResTips();
				gotoLoadResConfirm();
				break;

			// ON_PROCESSING keeps the dialog open and shows the progress text from msg.obj.
			case Constant.HANDLER_MSG_TYPE_ON_PROCESSING:
				progressDialog.setMessage(obj.toString());
				break;
			default:
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				CustomerApplication.orderOnPayInfo.setTransResTips("交易结果：圈存失败");

				// For online pay the write result is not changed here, so the value already stored
				// decides the tip.
				if (CustomerApplication.orderOnPayInfo.getPayModeSelected() != PayMode.PAY_MODE_ONLINE_PAY) {
					CustomerApplication.orderOnPayInfo.setWriteCardRes(OrderOnPayInfo.WRITE_CARD_RES_PAY_SUCCESS_WRITE_FAILED);
				}
				setWriteCardResTips();

				gotoLoadResConfirm();
				break;
			}
		}
	};

	private void gotoLoadResConfirm() {
		Intent intent = new Intent(WriteCardForLoadActivity.this, TransResultConfirmActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Maps the write result to a tip. Success gives "load succeeded". Pay success or
	 * paid-but-write-failed gives "paid, write failed". Anything else gives "pay failed".
	 */
	private void setWriteCardResTips() {
		int writeCardRes = CustomerApplication.orderOnPayInfo.getWriteCardRes();
		if (writeCardRes == OrderOnPayInfo.WRITE_CARD_RES_WRITE_SUCCESS) {
			CustomerApplication.orderOnPayInfo.setTransResTips("交易结果：圈存成功");
		} else if (writeCardRes == OrderOnPayInfo.WRITE_CARD_RES_PAY_SUCCESS
				|| writeCardRes == OrderOnPayInfo.WRITE_CARD_RES_PAY_SUCCESS_WRITE_FAILED) {
			CustomerApplication.orderOnPayInfo.setTransResTips("交易结果：支付成功，写卡失败");
		} else {
			CustomerApplication.orderOnPayInfo.setTransResTips("交易结果：支付失败");
		}
	}

	public void beginLoad() {
		progressDialog = com.ellato.cardloadplugin.widget.CustomProgressDialog.createDialog(WriteCardForLoadActivity.this);
		progressDialog.show();

		// This is set before the task starts, so until a success message arrives the order counts
		// as paid but not written to the card.
		CustomerApplication.orderOnPayInfo.setWriteCardRes(OrderOnPayInfo.WRITE_CARD_RES_PAY_SUCCESS_WRITE_FAILED);
		ApduTask writeTask = new ApduTask(this);
		// The task posts its progress and its final result to mHandlerLoad.
		writeTask.execute(mHandlerLoad, CustomerApplication.baseUrlIP + "/huaian-business/load/load.htm");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 写卡过程中屏蔽返回键
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				// Consuming the key release stops the default back action, so the user cannot
				// leave while the card is being written.
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
