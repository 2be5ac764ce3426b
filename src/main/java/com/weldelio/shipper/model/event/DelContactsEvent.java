/*
 * Reports the outcome of deleting contacts. The no-argument constructor leaves success and message
 * to BaseEvent's no-argument constructor.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class DelContactsEvent extends BaseEvent {

    public DelContactsEvent() {}

    public DelContactsEvent(boolean success, String msg) {
        super(success, msg);
    }

}
