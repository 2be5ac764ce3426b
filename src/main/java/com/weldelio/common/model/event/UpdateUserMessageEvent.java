/*
 * Signals whether updating personal info succeeded. It writes the inherited success flag and
 * message fields directly instead of calling a base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 更新个人信息事件
 */
public class UpdateUserMessageEvent extends BaseEvent {
    public UpdateUserMessageEvent(boolean isSuccess, String msg) {
        this.success = isSuccess;
        this.msg = msg;
    }
}
