/*
 * Carries one goods source detail result: a success flag with either the detail response or an
 * error message id and text. The three constructors fill separate parts, so the response is null
 * unless the response constructor was used.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.SearchGoodsDetailResponse;

/**
 * 查看一条货源详情的 回调
 */
public class SearchGoodsDetailResultEvent extends BaseEvent {
  private SearchGoodsDetailResponse response;

  public SearchGoodsDetailResultEvent(boolean success) {
    super(success);
  }

  /**
   * This is the failure form; it leaves the response null and forwards the id and text to the
   * base.
   */
  public SearchGoodsDetailResultEvent(boolean success, String msgId, String msg) {
    super(success, msgId, msg);
  }

  public SearchGoodsDetailResultEvent(boolean success, SearchGoodsDetailResponse response) {
    super(success);
    this.response = response;
  }

  public SearchGoodsDetailResponse getResponse() {
    return response;
  }


  @Override
  public String toString() {
    return "SearchGoodsDetailResultEvent{" +
      "response=" + response +
      "} " + super.toString();
  }
}
