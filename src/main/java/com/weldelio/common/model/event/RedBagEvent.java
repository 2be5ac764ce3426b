/*
 * Carries a red bag check result as a success flag, a message and an optional response object.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.CheckRedBagResponse;

public class RedBagEvent extends BaseEvent {

  private CheckRedBagResponse result;

  /**
   * Leaves the result null, so readers should check it before use.
   */
  public RedBagEvent(boolean success, String msg) {
    super(success, msg);
  }

  public RedBagEvent(boolean success, String msg, CheckRedBagResponse result) {
    super(success, msg);
    this.result = result;
  }

  public CheckRedBagResponse getResult() {
    return result;
  }
}
