/*
 * Carries only a success flag, which it sets straight on the inherited field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_FinishV3_releaseGoodActivityEvent extends BaseEvent {

    public V3_FinishV3_releaseGoodActivityEvent(boolean isSuccess) {
        this.success = isSuccess;
    }
}
