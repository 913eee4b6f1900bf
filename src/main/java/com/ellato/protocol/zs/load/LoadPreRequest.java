package com.ellato.protocol.zs.load;

import com.ellato.protocol.zs.BaseMessage;

import java.util.Map;

/** Asks whether the card has a paid order still to be written (rewrite of a load). */
public class LoadPreRequest extends BaseMessage {

	private String cardNo;
	private String phoneInfo;

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setPhoneInfo(String phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		put(param, "cardNo", cardNo);
		put(param, "phoneInfo", phoneInfo);
	}
}
