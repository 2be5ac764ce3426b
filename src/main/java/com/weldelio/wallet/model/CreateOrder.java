/*
 * Carries the oil order id in one field with a plain getter and setter.
 */
package com.weldelio.wallet.model;

/**
 * 发起一笔油订单
 */
public class CreateOrder {

    private String oilorderid; //油品订单ID

    public String getOilorderid() {
        return oilorderid;
    }

    public void setOilorderid(String oilorderid) {
        this.oilorderid = oilorderid;
    }
}
