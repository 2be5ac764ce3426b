/*
 * Constructor order is success, orderId, version, then msg; the three adjacent Strings let a
 * swapped argument compile. Of the two stored values, only orderId has a getter.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 发布城内订单事件，成功时携带订单ID及版本号
 */
public class V3_addInnerOrderEvent extends BaseEvent {

    private String orderId;
    private String version;

    public V3_addInnerOrderEvent(boolean success, String orderId, String version, String msg) {
        super(success, msg);
        this.orderId = orderId;
        this.version = version;
    }

    public String getOrderId() {
        return orderId;
    }
}
