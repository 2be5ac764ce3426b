/*
 * Reports a failed load with a success flag, message and tag, assigned directly to the inherited
 * fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

// 加载失败的事件
public class LoadingFailEvent extends BaseEvent {
  public LoadingFailEvent(boolean success, String msg, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
  }
}
