/*
 * Carries a success flag and the tip type in the inherited tag, both written straight onto the
 * base fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_GoHomeOrderFragmentFromTruckSourceDetailEvent extends BaseEvent {

    public V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(boolean isSuccess, String mTipType) {
        this.success = isSuccess;
        this.tag = mTipType;
    }
}
