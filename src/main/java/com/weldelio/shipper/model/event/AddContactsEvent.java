/*
 * Reports the outcome of adding contacts as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class AddContactsEvent extends BaseEvent {

    public AddContactsEvent(boolean success, String msg) {
        super(success, msg);
    }

}
