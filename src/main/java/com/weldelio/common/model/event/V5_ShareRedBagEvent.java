/*
 * Red bag sharing result event that holds the whole V5_ShareRedBagResponse along with success, msg
 * and tag. The constructor assigns all four directly after BaseEvent's no-argument constructor,
 * and setResult can replace the response.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V5_ShareRedBagResponse;

public class V5_ShareRedBagEvent extends BaseEvent {

    private V5_ShareRedBagResponse result;

    public V5_ShareRedBagResponse getResult() {
        return result;
    }

    public void setResult(V5_ShareRedBagResponse result) {
        this.result = result;
    }

    public V5_ShareRedBagEvent(boolean success, V5_ShareRedBagResponse result, String msg, String tag){

        this.success=success;
        this.msg=msg;
        this.tag=tag;
        this.result=result;
    }
}
