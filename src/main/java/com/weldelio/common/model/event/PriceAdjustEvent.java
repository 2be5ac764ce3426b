/*
 * Carries a price adjustment result: a success flag and the bid status. On the success path it
 * also records whether one or several auto-deal goods sources matched, plus their number text. The
 * error constructor sets only message id, message and status, leaving both auto-deal flags false
 * and the content null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 调价的事件
 */
public class PriceAdjustEvent extends BaseEvent {

  private PriceAdjustStatus status;  // 调价后的状态  PriceAdjustStatus
  private boolean isAutoDeal;  // 是否匹配到自动成交货源
  private boolean isMultiple;  // 是否匹配到多个自动成交货源
  private String autoDealContent;  // 货源编号

  /**
   * Here isMultiple only has meaning together with isAutoDeal. For example, two matched sources
   * would give true and true, with their numbers in autoDealContent.
   */
  public PriceAdjustEvent(boolean success, boolean isAutoDeal, boolean isMultiple, String autoDealContent, PriceAdjustStatus status) {
    super(success);
    this.status = status;
    this.isAutoDeal = isAutoDeal;
    this.isMultiple = isMultiple;
    this.autoDealContent = autoDealContent;
  }

  public PriceAdjustEvent(boolean success, String msgId, String msg, PriceAdjustStatus status) {
    super(success, msgId, msg);
    this.status = status;
  }

  public PriceAdjustStatus getStatus() {
    return status;
  }

  public boolean isAutoDeal() {
    return isAutoDeal;
  }

  public boolean isMultiple() {
    return isMultiple;
  }

  public String getAutoDealContent() {
    return autoDealContent;
  }

  /**
   * Prints only the status and the base text; the auto-deal fields are left out.
   */
  @Override
  public String toString() {
    return "PriceAdjustEvent{" +
      "status=" + status +
      "} " + super.toString();
  }

  public enum PriceAdjustStatus{
    FIRST_BID,      // 初次竞价
    NOT_FIRST_BID   // 不是初次竞价
  }
}
