/*
 * Holds one transfer record as strings, with each getter returning "" for any value
 * CheckUtils.isEmpty judges empty. All fields are Strings, so the record can go through Java
 * serialization. No toString is defined, so logging shows only the class name and hash code.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;

public class TransfersChargeListItemInfo implements Serializable{

    private String createtime;
    private String userpic;
    /**
     * userpic and userpicurl are separate fields with separate fallbacks; this class does not
     * derive one from the other.
     */
    private String userpicurl;
    private String realname;
    private String transmoney;
    private String status;
    private String orderid;
    private String remark;
    private String transmsg;

    public String getCreatetime() {
        return CheckUtils.isEmpty(createtime) ? "" : createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUserpic() {
        return CheckUtils.isEmpty(userpic) ? "" : userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getUserpicurl() {
        return CheckUtils.isEmpty(userpicurl) ? "" : userpicurl;
    }

    public void setUserpicurl(String userpicurl) {
        this.userpicurl = userpicurl;
    }

    public String getRealname() {
        return CheckUtils.isEmpty(realname) ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTransmoney() {
        // The amount is returned as text; an empty amount reads as "" rather than "0".
        return CheckUtils.isEmpty(transmoney) ? "" : transmoney;
    }

    public void setTransmoney(String transmoney) {
        this.transmoney = transmoney;
    }

    public String getStatus() {
        // The status code is returned as given, with no mapping to a label.
        return CheckUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderid() {
        return CheckUtils.isEmpty(orderid) ? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getRemark() {
        return CheckUtils.isEmpty(remark) ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransmsg() {
        return CheckUtils.isEmpty(transmsg) ? "" : transmsg;
    }

    public void setTransmsg(String transmsg) {
        this.transmsg = transmsg;
    }
}
