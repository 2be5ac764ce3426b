/*
 * Reports the outcome of adding a usual vehicle as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class AddUsualVehicleEvent extends BaseEvent {

    public AddUsualVehicleEvent(boolean success, String msg) {
        super(success, msg);
    }

}
