/*
 * Reports the outcome of a DetermineConclude call as a success flag and a message, both passed to
 * BaseEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_DetermineConcludeEvent extends BaseEvent {

    public V3_DetermineConcludeEvent(boolean success, String msg) {
        super(success, msg);
    }

}
