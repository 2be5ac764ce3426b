/*
 * Carries the success flag and message of an error report, passed to the base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 上报错误信息事件
 */
public class ReportErrorEvent extends BaseEvent {

  public ReportErrorEvent(boolean success, String msg) {
    super(success, msg);
  }

}
