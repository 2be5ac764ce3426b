/*
 * Event that reports the outcome of a refund rejection as BaseEvent's success flag and message.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_RejectRefundEvent extends BaseEvent {
    public V3_RejectRefundEvent(boolean success, String msg) {
        super(success, msg);
    }
}
