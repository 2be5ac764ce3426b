/*
 * Holds one payment record from the server as three strings: the contract order number, the amount
 * and a message.
 */
package com.weldelio.shipper.model;

/**
 * 服务器返回的打款数据
 */
public class V3_TrusteeshipFreightFeeItem {

    //合同订单号
    private String merchantorderid;
    //打款金额
    private String amt;
    //打款信息
    private String feemsg;

    public String getMerchantorderid() {
        return merchantorderid;
    }

    public void setMerchantorderid(String merchantorderid) {
        this.merchantorderid = merchantorderid;
    }

    /**
     * The amount stays a string, so callers must parse it before any arithmetic.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getFeemsg() {
        return feemsg;
    }

    public void setFeemsg(String feemsg) {
        this.feemsg = feemsg;
    }

}
