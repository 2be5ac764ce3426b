/*
 * Event for the call-phone sub-info result. It carries success, message, tag and the info object,
 * all assigned field by field rather than through a base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CallPhoneSubInfo;
import com.weldelio.common.model.event.base.BaseEvent;

public class CallPhoneSubInfoEvent extends BaseEvent {

    private CallPhoneSubInfo callPhoneSubInfo;

    /**
     * The tag lets a receiver tell which request produced this result.
     */
    public CallPhoneSubInfoEvent(boolean success, String msg, CallPhoneSubInfo callPhoneSubInfo, String tag) {
        this.success = success;
        this.msg = msg;
        this.tag = tag;
        this.callPhoneSubInfo = callPhoneSubInfo;
    }

    public CallPhoneSubInfo getCallPhoneSubInfo() {
        return callPhoneSubInfo;
    }

}
