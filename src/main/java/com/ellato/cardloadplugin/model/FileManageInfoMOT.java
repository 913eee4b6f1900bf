/*
 * Parses the 11-byte issuer information file into four hex-string fields and one raw card-type
 * byte. The caller must supply at least 11 bytes.
 */
package com.ellato.cardloadplugin.model;

import com.ellato.util.StringUtil;

/**
 * 发卡机构信息文件，长度(字节): 11字节
 */
public class FileManageInfoMOT {
	
	//以下字段为该文件实际内容
	
	private String internationalCode;	//国标
	private String provinceCode;		//省代码
	private String cityCode;			//地市代码
	private String exchangeCardType;	//交易卡类型
	private byte cardType;				//卡片类型标识
	
	/**
	 * The offsets are: 0–3 international code, 4–5 province, 6–7 city, 8–9 exchange card type and
	 * 10 card type. Each two-byte field becomes four hex characters; cityCode is the value
	 * isHuaiAnCard compares.
	 */
	public void parseContent(byte[] val){
		int pos = 0;
		internationalCode = StringUtil.byteArrayToHexString(val, pos, 4);
		pos += 4;
		
		provinceCode = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		cityCode = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		exchangeCardType = StringUtil.byteArrayToHexString(val, pos, 2);
		pos += 2;
		
		cardType = val[pos++];
		
	}

	public byte getCardType() {
		return cardType;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getExchangeCardType() {
		return exchangeCardType;
	}

	public String getInternationalCode() {
		return internationalCode;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

}
