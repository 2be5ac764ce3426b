/*
 * Reports the outcome of cancelling a deal as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_CancelDealEvent extends BaseEvent {

    public V3_CancelDealEvent(boolean success, String msg) {
        super(success, msg);
    }

}
