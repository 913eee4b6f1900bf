/*
 * Holds what has been read from the currently selected card: the app type, the parsed card files,
 * the transaction list, the aid, the ballance and the history bytes. The card id and validity
 * getters take their values from fpi when it is set, otherwise from fpiMOT, and return null when
 * neither is set. isHuaiAnCard checks fpi first and otherwise checks fmiMOT. clearCardInfo resets
 * the ballance and the parsed files but keeps cardAppType, aid, historyBytes and pbInfo.
 */
package com.ellato.cardloadplugin.model;

import java.util.List;

public class CardSelectedInfo {
	
	/**
	 * 卡片应用
	 */
	public static final int CARD_APP_TYPE_EP = 0;		//EP
	public static final int CARD_APP_TYPE_MOC = 1;		//MOC
	public static final int CARD_APP_TYPE_MOT = 2;		//MOT
	
	/**
	 * City codes are kept as hex text and compared case-insensitively with the hex strings
	 * produced when the files are parsed.
	 */
	public static final String CITY_CODE_HUAIAN_MOC_AND_EP ="2230";	//16进制
	public static final String CITY_CODE_HONGZE_MOC_AND_EP ="2231";	//16进制
	public static final String CITY_CODE_YUZHI_MOC_AND_EP ="2117";	//16进制
	public static final String CITY_CODE_JINHU_MOC_AND_EP ="2116";	//16进制
	public static final String CITY_CODE_LIANSHUI_MOC_AND_EP = "2234";
	
	public static final String CITY_CODE_JIANGSU_MOT = "3080";
	
	private int cardAppType;
	
	private FilePublicInfo fpi;
	private FileCardHolderInfoMOT fchiMOT;
	private FileManageInfoMOT fmiMOT;
	private FilePublicInfoMOT fpiMOT;
	private PublisherBasicInfo pbInfo;
	private List<FileTransRecord> transRecords;
	
	private String aid;
	private int ballance = 0;
	private String historyBytes;
	
	public void clearCardInfo(){
		this.ballance = 0;
		this.fchiMOT = null;
		this.fmiMOT = null;
		this.fpi = null;
		this.fpiMOT = null;
		this.transRecords = null;
	}
	
	/**
	 * fpi takes precedence, so if both files are set the fpiMOT serial is ignored.
	 */
	public String getCardId(){
		
		if(this.fpi!=null)
			return this.fpi.getCardSerialsId();
		else if(this.fpiMOT!=null)
			return this.fpiMOT.getCardSerialsId();
		return null;
	}
	
	/**
	 * For app type 2 the result is everything after the first '0': for "1230456" the scan stops at
	 * index 3 and returns "456". If there is no '0', i ends at the length and an empty string is
	 * returned. For other types the last 8 hex digits are read as a base-16 number behind a fixed
	 * prefix, so a serial ending "000000FF" gives "22300000255".
	 */
	public String getCardIdForDisplay(){
		String cardId = getCardId();
		if(this.cardAppType==2){
			//取第一个"0"之后的部分
			int i =0;
			for(; i < cardId.length()-1;i++ ){
				if(cardId.substring(i, i+1).equalsIgnoreCase("0"))
					break;
			}
			i++;
			return cardId.substring(i);
		}
		//后8位16进制转为10进制，加固定前缀
		return "22300000"+String.valueOf(Long.parseLong(cardId.substring(cardId.length()-8), 16));
	}
	
	public String getValidDateBeg(){
		
		if(this.fpi!=null)
			return this.fpi.getAppValidDateBeg();
		else if(this.fpiMOT!=null)
			return this.fpiMOT.getAppValidDateBeg();
		return null;
	}
	
	public String getValidDateEnd(){
		
		if(this.fpi!=null)
			return this.fpi.getAppValidDateEnd();
		else if(this.fpiMOT!=null)
			return this.fpiMOT.getAppValidDateEnd();
		return null;
	}
	
	/**
	 * When fpi is set, only the Huaian code matches. Otherwise fmiMOT is checked against five
	 * codes, and fpiMOT plays no part. A non-matching fpi returns false even if fmiMOT would
	 * match.
	 */
	public boolean isHuaiAnCard(){
		if(this.fpi!=null){
			if(this.fpi.getCityCode().equalsIgnoreCase(CITY_CODE_HUAIAN_MOC_AND_EP))
				return true;
		}else if(this.fmiMOT!=null){
			if(this.fmiMOT.getCityCode().equalsIgnoreCase(CITY_CODE_JIANGSU_MOT)
					|| this.fmiMOT.getCityCode().equalsIgnoreCase(CITY_CODE_LIANSHUI_MOC_AND_EP)
					|| this.fmiMOT.getCityCode().equalsIgnoreCase(CITY_CODE_HONGZE_MOC_AND_EP)
					|| this.fmiMOT.getCityCode().equalsIgnoreCase(CITY_CODE_YUZHI_MOC_AND_EP)
					|| this.fmiMOT.getCityCode().equalsIgnoreCase(CITY_CODE_JINHU_MOC_AND_EP))
				return true;
		}
		return false;
	}
	
	public String getAid() {
		return aid;
	}
	public int getBallance() {
		return ballance;
	}
	public int getCardAppType() {
		return cardAppType;
	}
	public FileCardHolderInfoMOT getFchiMOT() {
		return fchiMOT;
	}
	public FileManageInfoMOT getFmiMOT() {
		return fmiMOT;
	}
	public FilePublicInfo getFpi() {
		return fpi;
	}
	public FilePublicInfoMOT getFpiMOT() {
		return fpiMOT;
	}
	public String getHistoryBytes() {
		return historyBytes;
	}
	public PublisherBasicInfo getPbInfo() {
		return pbInfo;
	}
	public List<FileTransRecord> getTransRecords() {
		return transRecords;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public void setBallance(int ballance) {
		this.ballance = ballance;
	}
	public void setCardAppType(int cardAppType) {
		this.cardAppType = cardAppType;
	}
	public void setFchiMOT(FileCardHolderInfoMOT fchiMOT) {
		this.fchiMOT = fchiMOT;
	}
	public void setFmiMOT(FileManageInfoMOT fmiMOT) {
		this.fmiMOT = fmiMOT;
	}
	public void setFpi(FilePublicInfo fpi) {
		this.fpi = fpi;
	}
	public void setFpiMOT(FilePublicInfoMOT fpiMOT) {
		this.fpiMOT = fpiMOT;
	}
	public void setHistoryBytes(String historyBytes) {
		this.historyBytes = historyBytes;
	}
	public void setPbInfo(PublisherBasicInfo pbInfo) {
		this.pbInfo = pbInfo;
	}
	public void setTransRecords(List<FileTransRecord> transRecords) {
		this.transRecords = transRecords;
	}
	
}
