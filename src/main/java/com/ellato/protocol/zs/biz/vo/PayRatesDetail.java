package com.ellato.protocol.zs.biz.vo;

/** One pay way (its PayMode number as text), whether it is in use (1) and its commission rate. */
public class PayRatesDetail {

	private String payWay;
	private int used;
	private Double rates;

	public String getPayWay() {
		return payWay;
	}

	public int getUsed() {
		return used;
	}

	public Double getRates() {
		return rates;
	}
}
