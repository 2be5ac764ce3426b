/*
 * Base for events that also carry a bill number and a server date. The constructor sets only
 * success and message. Both extra fields are protected, so subclasses or the setters fill them
 * later.
 */
package com.weldelio.common.model.event.base;

/**
 * Description：携带账单号及服务端时间的事件
 */
public class BillNoEvent extends BaseEvent {

    /**
     * 账单号
     */
    protected String billNo;

    /**
     * 服务端时间
     */
    protected String date;

    public BillNoEvent(boolean success, String msg) {
        super(success, msg);
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
