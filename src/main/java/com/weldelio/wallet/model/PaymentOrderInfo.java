/*
 * Holds the fields of a payment order as strings, set and read back unchanged, with toString
 * printing every field in quotes.
 */
package com.weldelio.wallet.model;

/**
 * 支付订单
 */
public class PaymentOrderInfo {


    /** 业务订单号 */
    private String businessOrderId;
    /** 支付订单号 */
    private String paymentOrderId;
    /** 订单金额 */
    private String orderMoney;
    /** 确认类型 */
    private String confirmType;
    /** 成功标志 */
    private String succFlag;
    /** 结果信息 */
    private String resultMsg;

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    /**
     * Setter parameters carry a str prefix, but each one is stored as given, with no trimming or
     * checks.
     */
    public void setBusinessOrderId(String strBusinessOrderId) {
        this.businessOrderId = strBusinessOrderId;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String strOrderMoney) {
        this.orderMoney = strOrderMoney;
    }

    public void setPaymentOrderId(String strPaymentOrderId) {
        this.paymentOrderId = strPaymentOrderId;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String strConfirmType) {
        this.confirmType = strConfirmType;
    }

    /**
     * succFlag is a string, not a boolean, so callers must compare its text themselves.
     */
    public String getSuccFlag() {
        return succFlag;
    }

    public void setSuccFlag(String strSuccFlag) {
        this.succFlag = strSuccFlag;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String strResultMsg) {
        this.resultMsg = strResultMsg;
    }

    @Override
	public String toString() {
		// Prints each field wrapped in single quotes, so a null field prints as 'null' and an
		// empty one as ''.
		return "PaymentOrderInfo{" +
				"businessOrderId='" + businessOrderId + '\'' +
				", paymentOrderId='" + paymentOrderId + '\'' +
				", orderMoney='" + orderMoney + '\'' +
				", confirmType='" + confirmType + '\'' +
				", succFlag='" + succFlag + '\'' +
				", resultMsg='" + resultMsg + '\'' +
				'}';
	}
}
