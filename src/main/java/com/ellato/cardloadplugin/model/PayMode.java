/*
 * Describes one payment option: its name, its fee rate as a fraction, its drawable id and its
 * type. The static tables list five options in the same index order as PAY_MODE_ONLINE_PAY through
 * PAY_MODE_CBC_PAY.
 */
package com.ellato.cardloadplugin.model;

import com.ellato.cardloadplugin.R;

public class PayMode implements Comparable{
	
	/**
	 * payImgUrls and payNames are parallel arrays indexed by pay type, so index 3 is the union pay
	 * logo and name. Both must keep PAY_MODE_NUM entries.
	 */
	public static final int[] payImgUrls = new int[]{
		R.drawable.onlinepay64,
		R.drawable.zhifubao64,
		R.drawable.weixin64,
		R.drawable.unionpay64,
		R.drawable.cbc64
	};
	public static final String[] payNames = new String[]{
		"江淮好钱包",
		"支付宝支付",
		"微信支付",
		"银联支付",
		"建行支付"
	};
	public static final int PAY_MODE_NUM = 5;
	
	public static int PAY_MODE_UNSELECTED = -1;
	public static int PAY_MODE_ONLINE_PAY = 0;
	public static int PAY_MODE_ALI_PAY = 1;
	public static int PAY_MODE_WEIXIN_PAY = 2;
	public static int PAY_MODE_UNION_PAY = 3;
	public static int PAY_MODE_CBC_PAY = 4;

	private String payName;
	private Double payRates;
	private int payImgUrl;
	private int payType;

	/**
	 * Orders by ascending fee rate, so sorting puts the cheapest option first. Any non-PayMode
	 * argument compares as equal.
	 */
	@Override
	public int compareTo(Object another) {

		if (another instanceof PayMode) {
			PayMode pm = (PayMode) another;
			if (pm.getPayRates() > this.getPayRates())
				return -1;
			else if (pm.getPayRates() < this.getPayRates())
				return 1;
			return 0;
		}
		return 0;
	}

	public int getPayImgUrl() {
		return payImgUrl;
	}

	public String getPayName() {
		return payName;
	}

	public Double getPayRates() {
		return payRates;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayImgUrl(int payImgUrl) {
		this.payImgUrl = payImgUrl;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public void setPayRates(Double payRates) {
		this.payRates = payRates;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

}
