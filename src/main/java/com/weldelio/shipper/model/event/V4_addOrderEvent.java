/*
 * Sets orderId once in the constructor; unlike the V3 add events it carries no version, so readers
 * get only the id.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 发布订单事件，成功时携带订单ID
 */
public class V4_addOrderEvent extends BaseEvent {

    private String orderId;

    public V4_addOrderEvent(boolean success, String orderId, String msg) {
        super(success, msg);
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
