package com.ellato.protocol.zs.biz;

import com.ellato.protocol.zs.BaseMessage;

import java.util.Map;

/** Asks for the pay ways and their commission rates. */
public class PayRatesRequest extends BaseMessage {

	@Override
	protected void putSignFields(Map<String, String> param) {
	}
}
