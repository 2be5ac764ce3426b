/*
 * Carries the result of a pay style update with success, message, an optional error code and a
 * tag.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_UpdatePayStyleEvent extends BaseEvent {
    /**
     * Declared here, so the overridden getTag and setTag use this field rather than the base
     * event's tag.
     */
    private String tag;

    public V3_UpdatePayStyleEvent(boolean success, String msg, String tag) {
        super(success, msg);
        this.tag = tag;
    }

    public V3_UpdatePayStyleEvent(boolean success, String errCode, String msg, String tag) {
        super(success, errCode, msg);
        this.tag = tag;
    }


    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }
}
