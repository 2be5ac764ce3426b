/*
 * Holds just a success flag, set directly on the inherited field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_IsMomileEvent extends BaseEvent {

    public V3_IsMomileEvent(boolean isSuccess) {
        this.success = isSuccess;
    }
}
