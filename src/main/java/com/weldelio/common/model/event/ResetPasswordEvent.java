/*
 * Carries a password reset result; the error code is stored in the inherited msgId field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class ResetPasswordEvent extends BaseEvent{
  public ResetPasswordEvent(boolean success, String msg, String errcode) {
    this.success = success;
    this.msg = msg;
    this.msgId = errcode;
  }
}
