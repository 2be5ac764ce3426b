/*
 * Sign-in event that pairs BaseEvent's success flag and message with the V3_SigninResponse.Result
 * passed in, which is readable through getResult and has no setter.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_SigninResponse;

public class V3_SigninEvent extends BaseEvent {
    private V3_SigninResponse.Result result;

    public V3_SigninEvent(boolean success , String msg, V3_SigninResponse.Result result){
        super(success,msg);
        this.result = result;
    }

    public V3_SigninResponse.Result getResult() {
        return result;
    }
}
