/*
 * Shows the outcome of a card load and lets the user go back to card scanning or retry the card
 * write. The card logo, number, balance and result tip come from CustomerApplication. writeCardRes
 * decides the buttons: success shows only OK, and other failures show only OK. For
 * paid-but-write-failed, retry appears on the first attempt and OK appears after that. Every exit,
 * including the back key, returns to ScanningCardActivity with CLEAR_TOP. Retry also marks the
 * rewrite as used and sets the scan purpose to rewriting.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.CardSelectedInfo;
import com.ellato.cardloadplugin.model.OrderOnPayInfo;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.util.StringUtil;

public class TransResultConfirmActivity extends Activity implements View.OnClickListener {

	private ImageView image_log;
	private TextView tv_card_id1;
	private TextView tv_ballance;
	private TextView tv_load_result;
	private ImageView img_write_card;
	private Button bt_ok, bt_retry;
	private TextView tv_tips;
	private int cardType;

	private void findView() {
		image_log = (ImageView) findViewById(R.id.image_log);
		// Card types not listed here keep the logo from the layout.
		if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOT) {
			image_log.setImageResource(R.drawable.huaian_log);
		} else if (cardType == CardSelectedInfo.CARD_APP_TYPE_MOC || cardType == CardSelectedInfo.CARD_APP_TYPE_EP) {
			image_log.setImageResource(R.drawable.jianghuaitong_log);
		}

		tv_card_id1 = (TextView) findViewById(R.id.tv_card_id1);
		tv_card_id1.setText(CustomerApplication.cardInfo.getCardIdForDisplay());
		tv_ballance = (TextView) findViewById(R.id.tv_ballance);
		tv_ballance.setText("钱包余额：" + StringUtil.longMoney2String(CustomerApplication.cardInfo.getBallance()));
		tv_load_result = (TextView) findViewById(R.id.tv_load_result);
		tv_load_result.setText(CustomerApplication.orderOnPayInfo.getTransResTips());

		img_write_card = (ImageView) findViewById(R.id.img_write_card);

		bt_ok = (Button) findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(this);
		bt_retry = (Button) findViewById(R.id.bt_retry);
		bt_retry.setOnClickListener(this);

		tv_tips = (TextView) findViewById(R.id.tv_tips);

		int writeCardRes = CustomerApplication.orderOnPayInfo.getWriteCardRes();
		if (writeCardRes == OrderOnPayInfo.WRITE_CARD_RES_WRITE_SUCCESS) {
			tv_tips.setText("圈存成功");
			img_write_card.setImageResource(R.drawable.load_success);
			bt_retry.setVisibility(View.GONE);
		} else {
			tv_tips.setText("圈存失败");
			img_write_card.setImageResource(R.drawable.load_failed);
			if (writeCardRes == OrderOnPayInfo.WRITE_CARD_RES_PAY_SUCCESS_WRITE_FAILED) {
				// A count of 0 means no rewrite has been tried yet, so OK is hidden and the user
				// can only retry. After one rewrite, only OK is left.
				if (CustomerApplication.orderOnPayInfo.getReWriteNums() == 0) {
					bt_ok.setVisibility(View.GONE);
				} else {
					bt_retry.setVisibility(View.GONE);
				}
			} else {
				bt_retry.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_trans_result_confirm);

		cardType = CustomerApplication.cardInfo.getCardAppType();

		findView();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// It acts only on key release, so one press makes one navigation. The event is still
		// passed to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				Intent intent = new Intent(this, ScanningCardActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		if (v.getId() == R.id.bt_ok) {
			intent = new Intent(this, ScanningCardActivity.class);
		} else if (v.getId() == R.id.bt_retry) {
			// The rewrite is marked as used, so if the write fails again this screen offers only
			// OK.
			CustomerApplication.orderOnPayInfo.setReWriteNums(1);
			CustomerApplication.scanPurpuse = Constant.SCAN_CARD_FOR_LOAD_REWRITE_CARD;
			intent = new Intent(this, ScanningCardActivity.class);
		}
		// CLEAR_TOP removes the activities above an existing ScanningCardActivity instead of
		// stacking a new one on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
