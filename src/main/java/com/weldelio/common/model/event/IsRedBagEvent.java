/*
 * Carries a red bag check result: a success flag, message, tag, a talk time string and a raw flag
 * string that is turned into a boolean only when read.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.utils.StringUtils;

public class IsRedBagEvent extends BaseEvent {

  private String isRedBag, talkTime;

  /**
   * Gives true only when the stored string is exactly "1"; a blank value is rejected before the
   * comparison, and any other value such as "0" gives false.
   */
  public boolean getIsRedBag() {
    return StringUtils.isNotBlank(isRedBag) && isRedBag.equals("1");
  }

  public String getTalkTime() {
    return talkTime;
  }

  /**
   * The talk time comes before the red bag flag in the argument list.
   */
  public IsRedBagEvent(boolean success, String msg, String talkTime, String isRedBag, String tag) {
    this.success = success;
    this.msg = msg;
    this.tag = tag;
    this.isRedBag = isRedBag;
    this.talkTime = talkTime;
  }
}
