/*
 * A mutable holder for one payment order's amounts, selected pay mode, rewrite counter, card-write
 * result and result text. It contains no logic, so callers must keep the fields consistent
 * themselves.
 */
package com.ellato.cardloadplugin.model;

public class OrderOnPayInfo {
	
	/**
	 * These are the writeCardRes codes; 2 marks an order that was paid but whose card write
	 * failed.
	 */
	public static int WRITE_CARD_RES_UN_PAY_OR_PAY_FAILED = 0;	//未付款或付款失败
	public static int WRITE_CARD_RES_PAY_SUCCESS = 1;		//支付成功
	public static int WRITE_CARD_RES_PAY_SUCCESS_WRITE_FAILED = 2;	//支付成功，写卡失败
	public static int WRITE_CARD_RES_WRITE_SUCCESS = 3;		//写卡成功
	
	private String orderId;
	/**
	 * The three amounts are stored independently, and nothing here checks that payMoney equals
	 * transMoney plus commissionMoney.
	 */
	private long   payMoney;	//付款金额
	private long   transMoney;	//交易金额
	private long   commissionMoney;	//手续费
	private int    reWriteNums;	//重新写卡次数
	/**
	 * It defaults to 0, which equals PayMode.PAY_MODE_ONLINE_PAY rather than PAY_MODE_UNSELECTED
	 * (-1).
	 */
	private int    payModeSelected;	//支付方式
	private int    writeCardRes;	//写卡结果
	private int	   payFeeFor;	//付款用途
	private String transResTips;	//交易结果提示信息
	
	/**
	 * Only the rewrite counter is set explicitly. The other numeric fields default to 0, so
	 * writeCardRes starts as WRITE_CARD_RES_UN_PAY_OR_PAY_FAILED.
	 */
	public OrderOnPayInfo() {
		this.reWriteNums = 0;
	}
	
	public long getCommissionMoney() {
		return commissionMoney;
	}
	public String getOrderId() {
		return orderId;
	}
	public int getPayFeeFor() {
		return payFeeFor;
	}
	public int getPayModeSelected() {
		return payModeSelected;
	}
	public long getPayMoney() {
		return payMoney;
	}
	public int getReWriteNums() {
		return reWriteNums;
	}
	public long getTransMoney() {
		return transMoney;
	}
	public String getTransResTips() {
		return transResTips;
	}
	public int getWriteCardRes() {
		return writeCardRes;
	}
	public void setCommissionMoney(long commissionMoney) {
		this.commissionMoney = commissionMoney;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPayFeeFor(int payFeeFor) {
		this.payFeeFor = payFeeFor;
	}
	public void setPayModeSelected(int payModeSelected) {
		this.payModeSelected = payModeSelected;
	}
	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}
	public void setReWriteNums(int reWriteNums) {
		this.reWriteNums = reWriteNums;
	}
	public void setTransMoney(long transMoney) {
		this.transMoney = transMoney;
	}
	public void setTransResTips(String transResTips) {
		this.transResTips = transResTips;
	}
	public void setWriteCardRes(int writeCardRes) {
		this.writeCardRes = writeCardRes;
	}

}
