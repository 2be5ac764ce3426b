/*
 * Carries a single goods source id for an order refresh. It does not extend the base event, so it
 * has no success flag, message or tag.
 */
package com.weldelio.common.model.event;

public class OrderRefreshEvent {
  private String goodsId;   //货源id

  public OrderRefreshEvent(String goodsId) {
    this.goodsId = goodsId;
  }

  public String getGoodsId() {
    return goodsId;
  }

  @Override
  public String toString() {
    return "OrderRefreshEvent{" +
      "goodsId='" + goodsId + '\'' +
      '}';
  }
}
