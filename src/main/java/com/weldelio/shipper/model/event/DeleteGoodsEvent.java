/*
 * Reports the outcome of deleting goods, passing only a success flag to BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class DeleteGoodsEvent extends BaseEvent {

    public DeleteGoodsEvent(boolean success){
        super(success);
    }

}
