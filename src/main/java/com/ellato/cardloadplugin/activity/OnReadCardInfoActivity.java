/*
 * Reads a transit or e-purse card through NFC or a Bluetooth reader, stores what it finds in the
 * shared CustomerApplication.cardInfo, and moves on to the next screen. onCreate picks the
 * channel: for NFC it wraps the IsoDep tag carried by the launching intent, and for Bluetooth it
 * posts a delayed message that shows a confirmation popup before connecting. goOnRead runs the
 * APDU sequence on a worker thread and ends by marking the progress dialog finished or failed.
 * mHandler then opens the details screen, or, when the scan was for a reload, starts a pre-load
 * task whose result arrives at preEPLoadHandler.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.CardSelectedInfo;
import com.ellato.cardloadplugin.model.FileCardHolderInfoMOT;
import com.ellato.cardloadplugin.model.FileManageInfoMOT;
import com.ellato.cardloadplugin.model.FilePublicInfo;
import com.ellato.cardloadplugin.model.FilePublicInfoMOT;
import com.ellato.cardloadplugin.model.FileTransRecord;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.cardloadplugin.model.PublisherBasicInfo;
import com.ellato.cardloadplugin.syncTask.PreLoadTask;
import com.ellato.cardloadplugin.util.APDUCmdTool;
import com.ellato.cardloadplugin.util.Constant;
import com.ellato.cardloadplugin.util.NFCReaderProvider;
import com.ellato.cardloadplugin.util.ToastUtil;
import com.ellato.cardloadplugin.widget.MyProgressDialog;
import com.ellato.sdkBleReaderPlk.BLEReaderProvider;
import com.ellato.sdkBleReaderPlk.BLEStatusListener;
import com.ellato.util.Channel;
import com.ellato.util.Logz;
import com.ellato.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * <ul>
 * <li>功能:读卡片信息中...</li>
 * </ul>
 */

public class OnReadCardInfoActivity extends Activity implements BLEStatusListener{

	/**
	 * Set to this activity in onCreate and used for intents, toasts and dialogs, including inside
	 * the handlers.
	 */
	private Context mContext;

	private TextView tv_info;

	private ImageView img_nfc, img_ble;

	/**
	 * Active reader channel, set in readCardInfo for NFC or by the popup's OK button for
	 * Bluetooth, and copied to CustomerApplication.channel on success so later screens reuse the
	 * same connection.
	 */
	private Channel channel;
	private NFCReaderProvider nfcReader;

	/**
	 * Replaced on each goOnRead and preEPLoad call, so the handlers always act on whichever dialog
	 * was created last.
	 */
	private MyProgressDialog progressBar;
	/**
	 * Kept in a field so both popup buttons can dismiss it from their listeners.
	 */
	private PopupWindow window;

