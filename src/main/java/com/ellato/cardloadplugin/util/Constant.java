/*
 * Holds shared values for the card-load code: handler message codes, channel and scan-mode flags,
 * WeChat pay intent names, NFC tech-discovery filters, card command byte arrays, MIFARE key bytes
 * and server request paths. A static block fills the NFC filter fields, and the key byte arrays
 * are parsed at class load from the hex strings declared just above them.
 */
package com.ellato.cardloadplugin.util;

import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;

import com.ellato.util.StringUtil;

public class Constant {

	/**
	 * Message codes for handler callbacks; every value below is distinct, so a receiver can switch
	 * on them.
	 */
	public static final int HANDLER_MSG_TYPE_SUCCESS = 0;
	
	public static final int HANDLER_MSG_TYPE_SIGNATURE_FAILED = 1;
	
	public static final int HANDLER_MSG_TYPE_ON_PROCESSING = 101;
	
	public static final int HANDLER_MSG_TYPE_ON_SCANNED_DEVICE = 187;
	
	public static final int HANDLER_MSG_TYPE_NEED_CHANGE_ONLINE_PWD = 0xAA;

	public static final int HANDLER_MSG_TYPE_CANCELD = 0xFD;
	
	public static final int HANDLER_MSG_TYPE_TIMEOUT = 0xFE;
	
	public static final int HANDLER_MSG_TYPE_EXCEPTION = 0xFF;
	
	/**
	 * Which transport reaches the card: none, NFC or BLE.
	 */
	public static final int CHANNEL_TYPE_NONE = 0;
	public static final int CHANNEL_TYPE_NFC = 1;
	public static final int CHANNEL_TYPE_BLE = 2;
	
	/**
	 * Preference keys for the stored name and address of the bound BLE reader.
	 */
	public static final String PREFERENCE_KEY_BOUND_BLE_READER_NAME = "boundBleReaderName";
	public static final String PREFERENCE_KEY_BOUND_BLE_READER_ADDR = "boundBleReaderAddr";
	
	public static final int SCAN_CARD_FOR_READ_DETAILS = 0x01; //查询卡功能
	public static final int SCAN_CARD_FOR_LOAD_REWRITE_CARD = 0x11; //补写卡功能

	public static final int PAY_FEE_FOR_EP_LOAD = 0;
	public static final int PAY_FEE_FOR_ONLINE_LOAD = 2;

	public static final String WEIXIN_APP_ID = "WEIXIN_APP_ID_PLACEHOLDER";

	/**
	 * Names used for the WeChat pay result intent action and its extras.
	 */
	public static final String WXPAY_RESULT_ACTION = "wxpay_result_action";
	public static final String INTENT_WXPAY_RESULT = "wxPayResult";
	public static final String WXPAY_RESULT_ERROR_CODE = "errCode";

	/**
	 * Tech lists for NFC foreground dispatch, one single-entry array per tech, so a tag matching
	 * any one of them qualifies.
	 */
	public static String[][] TECHLISTS;

	public static IntentFilter[] FILTERS;

	static {
		// The IntentFilter constructor with a MIME type can throw MalformedMimeTypeException; the
		// empty catch swallows any exception and leaves the field not yet assigned null.
		try {
			TECHLISTS = new String[][] {
					// 依次为ISO-DEP，NFC-V，NFC-F，NdefFormatable，MifareClassic
					{ IsoDep.class.getName() },
					{ NfcV.class.getName() },
					{ NfcF.class.getName() },
					{ NdefFormatable.class.getName() },
					{ MifareClassic.class.getName() } };
			FILTERS = new IntentFilter[] { new IntentFilter(
					NfcAdapter.ACTION_TECH_DISCOVERED, "*/*") };
		} catch (Exception e) {
		}
	}
	
	
	//电子钱包
	public static byte[] CMD_SELECT_AID_EP = { (byte) 0x00,
			(byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte) 0x09,
							   (byte) 0xA0, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x03,
							   (byte) 0x86, (byte) 0x98, (byte) 0x07, (byte) 0x01 };
	
	/**
	 * Same bytes as CMD_SELECT_AID_EP but a separate array, so changing one leaves the other
	 * intact.
	 */
	public static byte[] CMD_SELECT_AID_MOC = { (byte) 0x00,
			(byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte) 0x09,
							   (byte) 0xA0, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x03,
							   (byte) 0x86, (byte) 0x98, (byte) 0x07, (byte) 0x01 };
	
	public static byte[] CMD_SELECT_AID_MOT_EP = { (byte) 0x00, 
							   (byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte) 0x08, 
							   (byte) 0xA0, (byte) 0x00, (byte) 0x00, (byte) 0x06, (byte) 0x32, 
							   (byte) 0x01, (byte) 0x01, (byte) 0x05 };

	public static byte[] CMD_SELECT_AID_MOT_PBOC = { (byte) 0x00, 
							   (byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte) 0x08, 
							   (byte) 0xA0, (byte) 0x00, (byte) 0x00, (byte) 0x06, (byte) 0x32, 
							   (byte) 0x01, (byte) 0x01, (byte) 0x06 };

	/**
	 * Same bytes that APDUCmdTool.prepareCmdGetBallance returns as hex.
	 */
	public static byte[] CMD_GET_EP_BALLANCE = { (byte) 0x80, 
							   (byte)0x5C, (byte) 0x00, (byte) 0x02, 
							   (byte) 0x04 };

	public static byte[] CMD_SELECT_MF = { (byte) 0x00, 
							   (byte) 0xA4, (byte) 0x00, (byte) 0x00, 
							   (byte) 0x02,(byte) 0x3F, (byte) 0x00 };
	
	public static byte[] CMD_READ_SFI05_IN_MF = { (byte) 0x00, 
							   (byte) 0xB0, (byte) 0x85, (byte) 0x00, (byte) 0x30 };

	public static String keyA = "000000000000";
	public static String keyA1 = "000000000000";
	public static String keyA2 = "000000000000";

	/**
	 * Static fields initialize in textual order, so the key strings above must stay declared
	 * before these parses.
	 */
	public static byte[] IssueKeyA = StringUtil.hexStringToByteArray(Constant.keyA);
	public static byte[] WalletKeyA = StringUtil.hexStringToByteArray(Constant.keyA1);
	public static byte[] PublicKeyA = StringUtil.hexStringToByteArray(Constant.keyA2);


	/**
	 * Paths only, with no host; loadRecordsUrl ends in ?cardNo= so the card number is appended
	 * directly.
	 */
	public static final String payRates = "/huaian-business/payRates/query.htm";
	public static final String createLoadOrderToEpWithWeixinUrl = "/huaian-business/createOrder/weixin.htm";
	public static final String createLoadOrderToEpWithAlipayUrl = "/huaian-business/createOrder/alipay.htm";
	public static final String preLoad = "/huaian-business/load/pre.htm";
	public static final String loadUrl ="/huaian-business/load/load.htm";
	public static final String loadRecordsUrl = "/huaian-business/query/recordList.htm?cardNo=";
	public static final String md5Salt = "MD5_SALT_PLACEHOLDER";

}
