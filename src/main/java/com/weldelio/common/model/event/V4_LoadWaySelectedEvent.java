/*
 * Event that reports a selected load way by id and name, together with an opaque token. There are
 * no setters, so every value is fixed when the event is built.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V4_LoadWaySelectedEvent extends BaseEvent {
    private String loadWayId;
    private String loadWayName;
    private Object TokenObj;


    public V4_LoadWaySelectedEvent(boolean success, String loadWayId, String loadWayName, Object TokenObj) {
        super(success);
        this.loadWayId = loadWayId;
        this.loadWayName = loadWayName;
        this.TokenObj = TokenObj;
    }

    /**
     * Leaves loadWayId and loadWayName null, carrying only the success flag and the token.
     */
    public V4_LoadWaySelectedEvent(boolean success, Object TokenObj) {
        super(success);
        this.TokenObj = TokenObj;
    }

    public String getLoadWayId() {
        return loadWayId;
    }

    public String getLoadWayName() {
        return loadWayName;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

}
