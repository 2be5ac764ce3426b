/*
 * Same shape as V3_UpdateInnerOrderEvent: orderId is the second argument and msg the third, and
 * because both are Strings the compiler cannot catch them swapped.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 修改城际订单事件，成功时携带订单ID
 */
public class V3_UpdateOuterOrderEvent extends BaseEvent {

    private String orderId;

    public V3_UpdateOuterOrderEvent(boolean success, String orderId, String msg) {
        super(success, msg);
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
