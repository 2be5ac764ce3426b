/*
 * Reports a finished load with the same success flag, message and tag fields, assigned directly to
 * the inherited fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

// 加载完成的事件
public class LoadingFinishEvent extends BaseEvent {
  public LoadingFinishEvent(boolean success, String msg, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
  }
}
