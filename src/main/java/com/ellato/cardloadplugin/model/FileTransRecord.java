/*
 * Holds one 23-byte transaction record from the card. compareTo sorts records newest first, and
 * CardRecordAdapter displays them.
 */
package com.ellato.cardloadplugin.model;

import com.ellato.util.StringUtil;

/**
 * 交易记录
 */

public class FileTransRecord implements Comparable {
	
	public String transId;	//交易序号
	public String rfuOrOverdrawLimt;	//透支限额／预留
	public int transMoney;	//交易金额
	public byte transType;	//交易类型
	public String terminalId;	//终端机编号
	public String transDate; //交易日期
	public String transTime; //交易时间
	
	/**
	 * The date and time hex digits (8 plus 6) are turned back into 7 bytes and compared with the
	 * other record first, which reverses the order so later timestamps sort earlier. A
	 * non-FileTransRecord argument throws ClassCastException.
	 */
	@Override
	public int compareTo(Object another) {

		byte[] a = StringUtil.hexStringToByteArray(this.transDate + this.transTime);
		FileTransRecord anotherRecord = (FileTransRecord) another;
		//按交易时间倒序
		byte[] b = StringUtil.hexStringToByteArray(anotherRecord.transDate + anotherRecord.transTime);
		return StringUtil.byteArrayCompare(b, 0, a, 0, (short)b.length);
	}

	/**
	 * Offsets are: 0–1 id, 2–4 reserved or overdraw limit, 5–8 amount, 9 type, 10–15 terminal,
	 * 16–19 date and 20–22 time. The amount is read big-endian through hex, so bytes 00 00 01 F4
	 * give 500.
	 */
	public void parseContent(byte[] val){
		int pos = 0;
		transId = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		rfuOrOverdrawLimt = StringUtil.byteArrayToHexString(val, pos, 3);
		pos += 3;
		
		transMoney = Integer.parseInt(StringUtil.byteArrayToHexString(val, pos, 4),16);
		pos += 4;
		
		transType = val[pos++];

		terminalId = StringUtil.byteArrayToHexString(val, pos, 6);
		pos += 6;
		
		transDate = StringUtil.byteArrayToHexString(val, pos, 4);
		pos += 4;
		
		transTime = StringUtil.byteArrayToHexString(val, pos, 3);
		pos += 3;
		
	}

	public String getRfuOrOverdrawLimt() {
		return rfuOrOverdrawLimt;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransId() {
		return transId;
	}

	public int getTransMoney() {
		return transMoney;
	}

	public String getTransTime() {
		return transTime;
	}

	public byte getTransType() {
		return transType;
	}
	
	
}
