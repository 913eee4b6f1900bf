package com.ellato.protocol.zs;

import java.util.HashMap;
import java.util.Map;

/**
 * What every top-up server message carries: charset, signType and sign. builderSignParam gives the
 * fields that are signed (the message's own fields plus these three) as text.
 */
public abstract class BaseMessage {

	private String charset;
	private String signType;
	private String sign;

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public Map<String, String> builderSignParam() {
		Map<String, String> param = new HashMap<>();
		putSignFields(param);
		put(param, "charset", charset);
		put(param, "signType", signType);
		put(param, "sign", sign);
		return param;
	}

	/** Puts the message's own signed fields. */
	protected abstract void putSignFields(Map<String, String> param);

	protected static void put(Map<String, String> param, String name, Object value) {
		if (value != null) {
			param.put(name, String.valueOf(value));
		}
	}
}
