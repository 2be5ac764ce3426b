/*
 * Carries a registration result; the version argument is stored in the inherited tag field and the
 * error code in msgId.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 用户注册事件
 */
public class RegisterEvent extends BaseEvent {
  public RegisterEvent(boolean success, String msg, String version, String errcode) {
    this.success = success;
    this.msg = msg;
    this.tag = version;
    this.msgId = errcode;
  }


}
