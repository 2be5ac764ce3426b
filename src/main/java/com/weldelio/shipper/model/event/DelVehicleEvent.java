/*
 * Reports the outcome of deleting a vehicle as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class DelVehicleEvent extends BaseEvent {

    public DelVehicleEvent(boolean success, String msg) {
        super(success, msg);
    }

}
