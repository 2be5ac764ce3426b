/*
 * Carries the outcome of a user score query as a success flag and message, assigned directly to
 * the inherited fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * @Description 用户积分查询的事件
 */
public class GetUserScoreEvent extends BaseEvent {

  public GetUserScoreEvent(boolean success, String msg) {
    this.success = success;
    this.msg = msg;
  }
}
