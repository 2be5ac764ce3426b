/*
 * Reports an order status check result using only the base event's success flag and message.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_JudgeOrderStatusEvent extends BaseEvent {


    public V3_JudgeOrderStatusEvent(boolean success, String msg) {
        super(success, msg);
    }


}
