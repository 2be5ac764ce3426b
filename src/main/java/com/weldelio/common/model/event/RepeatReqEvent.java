/*
 * Carries a success flag and message plus a request string and a request tag, both kept in their
 * own fields and separate from the inherited tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

// 重复请求事件
public class RepeatReqEvent extends BaseEvent {
  public String getReqStr() {
    return reqStr;
  }

  public String getReqTag() {
    return reqTag;
  }

  private String reqStr;   // 记录哪个请求等待
  private String reqTag;

  public RepeatReqEvent(boolean success, String msg, String reqStr, String reqTag) {
    super(success, msg);
    this.reqStr = reqStr;
    this.reqTag = reqTag;
  }
}
