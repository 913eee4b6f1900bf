package com.ellato.protocol.zs.load;

import com.ellato.protocol.zs.BaseResponse;

import java.util.Map;

/** The created order: its number, the amount to load (fen) and the pay parameters (a=b&c=d...). */
public class CreateOrderResponse extends BaseResponse {

	private String param;
	private String orderNo;
	private String amt;

	public String getParam() {
		return param;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getAmt() {
		return amt;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		super.putSignFields(param);
		put(param, "param", this.param);
		put(param, "orderNo", orderNo);
		put(param, "amt", amt);
	}
}
