/*
 * Holds one phone top-up record as strings, with every getter returning "" in place of any value
 * CheckUtils.isEmpty judges empty. Because every field is a String, an instance can go through
 * Java serialization, for example to pass a record between screens. toString prints the raw
 * fields, so it shows null where the getters show "". Paging totals are kept on each record, not
 * on a separate list object.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;

public class PhoneChargeListItemInfo implements Serializable{

    /**
     * Every field is a String, including the status codes and the paging totals, so numbers must
     * be parsed by callers.
     */
    private String walletid;
    private String orderid;
    private String payamount;
    private String createtime;
    private String chargephone;
    private String status;
    private String retmsg;
    private String refundtime;
    private String mobilecatname;
    private String mobiletype;
    private String type;
    private String fstatus;
    private String pstatus;
    private String allrows;
    private String allpages;
    private String attribution;

    public String getWalletid() {
        // Callers can append the result without a null check when the value is one that
        // CheckUtils.isEmpty reports as empty.
        return CheckUtils.isEmpty(walletid) ? "" : walletid;
    }

    public void setWalletid(String walletid) {
        this.walletid = walletid;
    }

    public String getPayamount() {
        // The amount is returned as text; an empty amount reads as "" rather than "0", so a number
        // parse needs its own guard.
        return CheckUtils.isEmpty(payamount) ? "" : payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getCreatetime() {
        return CheckUtils.isEmpty(createtime) ? "" : createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getChargephone() {
        return CheckUtils.isEmpty(chargephone) ? "" : chargephone;
    }

    public void setChargephone(String chargephone) {
        this.chargephone = chargephone;
    }

    public String getStatus() {
        // status, fstatus and pstatus are three separate codes; this class does not tie them to
        // each other or give them meaning.
        return CheckUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRetmsg() {
        return CheckUtils.isEmpty(retmsg) ? "" : retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getRefundtime() {
        return CheckUtils.isEmpty(refundtime) ? "" : refundtime;
    }

    public void setRefundtime(String refundtime) {
        this.refundtime = refundtime;
    }

    public String getAllrows() {
        // allrows and allpages are strings here, unlike the int totals in GetProjectList, and fall
        // back to "" rather than "0".
        return CheckUtils.isEmpty(allrows) ? "" : allrows;
    }

    public void setAllrows(String allrows) {
        this.allrows = allrows;
    }

    public String getAllpages() {
        return CheckUtils.isEmpty(allpages) ? "" : allpages;
    }

    public void setAllpages(String allpages) {
        this.allpages = allpages;
    }

    /**
     * Returned unchanged except for the empty fallback.
     */
    public String getAttribution() {
        return CheckUtils.isEmpty(attribution) ? "" : attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getOrderid() {
        return CheckUtils.isEmpty(orderid) ? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getMobilecatname() {
        return CheckUtils.isEmpty(mobilecatname) ? "" : mobilecatname;
    }

    public void setMobilecatname(String mobilecatname) {
        this.mobilecatname = mobilecatname;
    }

    public String getMobiletype() {
        // mobiletype and type are separate fields and are not checked against each other.
        return CheckUtils.isEmpty(mobiletype) ? "" : mobiletype;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    public String getType() {
        return CheckUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFstatus() {
        return CheckUtils.isEmpty(fstatus) ? "" : fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getPstatus() {
        return CheckUtils.isEmpty(pstatus) ? "" : pstatus;
    }

    public void setPstatus(String pstatus) {
        this.pstatus = pstatus;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including the paging totals.
        return "PhoneChargeListItemInfo [walletid=" + walletid + ", orderid=" + orderid + ", payamount=" + payamount
                + ", createtime=" + createtime + ", chargephone=" + chargephone + ", status=" + status + ", retmsg="
                + retmsg + ", refundtime=" + refundtime + ", mobilecatname=" + mobilecatname + ", mobiletype="
                + mobiletype + ", type=" + type + ", fstatus=" + fstatus + ", pstatus=" + pstatus + ", allrows="
                + allrows + ", allpages=" + allpages + ", attribution=" + attribution + "]";
    }
}
