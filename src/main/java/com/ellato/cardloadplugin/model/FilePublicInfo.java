/*
 * Decodes the public information file into public fields, most of them uppercase-or-lowercase hex
 * strings from StringUtil. CardSelectedInfo prefers this object over FilePublicInfoMOT for the
 * serial and validity dates.
 */
package com.ellato.cardloadplugin.model;

import com.ellato.util.StringUtil;

public class FilePublicInfo {

	public String cardIssuerCode;	//发卡方代码
	public String cityCode;
	public String industryCode; //行业代码
	public String rfu1;
	public byte    invalidFlag;   //作废标识
	public byte    appVersion;
	public String  exchangeFlag;
	public String  cardSerialsId; //卡内序列号
	public String  appValidDateBeg; //应用有效期起
	public String  appValidDateEnd; //应用有效期止

	/**
	 * Reads sequential fixed offsets and needs at least 28 bytes. The two-byte fields sit at 0, 2
	 * and 4, with rfu1 at 6. invalidFlag is at 8, appVersion at 9 and exchangeFlag at 10–11. The
	 * 8-byte serial at 12–19 gives 16 hex digits, the last 8 of which getCardIdForDisplay
	 * converts. The validity dates at 20–23 and 24–27 give 8 hex digits each.
	 */
	public void parseContent(byte[] val){
		int pos = 0;
		cardIssuerCode = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		cityCode = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		industryCode = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		rfu1 = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		invalidFlag = val[pos++];
		
		appVersion = val[pos++];
		exchangeFlag = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		cardSerialsId = StringUtil.byteArrayToHexString(val, pos, 8);
		pos += 8;
		
		appValidDateBeg = StringUtil.byteArrayToHexString(val, pos, 4);
		pos += 4;
		
		appValidDateEnd = StringUtil.byteArrayToHexString(val,pos, 4);
		pos += 4;
		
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

	public String getExchangeFlag() {
		return exchangeFlag;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public byte getInvalidFlag() {
		return invalidFlag;
	}

	public String getRfu1() {
		return rfu1;
	}
	
}
