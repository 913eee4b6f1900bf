package com.ellato.protocol.zs.load;

import com.ellato.protocol.zs.BaseMessage;

import java.util.Map;

/** Creates a load order: the card, the amount to load and the amount to pay (fen), the pay way. */
public class CreateOrderRequest extends BaseMessage {

	private String phoneInfo;
	private String payWay;
	private String cardNo;
	private String loadAmt;
	private String payAmt;

	public void setPhoneInfo(String phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setLoadAmt(String loadAmt) {
		this.loadAmt = loadAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		put(param, "phoneInfo", phoneInfo);
		put(param, "payWay", payWay);
		put(param, "cardNo", cardNo);
		put(param, "loadAmt", loadAmt);
		put(param, "payAmt", payAmt);
	}
}