	private void findView() {
		tv_info = (TextView) findViewById(R.id.text_info);
		img_nfc = (ImageView) findViewById(R.id.img_nfc);
		img_ble = (ImageView) findViewById(R.id.img_ble);
		// Only the icon for the configured channel stays visible; INVISIBLE still keeps its layout
		// space.
		if (CustomerApplication.channelType == Constant.CHANNEL_TYPE_BLE) {
			img_nfc.setVisibility(View.INVISIBLE);
		} else {
			img_ble.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Resets the card, then sends three SELECT commands in fixed order (MOT EP, MOC, non-MOT EP)
	 * and keeps the first that answers 9000, recording its type and AID in cardInfo. Returns false
	 * on a null ATR, when none match, or on any exception. The matched application is left
	 * selected for the commands that follow.
	 */
	private boolean getCardAppBySelectAID( Channel channel) {
		try {
			byte[] atr = channel.resetCard();
			if (atr == null) {
				return false;
			}

			byte[] resp_select = channel.transmitAPDU(
					Constant.CMD_SELECT_AID_MOT_EP, 10 * 1000);
			if (StringUtil.checkSWofResp(resp_select, (byte) 0x90, (byte) 0x00)) {
				// mot EP卡
				CustomerApplication.cardInfo
						.setCardAppType(CardSelectedInfo.CARD_APP_TYPE_MOT);
				// The AID is cut from the SELECT command itself by skipping its 5-byte header
				// (CLA, INS, P1, P2, Lc); for example a 12-byte command yields 7 AID bytes, stored
				// as 14 hex characters.
				byte[] aid = StringUtil.subBytes(
						Constant.CMD_SELECT_AID_MOT_EP, (short) 5,
						(short) (Constant.CMD_SELECT_AID_MOT_EP.length - 5));
				CustomerApplication.cardInfo.setAid(StringUtil
						.byteArrayToHexString(aid));
				CustomerApplication.cardInfo
						.setCardAppType(CardSelectedInfo.CARD_APP_TYPE_MOT);
				return true;
			}
			resp_select = channel.transmitAPDU(Constant.CMD_SELECT_AID_MOC,
					10 * 1000);
			if (StringUtil.checkSWofResp(resp_select, (byte) 0x90, (byte) 0x00)) {
				// mot 城通卡
				CustomerApplication.cardInfo
						.setCardAppType(CardSelectedInfo.CARD_APP_TYPE_MOC);
				byte[] aid = StringUtil.subBytes(Constant.CMD_SELECT_AID_MOC,
						(short) 5,
						(short) (Constant.CMD_SELECT_AID_MOC.length - 5));
				CustomerApplication.cardInfo.setAid(StringUtil
						.byteArrayToHexString(aid));
				CustomerApplication.cardInfo
						.setCardAppType(CardSelectedInfo.CARD_APP_TYPE_MOC);
				return true;
			}
			resp_select = channel
					.transmitAPDU(Constant.CMD_SELECT_AID_EP, 10 * 1000);
			if (StringUtil.checkSWofResp(resp_select, (byte) 0x90, (byte) 0x00)) {
				// 非MOT EP卡
				CustomerApplication.cardInfo
						.setCardAppType(CardSelectedInfo.CARD_APP_TYPE_EP);
				byte[] aid = StringUtil.subBytes(Constant.CMD_SELECT_AID_EP,
						(short) 5,
						(short) (Constant.CMD_SELECT_AID_EP.length - 5));
				CustomerApplication.cardInfo.setAid(StringUtil
						.byteArrayToHexString(aid));
				CustomerApplication.cardInfo
						.setCardAppType(CardSelectedInfo.CARD_APP_TYPE_EP);
				return true;
			}
		} catch (Exception e) {
			return false;
		}

		return false;
	}

	/**
	 * Takes the tag from the intent that started this activity; if the intent carries no tag, a
	 * null IsoDep is passed to NFCReaderProvider as is.
	 */
	private NFCReaderProvider getNfcReader() {
		Intent intent = this.getIntent(); //获取已经启动此界面的Intent  
		Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);  
		IsoDep isodep = null; 
		if(tagFromIntent!=null){
		    isodep = IsoDep.get(tagFromIntent);
		}
		nfcReader = new NFCReaderProvider(isodep);
		return nfcReader;
	}

	/**
	 * Shows a centered popup asking the user to place the card on the Bluetooth reader. OK
	 * connects and starts reading; Cancel closes the activity.
	 */
	private void getOutsideCardInfoByBLE(){
		
		LayoutInflater inflater = LayoutInflater.from(getBaseContext());
		View view = inflater.inflate(R.layout.dialog_customer_tips,
				null);
		TextView tip_num = (TextView)view.findViewById(R.id.tv_tips);
		tip_num.setText("请确认IC卡已放置在蓝牙读卡器上！");
		Button buttonNFC = (Button) view.findViewById(R.id.button_ok);
		buttonNFC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				// This activity is passed as the status listener, which is how onConnectionLost
				// can be called for this connection.
				channel = BLEReaderProvider.getInstance(getApplication(), OnReadCardInfoActivity.this, true);
				goOnRead(channel);
			}
		});
		Button buttonBLE = (Button) view.findViewById(R.id.button_cancel);
		buttonBLE.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				OnReadCardInfoActivity.this.finish();
			}
		});
		window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// A focusable popup takes key and touch input away from the activity while it is shown.
		window.setFocusable(true);
		// 0xffffff has a zero alpha byte, so this background is fully transparent.
		ColorDrawable dw = new ColorDrawable(0xffffff);
		window.setBackgroundDrawable(dw);
		// Dims the activity while the popup is open; the dismiss listener below sets the alpha
		// back to 1 on every dismissal, by either button.
		backgroundAlpha(0.5f);
		window.showAtLocation((View) findViewById(R.id.rl_parent), Gravity.CENTER, 0, 0);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
	}
	
	/**
	 * Only message 0 is handled. It is posted with a 500 ms delay from readCardInfo, so the popup
	 * is shown after onCreate has returned and the parent view is attached, not during onCreate.
	 */
	private Handler popupHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if(msg.what == 0) {
				getOutsideCardInfoByBLE();
			}
		}
	};
	
	//交易记录文件的SFI
	private byte[] sfis_trans_record_moc = new byte[]{
			0x18,
			0x10,
			0x1A
	};
	/**
	 * MOT cards have one transaction-record file; the MOC list above, with three SFIs, is also
	 * used for non-MOT EP cards.
	 */
	private byte[] sfis_trans_record_mot = new byte[]{
			0x18
	};

	
	/**
	 * This is called from onCreate or a click listener. The progress dialog is shown here, and the
	 * APDUs, each with a 10 s timeout, run on a worker thread; the outcome reaches mHandler through
	 * the progress dialog's report.
	 */
	private void goOnRead(Channel channel) {
		progressBar = new MyProgressDialog(this, "", "读取中，请稍候...", 0,
				mHandler);
		progressBar.show();

		// Each transmitAPDU may block for up to 10 s, so the sequence runs off the main thread and
		// reports only through progressBar.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 读卡并复位
				byte[] atr = channel.resetCard();
				// A null ATR skips every read and falls through to the failure report at the end.
				if (atr != null) {
					CustomerApplication.cardInfo.setHistoryBytes(StringUtil
							.byteArrayToHexString(atr));
					try {
						// 读发卡方基本信息
						byte[] resp_bytes = channel.transmitAPDU(Constant.CMD_SELECT_MF,
								10 * 1000);
						// Selecting MF and reading SFI 05 is optional: a failure here does not
						// stop the read, and pbInfo is then not set.
						if (StringUtil.checkSWofResp(resp_bytes, (byte) 0x90, (byte) 0x00)) {
							// 选择MF成功
							byte[] cmd_bytes = Constant.CMD_READ_SFI05_IN_MF;
							resp_bytes = channel.transmitAPDU(cmd_bytes, 10 * 1000);
							if (StringUtil.checkSWofResp(resp_bytes, (byte) 0x90,
									(byte) 0x00)) {
								PublisherBasicInfo oPBInfo = new PublisherBasicInfo();
								oPBInfo.parseContent(resp_bytes);
								CustomerApplication.cardInfo.setPbInfo(oPBInfo);
								Logz.e("PublisherBasicInfo", oPBInfo.toString());
							}
						}

						// Runs its own reset and selection; only when an application is found does
						// the data read go on.
						if (getCardAppBySelectAID(channel)) {
							// 成功识别到MOT或非MOT的EP卡
							// 清空缓存
							CustomerApplication.cardInfo.clearCardInfo();
							// 获取卡内余额
							byte[] cmd_get_ball = Constant.CMD_GET_EP_BALLANCE;
							byte[] resp_ball = channel.transmitAPDU(cmd_get_ball, 10 * 1000);
							Logz.e("transmitAPDU resp:",
									StringUtil.byteArrayToHexString(resp_ball));
							if (StringUtil.checkSWofResp(resp_ball, (byte) 0x90,
									(byte) 0x00)) {
								// The data bytes before the 2-byte status word are read as one
								// big-endian hex number, e.g. 00 00 27 10 90 00 gives "00002710"
								// and a balance of 10000. A value above Integer.MAX_VALUE makes
								// parseInt throw, which the outer catch turns into a failed read.
								int ball = Integer.parseInt(
										StringUtil.byteArrayToHexString(resp_ball, 0,
												resp_ball.length - 2), 16);
								CustomerApplication.cardInfo.setBallance(ball);
							} else {
								// A failed balance read stores 0 instead of stopping the read.
								CustomerApplication.cardInfo.setBallance(0);
							}

							//定义要读的交易记录文件
							byte[] sfis_trans_record = sfis_trans_record_mot;
							// For MOT cards, three binary files (SFI 21, 22 and 23) must all read
							// with 9000; any failure marks the dialog failed and returns.
							if (CustomerApplication.cardInfo.getCardAppType() == CardSelectedInfo.CARD_APP_TYPE_MOT) {
								//到这表示读的是MOT卡,要读卡应用公共信息文件和交易记录文件0x18
								sfis_trans_record = sfis_trans_record_mot;
								byte[] cmd_read_fpi_mot = APDUCmdTool.prepareCmdReadBinary(
										(byte) 21,
										(byte) 0,
										(byte) 30);

								resp_bytes = channel
										.transmitAPDU(cmd_read_fpi_mot, 10 * 1000);
								if (StringUtil.checkSWofResp(resp_bytes, (byte) 0x90,
										(byte) 0x00)) {
									FilePublicInfoMOT fpi_mot = new FilePublicInfoMOT();
									fpi_mot.parseContent(resp_bytes);
									CustomerApplication.cardInfo.setFpiMOT(fpi_mot);
								} else {
									progressBar.setExcept(true);
									// Returning inside the try still runs the finally block, so
									// the card is powered off on this path too.
									return;
								}
								byte[] cmd_read_fchi_mot = APDUCmdTool.prepareCmdReadBinary(
										(byte) 22,
										(byte) 0,
										(byte) 55);
								resp_bytes = channel.transmitAPDU(cmd_read_fchi_mot,
										10 * 1000);
								if (StringUtil.checkSWofResp(resp_bytes, (byte) 0x90,
										(byte) 0x00)) {
									FileCardHolderInfoMOT fchi_mot = new FileCardHolderInfoMOT();
									fchi_mot.parseContent(resp_bytes);
									CustomerApplication.cardInfo.setFchiMOT(fchi_mot);
								} else {
									progressBar.setExcept(true);
									return;
								}
								//读卡管理信息
								byte[] cmd_read_fmi_mot = APDUCmdTool.prepareCmdReadBinary(
										(byte) 23,
										(byte) 0,
										(byte) 60);
								resp_bytes = channel.transmitAPDU(cmd_read_fmi_mot,
										10 * 1000);
								if (StringUtil.checkSWofResp(resp_bytes, (byte) 0x90,
										(byte) 0x00)) {
									FileManageInfoMOT fmi_mot = new FileManageInfoMOT();
									fmi_mot.parseContent(resp_bytes);
									CustomerApplication.cardInfo.setFmiMOT(fmi_mot);
								} else {
									progressBar.setExcept(true);
									return;
								}
						
							} else if (CustomerApplication.cardInfo.getCardAppType() == CardSelectedInfo.CARD_APP_TYPE_MOC
									|| CustomerApplication.cardInfo.getCardAppType() == CardSelectedInfo.CARD_APP_TYPE_EP) {
								//到这表示读的是城通卡或非MOT的EP卡,要读卡应用公共信息文件和交易记录文件0x18/10/1A
								sfis_trans_record = sfis_trans_record_moc;
								// MOC and non-MOT EP cards read only the public-info file from SFI
								// 21, parsed with FilePublicInfo instead of the MOT type.
								byte[] cmd_read_fpi_mot = APDUCmdTool
										.prepareCmdReadBinary(
												(byte) 21,
												(byte) 0,
												(byte) 30);
								resp_bytes = channel
										.transmitAPDU(cmd_read_fpi_mot, 10 * 1000);
								if (StringUtil.checkSWofResp(resp_bytes, (byte) 0x90,
										(byte) 0x00)) {
									FilePublicInfo fpi = new FilePublicInfo();
									fpi.parseContent(resp_bytes);
									CustomerApplication.cardInfo.setFpi(fpi);
								} else {
									progressBar.setExcept(true);
									return;
								}
							}
							List<FileTransRecord> fileTransRecords = new ArrayList<FileTransRecord>();
							//读取交易记录
							int record_sfi_count = sfis_trans_record.length;
							for (int i = 0; i < record_sfi_count; i++) {
								byte sfi = sfis_trans_record[i];
								// Records 1 to 10 are read from each SFI; a byte counter is enough
								// because it never goes above 10.
								for (byte j = 1; j <= 10; j++) {
									byte[] cmd_read_trans_record = APDUCmdTool
											.prepareCmdReadRecord(j, sfi);
									byte[] resp_trans_record = channel.transmitAPDU(
											cmd_read_trans_record, 10 * 1000);
									// 读失败或记录全为0x00/0xFF时结束该文件
									if (!StringUtil.checkSWofResp(resp_trans_record,
											(byte) 0x90, (byte) 0x00)
											|| StringUtil.arrayCompareWithByte(
													resp_trans_record, 0,
													(short) (resp_trans_record.length - 2),
													(byte) 0x00)
											|| StringUtil.arrayCompareWithByte(
													resp_trans_record, 0,
													(short) (resp_trans_record.length - 2),
													(byte) 0xFF)) {
										// Stops only the current file: a failed status, or data
										// that is all 0x00 or all 0xFF, counts as the end of the
										// used records, and the loop moves to the next SFI.
										break;
									}
									FileTransRecord trans_record = new FileTransRecord();
									trans_record.parseContent(resp_trans_record);
									fileTransRecords.add(trans_record);
								}
							}
							//交易记录排序
							Collections.sort(fileTransRecords);
							// Records from all SFIs are merged and then sorted by
							// FileTransRecord's own ordering.
							CustomerApplication.cardInfo.setTransRecords(fileTransRecords);
							// The success report goes out here; the return skips the failure
							// report below, but the finally block still powers off the card.
							progressBar.setFinish(true);
							return;
						}

					} catch (Exception e) {
						// 读卡异常,按失败处理
					}finally{
						// Runs on every path after a successful reset, including early returns and
						// exceptions.
						channel.poverOffCard();
					}
				} else {
					Logz.e("goOnRead", "reset card failed");
				}
				// Reached on a null ATR, when no application is selected, or after a caught
				// exception.
				progressBar.setExcept(true);
			}
		}).start();
	}
	
	/**
	 * Changes the whole activity window's alpha; callers use 0.5 while a popup is open and 1 to
	 * restore it.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * Returns null for a reload scan, because preEPLoad opens the next screen itself once its task
	 * reports. The scan purpose is set back to read-details before that starts.
	 */
	public Intent getNextIntentAfterScanSuccess() {

		CustomerApplication.channel = channel;

		Intent nextIntent = null;
		if (CustomerApplication.scanPurpuse == Constant.SCAN_CARD_FOR_LOAD_REWRITE_CARD) {
			CustomerApplication.scanPurpuse = Constant.SCAN_CARD_FOR_READ_DETAILS;
			preEPLoad();
		} else {
			nextIntent = new Intent(mContext, CardDetailsActivity.class);
		}

		return nextIntent;
	}

	/**
	 * readDialog is saved before the switch because the success case can call preEPLoad, which
	 * replaces progressBar. The final setFinishAndNoNeedReport must reach the reading dialog, not
	 * the new pre-load one. ON_PROCESSING messages leave the dialog open.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			MyProgressDialog readDialog = progressBar;
			if (progressBar != null) {
				if (msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING)
					progressBar.dismss();
			}
			switch (msg.what) {
			case Constant.HANDLER_MSG_TYPE_SUCCESS:
				// 进入下一页面
				Intent nextIntent = getNextIntentAfterScanSuccess();
				if (nextIntent != null) {
					startActivity(nextIntent);
					OnReadCardInfoActivity.this.finish();
				}
				break;
			case Constant.HANDLER_MSG_TYPE_EXCEPTION:
				tv_info.setText("读取异常！");
				// A failed read closes the activity, so the error text is visible only briefly.
				OnReadCardInfoActivity.this.finish();
				break;
			case Constant.HANDLER_MSG_TYPE_TIMEOUT:
				// A timeout keeps the activity open and shows the message.
				tv_info.setText("读取超时！");
				break;
			default:
				// Any other message type is expected to carry its display text in msg.obj.
				tv_info.setText((String) msg.obj);
				break;
			}

			if (msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING)
				readDialog.setFinishAndNoNeedReport();

		};
	};

	/**
	 * Clears any earlier order id before the pre-load task runs; the task reports to
	 * preEPLoadHandler through the new dialog.
	 */
	private void preEPLoad() {
		progressBar = new MyProgressDialog(mContext, "", "请稍候...", 0,
				preEPLoadHandler);
		progressBar.show();

		CustomerApplication.orderOnPayInfo.setOrderId(null);
		new PreLoadTask(mContext).execute(preEPLoadHandler);
	}

	/**
	 * Here progressBar is the pre-load dialog. On success the payment mode is reset to unselected
	 * and the write-card screen opens without closing this activity.
	 */
	Handler preEPLoadHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (progressBar != null) {
				if (msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING)
					progressBar.dismss();
			}
			switch (msg.what) {
			case Constant.HANDLER_MSG_TYPE_SUCCESS:
				CustomerApplication.orderOnPayInfo
						.setPayModeSelected(PayMode.PAY_MODE_UNSELECTED);

				Intent intent = new Intent(mContext,
						WriteCardForLoadActivity.class);
				startActivity(intent);
				break;
			case Constant.HANDLER_MSG_TYPE_TIMEOUT:
				ToastUtil.showToast(mContext, "连接超时！");
				break;
			default:
				ToastUtil.showToast(mContext, (String) msg.obj);
				break;
			}

			if (msg.what != Constant.HANDLER_MSG_TYPE_ON_PROCESSING)
				progressBar.setFinishAndNoNeedReport();
		};
	};

	/**
	 * Bluetooth waits for the popup's OK before creating a channel; NFC starts reading at once
	 * with the tag from the intent.
	 */
	private void readCardInfo(){
		if(CustomerApplication.channelType == Constant.CHANNEL_TYPE_BLE){
			popupHandler.sendEmptyMessageDelayed(0,500);
		}else{
			channel =  getNfcReader();
			goOnRead(channel);
		}
	}
	
	@Override
	public void onConnectionLost() {
		// Called through the BLEStatusListener registered in the popup's OK handler; the read is
		// abandoned and the activity closes.
		Logz.e("onConnectionLost", "onConnectionLost");
		Toast.makeText(mContext, "连接已断开！", Toast.LENGTH_LONG).show();
		OnReadCardInfoActivity.this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; findView must then run before readCardInfo, because the
		// handlers write to tv_info.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_on_read_card_info);
		mContext = this;
		findView();
		readCardInfo();
	}

}
