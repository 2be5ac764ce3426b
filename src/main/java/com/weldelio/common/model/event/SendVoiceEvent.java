/*
 * Reports the result of a voice code request as a success flag, message and tag, set directly on
 * the inherited fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

// 语音验证码
public class SendVoiceEvent extends BaseEvent {
  public SendVoiceEvent(boolean success, String msg, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
  }
}
