/*
 * Event carrying a fetched user message result. The constructor relies on BaseEvent's no-argument
 * constructor, then sets success, msg and result directly. It offers no setters.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.V5_GetUserMessageResult;
import com.weldelio.common.model.event.base.BaseEvent;

public class V5_GetUserMessageEvent extends BaseEvent {
    private V5_GetUserMessageResult result;

    public V5_GetUserMessageEvent(boolean success, String msg, V5_GetUserMessageResult result){
        this.result=result;
        this.success=success;
        this.msg=msg;
    }

    public V5_GetUserMessageResult getResult() {
        return result;
    }
}
