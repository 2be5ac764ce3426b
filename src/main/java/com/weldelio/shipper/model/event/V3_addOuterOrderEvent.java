/*
 * Holds the order id, the version and the two red-bag values, all Strings set once in the
 * constructor; of these four, only orderId has a getter. In the argument list, msg sits between
 * version and redBagAmt.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 发布城际订单事件，成功时携带订单ID、版本号及红包信息
 */
public class V3_addOuterOrderEvent extends BaseEvent {

    private String orderId;
    private String version;
    private String redBagAmt;
    private String isExistRedBag;

    public V3_addOuterOrderEvent(boolean success, String orderId, String version, String msg,
                                 String redBagAmt, String isExistRedBag) {
        super(success, msg);
        this.orderId = orderId;
        this.version = version;
        this.redBagAmt = redBagAmt;
        this.isExistRedBag = isExistRedBag;
    }

    public String getOrderId() {
        return orderId;
    }
}
