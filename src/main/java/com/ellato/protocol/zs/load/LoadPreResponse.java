package com.ellato.protocol.zs.load;

import com.ellato.protocol.zs.BaseResponse;

import java.util.Map;

/** The paid order still to be written to the card: its number and amount (fen). */
public class LoadPreResponse extends BaseResponse {

	private String amt;
	private String orderNo;

	public String getAmt() {
		return amt;
	}

	public String getOrderNo() {
		return orderNo;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		super.putSignFields(param);
		put(param, "amt", amt);
		put(param, "orderNo", orderNo);
	}
}
