/*
 * Holds one bill record as plain string fields, which are filled through setters and read through
 * getters. Each getter returns "" instead of the stored value whenever CheckUtils.isEmpty judges
 * that value empty, while each setter stores what it is given without any check. toString
 * concatenates the raw fields, so its output can differ from the getters: a field that was never
 * set prints there as "null".
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

/**
 * 所有账单信息实体类
 */
public class AllBillInfo {

    /**
     * Every field starts as null, since the only constructor sets nothing. All fields are strings,
     * including the amount, so nothing here parses or formats numbers.
     */
    private String time;
    private String billmsg;
    private String amt;
    private String orderid;
    private String ordertype;
    private String status;
    private String picurl;
    private String userpic;
    private String realname;
    private String chargemobile;
    private String cardno;
    private String bankname;
    private String bankcode;
    private String incordec;
    private String plusAndreduce;
    private String merchantid;
    private String mobilecatname;
    private String mobiletype;
    private String thirdcoinsellid;

    private String cardtype;

    /**
     * Lets code create an empty instance and fill it through setters; no field gets a default
     * value.
     */
    public AllBillInfo() {
    }

    public String getTime() {
        // The check runs on each read, not in the setter, so the field itself keeps whatever was
        // set and only the returned value is replaced.
        return CheckUtils.isEmpty(time)? "" : time;
    }

    public void setTime(String time) {
        // No trimming or validation: an empty or null value is stored as it is and masked only
        // when it is read.
        this.time = time;
    }

    public String getBillmsg() {
        return CheckUtils.isEmpty(billmsg)? "" : billmsg;
    }

    public void setBillmsg(String billmsg) {
        this.billmsg = billmsg;
    }

    public String getAmt() {
        // Returned as the stored text, unparsed, so handling its sign and decimal format is left
        // to the caller.
        return CheckUtils.isEmpty(amt)? "" : amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOrderid() {
        return CheckUtils.isEmpty(orderid)? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdertype() {
        return CheckUtils.isEmpty(ordertype)? "" : ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getStatus() {
        return CheckUtils.isEmpty(status)? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPicurl() {
        return CheckUtils.isEmpty(picurl)? "" : picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getUserpic() {
        return CheckUtils.isEmpty(userpic)? "" : userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getRealname() {
        return CheckUtils.isEmpty(realname)? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getChargemobile() {
        return CheckUtils.isEmpty(chargemobile)? "" : chargemobile;
    }

    public void setChargemobile(String chargemobile) {
        this.chargemobile = chargemobile;
    }

    public String getCardno() {
        return CheckUtils.isEmpty(cardno)? "" : cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getBankname() {
        return CheckUtils.isEmpty(bankname)? "" : bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankcode() {
        return CheckUtils.isEmpty(bankcode)? "" : bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getIncordec() {
        return CheckUtils.isEmpty(incordec)? "" : incordec;
    }

    public void setIncordec(String incordec) {
        this.incordec = incordec;
    }

    public String getPlusAndreduce() {
        return CheckUtils.isEmpty(plusAndreduce)? "" : plusAndreduce;
    }

    public void setPlusAndreduce(String plusAndreduce) {
        this.plusAndreduce = plusAndreduce;
    }

    public String getMerchantid() {
        return CheckUtils.isEmpty(merchantid)? "" : merchantid;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public String getMobilecatname() {
        return CheckUtils.isEmpty(mobilecatname)? "" : mobilecatname;
    }

    public void setMobilecatname(String mobilecatname) {
        this.mobilecatname = mobilecatname;
    }

    public String getMobiletype() {
        return CheckUtils.isEmpty(mobiletype)? "" : mobiletype;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    public String getThirdcoinsellid() {
        return CheckUtils.isEmpty(thirdcoinsellid)? "" : thirdcoinsellid;
    }

    public void setThirdcoinsellid(String thirdcoinsellid) {
        this.thirdcoinsellid = thirdcoinsellid;
    }

    public String getCardtype() {
        return CheckUtils.isEmpty(cardtype)? "" : cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    @Override
    public String toString() {
        // Reads the fields directly and skips the getters' "" substitution, so the output shows
        // exactly what was set.
        return "AllBillInfo{" +
                "time='" + time + '\'' +
                ", billmsg='" + billmsg + '\'' +
                ", amt='" + amt + '\'' +
                ", orderid='" + orderid + '\'' +
                ", ordertype='" + ordertype + '\'' +
                ", status='" + status + '\'' +
                ", picurl='" + picurl + '\'' +
                ", userpic='" + userpic + '\'' +
                ", realname='" + realname + '\'' +
                ", chargemobile='" + chargemobile + '\'' +
                ", cardno='" + cardno + '\'' +
                ", bankname='" + bankname + '\'' +
                ", bankcode='" + bankcode + '\'' +
                ", incordec='" + incordec + '\'' +
                ", plusAndreduce='" + plusAndreduce + '\'' +
                ", merchantid='" + merchantid + '\'' +
                ", mobilecatname='" + mobilecatname + '\'' +
                ", mobiletype='" + mobiletype + '\'' +
                ", thirdcoinsellid='" + thirdcoinsellid + '\'' +
                ", cardtype='" + cardtype + '\'' +
                '}';
    }
}
