/*
 * Signals clone completion by setting only the inherited success flag directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_CloneOrderinfoSucEvent extends BaseEvent {

    public V3_CloneOrderinfoSucEvent(boolean isSuccess) {
        this.success = isSuccess;
    }
}
