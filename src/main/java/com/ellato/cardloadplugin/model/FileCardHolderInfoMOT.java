package com.ellato.cardloadplugin.model;

import com.ellato.util.StringUtil;

import java.io.UnsupportedEncodingException;

/**
 * 持卡人信息
 */
public class FileCardHolderInfoMOT {
	
	private byte	   cardType;			//卡类型
	private byte       employeeFlag;		//员工标识
	private String 	   cardHolderName;		//持卡人姓名
	private String     cardHolderCertificateId;	//持卡人证件号
	private byte       cardHolderCertificateType;	//持卡人证件类型
	
	/**
	 * Fields sit at fixed offsets: 0, 1, name at 2, id at 22 and type at 54,
	 * and val needs at least 55 bytes.
	 */
	public void parseContent(byte[] val){
		
		int pos = 0;
		cardType = val[pos++];
		employeeFlag = val[pos++];
		
		try {
			pos = 2;
			// The name is decoded as UTF-8 using the length that getValidBytesLenth reports within
			// the 20-byte field at offset 2.
			short cardHolderNameLen = StringUtil.getValidBytesLenth(val, (short)pos, 
					(short)20, (byte)0x00, (byte)0x02);
			cardHolderName = new String(StringUtil.subBytes(val, (short)pos, cardHolderNameLen) , "utf-8");
			pos =22;
			short cardHolderCertificateIdLen = StringUtil.getValidBytesLenth(val, (short)pos, 
					(short)32, (byte)0x00, (byte)0x01);
			cardHolderCertificateId = new String(StringUtil.subBytes(val, (short)pos, cardHolderCertificateIdLen), "utf-8");
			
		} catch (UnsupportedEncodingException e) {
		}
		pos = 54;
		cardHolderCertificateType = val[pos++];
	}

	public String getCardHolderCertificateId() {
		return cardHolderCertificateId;
	}

	public byte getCardHolderCertificateType() {
		return cardHolderCertificateType;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public byte getCardType() {
		return cardType;
	}

	public byte getEmployeeFlag() {
		return employeeFlag;
	}
	
}
