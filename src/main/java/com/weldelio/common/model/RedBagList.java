/*
 * Pairs an orderId with a redBagAmt, both kept as strings. The amount is not parsed or checked, so
 * callers must convert it themselves.
 */
package com.weldelio.common.model;

public class RedBagList {
    private String orderId;
    private String redBagAmt;

    public String getRedBagAmt() {
        return redBagAmt;
    }

    public void setRedBagAmt(String redBagAmt) {
        this.redBagAmt = redBagAmt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
