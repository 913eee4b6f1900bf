package com.ellato.protocol.zs.load;

import com.ellato.protocol.zs.BaseMessage;

import java.util.Map;

/**
 * One round of writing a load: the card's answers to the last APDUs (apdus, comma separated) and the
 * round (transSeq) the server gave, with the order and card it is for.
 */
public class LoadRequest extends BaseMessage {

	private String aid;
	private String apdus;
	private String cardNo;
	private int cardType;
	private int loadAmt;
	private String ordId;
	private String payId;
	private String ats;
	private String transSeq;
	private String phoneInfo;

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setApdus(String apdus) {
		this.apdus = apdus;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setLoadAmt(int loadAmt) {
		this.loadAmt = loadAmt;
	}

	public void setOrdId(String ordId) {
		this.ordId = ordId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public void setAts(String ats) {
		this.ats = ats;
	}

	public void setTransSeq(String transSeq) {
		this.transSeq = transSeq;
	}

	public void setPhoneInfo(String phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		put(param, "aid", aid);
		put(param, "apdus", apdus);
		put(param, "cardNo", cardNo);
		put(param, "cardType", cardType);
		put(param, "loadAmt", loadAmt);
		put(param, "ordId", ordId);
		put(param, "payId", payId);
		put(param, "ats", ats);
		put(param, "transSeq", transSeq);
		put(param, "phoneInfo", phoneInfo);
	}
}
