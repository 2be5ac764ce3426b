/*
 * Signals logout with a success flag, optionally adding a message id and a message through the
 * three-argument base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class LogOutEvent extends BaseEvent {
  public LogOutEvent(boolean success) {
    super(success);
  }

  public LogOutEvent(boolean success, String msgId, String msg) {
    super(success, msgId, msg);
  }
}
