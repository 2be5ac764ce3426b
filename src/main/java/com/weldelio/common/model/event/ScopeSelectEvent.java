/*
 * Carries either a chosen scope string or a success flag and message. Each constructor fills only
 * one of these.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 范围选择事件
 */
public class ScopeSelectEvent extends BaseEvent {

  private String scope;

  /**
   * Sets nothing on the inherited success and message fields, so listeners should read only the
   * scope from this form.
   */
  public ScopeSelectEvent(String scope) {
    this.scope = scope;
  }

  public ScopeSelectEvent(boolean success, String msg) {
    super(success, msg);
  }

  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }
}
