package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.ellato.cardloadplugin.util.Constant;

/**
 * Start of the top-up: takes the server address (extra baseUrlIP), sets up the shared state and waits
 * for a card by NFC foreground dispatch; a card found goes on to OnReadCardInfoActivity, which reads it
 * (or, for scanPurpuse 17, writes the paid load again).
 */
public class ScanningCardActivity extends Activity {

	/** A setting that, when present, points the top-up at that server instead of the extra's address. */
	public static final String RECHARGE_URL_SETTING = "maas.rechargeUrl";

	private NfcAdapter nfcAdapter;
	private PendingIntent pendingIntent;
	private TextView tvTips;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		tvTips = new TextView(this);
		tvTips.setGravity(Gravity.CENTER);
		setContentView(tvTips);

		String baseUrlIP = getIntent().getStringExtra("baseUrlIP");
		if (baseUrlIP != null) {
			String setting = System.getProperty(RECHARGE_URL_SETTING, System.getProperty("maas.baseUrl"));
			CustomerApplication.setBaseUrlIP(setting != null ? setting.replaceFirst("/+$", "") : baseUrlIP);
		}
		CustomerApplication.getApp(getApplicationContext());

		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (nfcAdapter == null) {
			CustomerApplication.channelType = Constant.CHANNEL_TYPE_NONE;
			tvTips.setText("本机不支持NFC，无法读卡");
			return;
		}
		CustomerApplication.channelType = Constant.CHANNEL_TYPE_NFC;
		int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
		pendingIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags);
		showTips();
		onCardIntent(getIntent());
	}

	private void showTips() {
		if (!nfcAdapter.isEnabled()) {
			tvTips.setText("请先在系统设置中打开NFC");
		} else if (CustomerApplication.scanPurpuse == Constant.SCAN_CARD_FOR_LOAD_REWRITE_CARD) {
			tvTips.setText("请将需要补写的卡片贴近手机背面");
		} else {
			tvTips.setText("请将卡片贴近手机背面");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (nfcAdapter != null) {
			showTips();
			nfcAdapter.enableForegroundDispatch(this, pendingIntent, Constant.FILTERS, Constant.TECHLISTS);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (nfcAdapter != null) {
			nfcAdapter.disableForegroundDispatch(this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		onCardIntent(intent);
	}

	/** A card found by the dispatch goes on to be read; any other intent (a return here) just waits. */
	private void onCardIntent(Intent intent) {
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag == null) {
			return;
		}
		Intent read = new Intent(this, OnReadCardInfoActivity.class);
		read.putExtra(NfcAdapter.EXTRA_TAG, tag);
		startActivity(read);
	}
}
