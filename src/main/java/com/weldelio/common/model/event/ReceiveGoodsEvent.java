/*
 * Carries a goods receipt result: a success flag plus either a bill number response or a message,
 * depending on the constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.BillNoResponse;

public class ReceiveGoodsEvent extends BaseEvent {

  public BillNoResponse getResponse() {
    return response;
  }

  private BillNoResponse response;

  public ReceiveGoodsEvent(boolean success) {
    super(success);
  }

  public ReceiveGoodsEvent(boolean success, BillNoResponse response) {
    super(success);
    this.response = response;
  }

  /**
   * Chains to the one-argument form, so the response stays null and only msg is set.
   */
  public ReceiveGoodsEvent(boolean success, String msg) {
    this(success);
    this.msg = msg;
  }
}
