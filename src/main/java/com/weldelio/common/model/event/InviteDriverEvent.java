/*
 * Signals the outcome of a driver invitation, carrying nothing but a success flag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class InviteDriverEvent extends BaseEvent {
  public InviteDriverEvent(boolean success) {
    super(success);
  }
}
