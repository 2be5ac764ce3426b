/*
 * Event for the duration result; it sets success and message directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class GetDurationEvent extends BaseEvent {
    public GetDurationEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }
}
