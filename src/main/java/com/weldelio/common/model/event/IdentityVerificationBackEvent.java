/*
 * Holds only a success flag and message, assigned straight to the inherited fields instead of
 * going through a base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class IdentityVerificationBackEvent extends BaseEvent {

  public IdentityVerificationBackEvent(boolean success, String msg) {
    this.success = success;
    this.msg = msg;
  }
}
