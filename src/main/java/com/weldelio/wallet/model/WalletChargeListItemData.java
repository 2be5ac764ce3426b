/*
 * Holds one recharge record of a wallet charge list as plain String fields, with matching getters
 * and setters and no validation or conversion. It implements Serializable, so an instance can be
 * carried whole in an Intent extra or a Bundle.
 */
package com.weldelio.wallet.model;

import java.io.Serializable;

public class WalletChargeListItemData implements Serializable {
    /*物流圈充值ID*/
    private String rechargeorderid;
    /*物流圈充值金额*/
    private String orderamount;
    /*充值银行卡号*/
    private String bankcardno;
    /*充值银行*/
    private String bank;
    /*物流圈充值创建时间*/
    private String createtime;
    /*物流圈充值是否成功(0=成功，非0=失败)*/
    private String success;
    /*订单状态(1=充值成功，0=充值失败)*/
    private String orderstatus;
    /*响应码说明*/
    private String retmsg;

    public String getRechargeorderid() {
        return rechargeorderid;
    }

    public void setRechargeorderid(String rechargeorderid) {
        this.rechargeorderid = rechargeorderid;
    }

    /**
     * The amount is kept as text, so sums or comparisons need parsing by the caller.
     */
    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Success and order status use opposite codes according to their field comments: success is
     * "0" when the recharge succeeded, while orderstatus is "1". A check must not apply one rule
     * to both fields.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
}
