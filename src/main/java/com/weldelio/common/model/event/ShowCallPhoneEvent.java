/*
 * Carries only a success flag, message and tag, assigned directly to the inherited fields; it adds
 * no fields of its own.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

// 发货电话卡
public class ShowCallPhoneEvent extends BaseEvent {
  public ShowCallPhoneEvent(boolean success, String msg, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
  }

}
