/*
 * Plain mutable record for one wallet bill entry. Every value is kept as a String, including
 * amounts, times and states, so any parsing or arithmetic happens in the callers. A nested enum
 * tag can be attached to mark how the entry sits in a bill list. Nothing here validates input, and
 * each field stays null until its setter runs.
 */
package com.weldelio.wallet.model;

public class BillInfo {
    /**
     * Per-entry list tag, stored through setListItemTag; nothing in this class reads it.
     */
    public enum BillListItemTag{
        PLAIN,FIRST_NONE_PAY,FIRST_ALREADY_PAY;

    }

	/**
	 * 钱包ID
	 */
	private String WalletID;	
	/**
	 * 订单类型
	 */
	private String OrderType;
	/**
	 *  订单ID
	 */
	private String OrderId;
	/**
	 *  费用方向
	 */
	private String IncOrDec;
	/**
	 * 原始余额
	 */
	private String OldAmount;
	/**
	 *  新余额
	 */
	private String NewAmount;
	/**
	 * Stored and printed like the other fields, but carries no description of its own.
	 */
	private String ActMsg;
	/**
	 * 支付返回的订单号
	 */
	private String PaymentOrderId;
	/**
	 * 输出钱包ID
	 */
	private String OutWalletId;
	/**
	 * 输入钱包ID
	 */
	private String InWalletId;
	/**
	 * 备注
	 */
	private String Remark;
	/**
	 * 商户订单ID
	 */
	private String MerchantOrderId;
	/**
	 * 运单中运费订单
	 */
	private String ExpressOrderId;
	/**
	 *  账单类型
	 */
	private String BillType;
	/**
	 * 子类型
	 */
	private String oType;
	/**
	 * 支付方式 
	 */
	private String PayType;
	
	/**
	 * 发生金额
	 */
	private String ActAmount;
	/**
	 * 发生时间
	 */
	private String ActTime;
	/**
	 * 订单状态
	 */
	private String OrderState;

	/**
	 * Kept apart from Remark; it has its own accessors and is left out of toString.
	 */
	private String expressRemark;
	/**
	 * Null until set, so code that reads the tag must handle an untagged entry.
	 */
	private BillListItemTag listItemTag;

	/**
	 * Returns whatever tag was last set, or null.
	 */
	public BillListItemTag getListItemTag() {
		return listItemTag;
	}

	public void setListItemTag(BillListItemTag listItemTag) {
		this.listItemTag = listItemTag;
	}

	public String getExpressRemark() {
		return expressRemark;
	}

	public void setExpressRemark(String expressRemark) {
		this.expressRemark = expressRemark;
	}
	public String getWalletID() {
		return WalletID;
	}
	public void setWalletID(String strWalletID) {
		this.WalletID = strWalletID;
	}
	public String getOrderType() {
		return OrderType;
	}
	public void setOrderType(String strOrderType) {
		this.OrderType = strOrderType;
	}
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String strOrderId) {
		this.OrderId = strOrderId;
	}
	public String getIncOrDec() {
		return IncOrDec;
	}
	public void setIncOrDec(String strIncOrDec) {
		this.IncOrDec = strIncOrDec;
	}
	public String getOldAmount() {
		return OldAmount;
	}
	public void setOldAmount(String strOldAmount) {
		// Stored as given; the old and new balances are not checked against ActAmount here.
		this.OldAmount = strOldAmount;
	}
	public String getNewAmount() {
		return NewAmount;
	}
	public void setNewAmount(String strNewAmount) {
		this.NewAmount = strNewAmount;
	}
	public String getActAmount() {
		return ActAmount;
	}
	public void setActAmount(String strActAmount) {
		this.ActAmount = strActAmount;
	}
	public String getActMsg() {
		return ActMsg;
	}
	public void setActMsg(String strActMsg) {
		this.ActMsg = strActMsg;
	}
	public String getActTime() {
		return ActTime;
	}
	public void setActTime(String strActTime) {
		this.ActTime = strActTime;
	}
	public String getOrderState() {
		return OrderState;
	}
	public void setOrderState(String strOrderState) {
		this.OrderState = strOrderState;
	}
	public String getPaymentOrderId() {
		return PaymentOrderId;
	}
	public void setPaymentOrderId(String strPaymentOrderId) {
		this.PaymentOrderId = strPaymentOrderId;
	}
	public String getOutWalletId() {
		return OutWalletId;
	}
	public void setOutWalletId(String strOutWalletId) {
		this.OutWalletId = strOutWalletId;
	}
	public String getInWalletId() {
		return InWalletId;
	}
	public void setInWalletId(String strInWalletId) {
		this.InWalletId = strInWalletId;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String strRemark) {
		this.Remark = strRemark;
	}
	public String getMerchantOrderId() {
		return MerchantOrderId;
	}
	public void setMerchantOrderId(String strMerchantOrderId) {
		this.MerchantOrderId = strMerchantOrderId;
	}
	public String getExpressOrderId() {
		return ExpressOrderId;
	}
	public void setExpressOrderId(String strExpressOrderId) {
		this.ExpressOrderId = strExpressOrderId;
	}
	public String getBillType() {
		return BillType;
	}
	public void setBillType(String strBillType) {
		this.BillType = strBillType;
	}
	/**
	 * Accessors are named OType while the field is oType: a reflection-based mapper that reads
	 * fields sees "oType", while JavaBeans introspection reports the property as "OType".
	 */
	public String getOType() {
		return oType;
	}
	public void setOType(String strOType) {
		this.oType = strOType;
	}
	public String getPayType() {
		return PayType;
	}
	public void setPayType(String strPayType) {
		this.PayType = strPayType;
	}
	@Override
	public String toString() {
		// Covers the fields from WalletID through OrderState but not expressRemark or listItemTag.
		return "BillInfo [WalletID=" + WalletID + ", OrderType=" + OrderType
				+ ", OrderId=" + OrderId + ", IncOrDec=" + IncOrDec
				+ ", OldAmount=" + OldAmount + ", NewAmount=" + NewAmount
				+ ", ActMsg=" + ActMsg + ", PaymentOrderId=" + PaymentOrderId
				+ ", OutWalletId=" + OutWalletId + ", InWalletId=" + InWalletId
				+ ", Remark=" + Remark + ", MerchantOrderId=" + MerchantOrderId
				+ ", ExpressOrderId=" + ExpressOrderId + ", BillType="
				+ BillType + ", oType=" + oType + ", PayType=" + PayType
				+ ", ActAmount=" + ActAmount + ", ActTime=" + ActTime
				+ ", OrderState=" + OrderState + "]";
	}
}
