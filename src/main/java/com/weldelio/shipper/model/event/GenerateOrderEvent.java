/*
 * The constructor takes only success and msg, so orderId stays null until setOrderId is called,
 * and a reader gets null unless the sender set it.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 确认成交生成订单事件，成功时携带新订单ID
 */
public class GenerateOrderEvent extends BaseEvent {

    private String orderId;

    public GenerateOrderEvent(boolean success, String msg) {
        super(success, msg);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
