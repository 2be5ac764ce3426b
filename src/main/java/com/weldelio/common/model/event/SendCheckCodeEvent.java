/*
 * Reports the result of sending a verification code as a success flag, message and tag, set
 * directly on the inherited fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

// 发送验证码
public class SendCheckCodeEvent extends BaseEvent {
  public SendCheckCodeEvent(boolean success, String msg, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
  }
}
