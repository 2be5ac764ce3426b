/*
 * Carries the isPerOrder string value alongside the base event's success flag and message.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_IsDriverPreOrderEvent extends BaseEvent{

    /**
     * Kept as the string that was passed in; no parsing happens here.
     */
    private String isPerOrder;

    public V3_IsDriverPreOrderEvent(boolean success, String msg, String isPerOrder) {
        super(success, msg);
        this.isPerOrder = isPerOrder;
    }

    public String getIsPerOrder() {
        return isPerOrder;
    }

    public void setIsPerOrder(String isPerOrder) {
        this.isPerOrder = isPerOrder;
    }
}
