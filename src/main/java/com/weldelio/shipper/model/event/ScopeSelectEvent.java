/*
 * Carries either a selected scope string or, through the other constructor, a success flag and a
 * message.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class ScopeSelectEvent extends BaseEvent {

    private String scope;

    /**
     * Success and message are left to BaseEvent's no-argument constructor, which Java calls
     * implicitly here.
     */
    public ScopeSelectEvent(String scope) {
        this.scope = scope;
    }

    public ScopeSelectEvent(boolean success, String msg) {
        super(success, msg);
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

}
