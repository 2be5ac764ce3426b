/*
 * Bundles the values submitted about a call: an order id, the calling number, the talk time and
 * two kinds of assessment. Each getter turns a null field into an empty string, so every getter
 * result is non-null.
 */
package com.weldelio.common.model;

/**
 * 打电话给司机接口要提交的信息
 */
public class CallPhoneSubInfo {

    private String orderId;//订单id
    private String callPhone;//主叫号码
    private String talkTime;//通话时间
    private String selectAssess;//快速评论
    private String textAssess;//输入评论
    
    /**
     * Takes orderId last even though that field is declared first. For example, passing (a, b, c,
     * d, e) stores a as callPhone and e as orderId, so arguments must follow this signature, not
     * the field list.
     */
    public CallPhoneSubInfo(String callPhone, String talkTime, String selectAssess, String textAssess, String orderId) {
        this.callPhone = callPhone;
        this.talkTime = talkTime;
        this.selectAssess = selectAssess;
        this.textAssess = textAssess;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    /**
     * Accepts null; getOrderId still returns an empty string afterwards.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCallPhone() {
        return callPhone == null ? "" : callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getTalkTime() {
        return talkTime == null ? "" : talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public String getSelectAssess() {
        return selectAssess == null ? "" : selectAssess;
    }

    public void setSelectAssess(String selectAssess) {
        this.selectAssess = selectAssess;
    }

    public String getTextAssess() {
        return textAssess == null ? "" : textAssess;
    }

    public void setTextAssess(String textAssess) {
        this.textAssess = textAssess;
    }
}
