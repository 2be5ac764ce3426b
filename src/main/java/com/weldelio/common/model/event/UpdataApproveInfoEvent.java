/*
 * Signals the outcome of updating approval info by setting the inherited success flag and message
 * directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class UpdataApproveInfoEvent extends BaseEvent {
    public UpdataApproveInfoEvent(boolean isSuccess, String msg) {
        this.success = isSuccess;
        this.msg = msg;
    }
}
