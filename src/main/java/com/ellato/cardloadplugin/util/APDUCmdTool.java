/*
 * Builds card command APDUs as hex strings, converts them to bytes through StringUtil, and splits
 * card responses into data and the two trailing status bytes. Response helpers come in byte-array
 * and hex-string forms.
 */
package com.ellato.cardloadplugin.util;

import com.ellato.util.StringUtil;

public class APDUCmdTool {
	public static String getDataOfResp(byte[] resp) {
		// Passes the length minus two so the trailing status bytes are left out of the data.
		return StringUtil.byteArrayToHexString(resp, 0, resp.length-2);
	}
	
	public static String getSWofResp(byte[] resp) {
		// Two bytes are four hex characters, so the substring starts at length*2-4; a response
		// shorter than two bytes throws.
		return StringUtil.byteArrayToHexString(resp).substring(resp.length*2-4);
	}

	public static boolean isRespSuccess(String hexResp) {
		return getSWofResp(hexResp).equals("9000");
	}
	


	public static byte[] prepareCmdCreditForLoad(byte[] amt, byte[] mac1) {
		String creditCmd = "805200000B" + StringUtil.byteArrayToHexString(amt) + 
				StringUtil.byteArrayToHexString(mac1);
		return StringUtil.hexStringToByteArray(creditCmd);
	}
	
	public static byte[] prepareCmdInitialForLoad(byte keyVersion, String ballance, String terminalInfo) {
		return StringUtil.hexStringToByteArray("805000" + "02" + "0B" + StringUtil.byteToHexString(keyVersion) + ballance + terminalInfo);
	}

	public static byte[] prepareCmdGetTransactionProve(int recordNo) {
		String proveCmd = "805A000202" + StringUtil.byteArrayToHexString(StringUtil.int2HexBytes(recordNo, 2));
		return StringUtil.hexStringToByteArray(proveCmd);
	}
	
	//P2: SFI in the upper five bits, 0x04 = read by record number
	public static byte[] prepareCmdReadRecord(byte recordOrder, byte sfi) {
		// Example: sfi 0x15 shifts to 0xA8, stays 0xA8 under the mask, and gains 0x04 to give
		// 0xAC.
		String recordCmd = "00B2" + StringUtil.byteToHexString(recordOrder) + StringUtil.byteToHexString((byte)((sfi << 3) & 0xF8 | 0x04)) + "00";
		return StringUtil.hexStringToByteArray(recordCmd);
	}
	
	//读出SFI指定文件内的数据
	public static byte[] prepareCmdReadBinary(byte sfi, byte msb, byte lsb) {
		String readBinaryCmd = "00B0" + StringUtil.byteToHexString((byte)(0x80 | sfi)) + StringUtil.byteToHexString(msb) + StringUtil.byteToHexString(lsb);
		return StringUtil.hexStringToByteArray(readBinaryCmd);
	}
	
	public static byte[] prepareCmdSelectAid(String aid) {
		// The length byte counts bytes, not hex characters, so a 16-character AID gives 0x08.
		String selectCmd = "00A40400" + StringUtil.byteToHexString((byte)(aid.length() / 2)) + aid;
		return StringUtil.hexStringToByteArray(selectCmd);
	}
	
	/**
	 * Returns a hex string, unlike the byte-array builders; it holds the same bytes as
	 * Constant.CMD_GET_EP_BALLANCE.
	 */
	public static String prepareCmdGetBallance() {
		return "805C000204"; 
	}
	
	//additional method to process String resp
	public static String getDataOfResp(String resp) {
		// Drops the last four hex characters, which are the two status bytes; input under four
		// characters throws.
		return resp.substring(0, resp.length() - 4);
	}
	
	public static String getSWofResp(String resp) {
		return getSWofResp(StringUtil.hexStringToByteArray(resp));
	}


}
