/*
 * Reports the outcome of updating contacts as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class UpdateContactsEvent extends BaseEvent {

    public UpdateContactsEvent(boolean success, String msg) {
        super(success, msg);
    }

}
