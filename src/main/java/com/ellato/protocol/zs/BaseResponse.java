package com.ellato.protocol.zs;

import java.util.Map;

/**
 * A top-up server answer: respCode ("00" = success) and respDesc, signed with the rest.
 */
public abstract class BaseResponse extends BaseMessage {

	private String respCode;
	private String respDesc;

	public String getRespCode() {
		return respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		put(param, "respCode", respCode);
		put(param, "respDesc", respDesc);
	}
}
