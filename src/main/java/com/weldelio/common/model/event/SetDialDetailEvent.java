/*
 * Carries only a success flag, message and tag, assigned directly to the inherited fields; it
 * defines no fields of its own.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取所在省市及电话号码事件
 */
public class SetDialDetailEvent extends BaseEvent {

  public SetDialDetailEvent(boolean success, String msg, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
  }
}
