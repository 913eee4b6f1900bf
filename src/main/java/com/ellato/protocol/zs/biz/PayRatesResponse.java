package com.ellato.protocol.zs.biz;

import com.ellato.protocol.zs.BaseResponse;
import com.ellato.protocol.zs.biz.vo.PayRatesDetail;

import java.util.List;

/** The pay ways with their rates; the signature covers respCode and respDesc. */
public class PayRatesResponse extends BaseResponse {

	private List<PayRatesDetail> payRatesList;

	public List<PayRatesDetail> getPayRatesList() {
		return payRatesList;
	}
}
