/*
 * Signals a home screen refresh with only a success flag and message, passed to the base
 * constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class HomeRefreshEvent extends BaseEvent {
  public HomeRefreshEvent(boolean success, String msg) {
    super(success, msg);
  }
}
