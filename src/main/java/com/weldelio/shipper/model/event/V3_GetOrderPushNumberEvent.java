/*
 * Immutable event: number is fixed at construction together with success and msg, and it stays a
 * String, so readers parse it before comparing.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取订单已推送司机数事件
 */
public class V3_GetOrderPushNumberEvent extends BaseEvent {

    private String number;

    public V3_GetOrderPushNumberEvent(boolean success, String msg, String number) {
        super(success, msg);
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
