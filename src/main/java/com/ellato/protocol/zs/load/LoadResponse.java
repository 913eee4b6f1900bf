package com.ellato.protocol.zs.load;

import com.ellato.protocol.zs.BaseResponse;

import java.util.Map;

/** The next APDUs to send to the card (none when the load is done), the round, and the new balance. */
public class LoadResponse extends BaseResponse {

	private String apdus;
	private String transSeq;
	private String balance;

	public String getApdus() {
		return apdus;
	}

	public String getTransSeq() {
		return transSeq;
	}

	public String getBalance() {
		return balance;
	}

	@Override
	protected void putSignFields(Map<String, String> param) {
		super.putSignFields(param);
		put(param, "apdus", apdus);
		put(param, "transSeq", transSeq);
		put(param, "balance", balance);
	}
}
