/*
 * Carries only a success flag, written straight into the inherited field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_CloseOrderEntryEvent extends BaseEvent {
    public V3_CloseOrderEntryEvent(boolean isSuccess) {
        this.success = isSuccess;
    }
}
