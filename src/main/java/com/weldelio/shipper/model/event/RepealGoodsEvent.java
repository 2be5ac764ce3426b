/*
 * Reports the outcome of repealing goods as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class RepealGoodsEvent extends BaseEvent {

    public RepealGoodsEvent(boolean success,String msg) {
        super(success, msg);
    }

}
