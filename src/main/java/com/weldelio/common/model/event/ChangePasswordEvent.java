/*
 * Event for the result of changing the login password; it sets the inherited success and message
 * fields directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 修改登录密码事件
 *
 */
public class ChangePasswordEvent extends BaseEvent {

    public ChangePasswordEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

}
