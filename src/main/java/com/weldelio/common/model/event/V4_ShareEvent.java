/*
 * Event returned after fetching share data. Success and message go to BaseEvent, and the tag is
 * written to the inherited field. The Shareinfo result is kept for the receiver and can be
 * replaced with setResult.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_ShareResponse;

/**
 * Description：分享获取，业务逻辑事件
 */

public class V4_ShareEvent extends BaseEvent {
    private V4_ShareResponse.Shareinfo result;

    public V4_ShareEvent(boolean success, String msg, String tag, V4_ShareResponse.Shareinfo result) {
        super(success, msg);
        this.tag = tag;
        this.result = result;
    }

    public V4_ShareResponse.Shareinfo getResult() {
        return result;
    }

    public void setResult(V4_ShareResponse.Shareinfo result) {
        this.result = result;
    }
}
