/*
 * There are two constructors. The two-argument one leaves orderId and version null, so the getters
 * return null on events built that way. The four-argument one sets both, and neither changes
 * afterwards.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 重新发布订单事件，成功时携带订单ID及版本号
 */
public class V3_ReleaseOrderEvent extends BaseEvent {

    private String orderId;
    private String version;

    public V3_ReleaseOrderEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V3_ReleaseOrderEvent(boolean success, String msg, String orderId, String version) {
        super(success, msg);
        this.orderId = orderId;
        this.version = version;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getVersion() {
        return version;
    }
}
