/*
 * Decodes the public information file used when fpi is absent, turning a 30-byte layout into
 * hex-string and byte fields.
 */
package com.ellato.cardloadplugin.model;

import com.ellato.util.StringUtil;

/**
 * 公共信息
 */
public class FilePublicInfoMOT {
	
	public String cardIssuerCode;	//发卡方代码，8Byte
	public String cityCode;			//地市代码，2Byte，位于发卡方代码内
	public byte    appType;			//应用类型，1Byte
	public byte    appVersion;		//应用版本号，1Byte
	public String  cardSerialsId; 	//卡内序列号，10Byte
	public String  appValidDateBeg; //应用有效期起，4Byte
	public String  appValidDateEnd; //应用有效期止，4Byte
	public String  selfFCI;			//自有 FCI 数据， 2Byte
	
	
	/**
	 * cityCode is read from bytes 2–3 without moving pos, so it repeats hex characters 4–7 of
	 * cardIssuerCode. Parsing then continues at 8 with appType, 9 appVersion, the 10-byte serial
	 * at 10–19 (20 hex digits), the dates at 20–23 and 24–27, and selfFCI at 28–29.
	 */
	public void parseContent(byte[] val){
		int pos = 0;
		cardIssuerCode = StringUtil.byteArrayToHexString(val, pos, 8);
		
		cityCode = StringUtil.byteArrayToHexString(val, pos + 2, 2);
		pos += 8;
		
		appType = val[pos++];
		appVersion = val[pos++];
		cardSerialsId = StringUtil.byteArrayToHexString(val, pos, 10);
		pos += 10;
		
		appValidDateBeg = StringUtil.byteArrayToHexString(val, pos, 4);
		pos += 4;
		
		appValidDateEnd = StringUtil.byteArrayToHexString(val, pos, 4);
		pos += 4;
		
		selfFCI = StringUtil.byteArrayToHexString(val, pos, 2);
		pos+=2;
	}


	
	public byte getAppType() {
		return appType;
	}

	public String getAppValidDateBeg() {
		return appValidDateBeg;
	}

	public String getAppValidDateEnd() {
		return appValidDateEnd;
	}

	public byte getAppVersion() {
		return appVersion;
	}

	public String getCardIssuerCode() {
		return cardIssuerCode;
	}

	public String getCardSerialsId() {
		return cardSerialsId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getSelfFCI() {
		return selfFCI;
	}
	
}
