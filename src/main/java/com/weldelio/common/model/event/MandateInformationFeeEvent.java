/*
 * Carries an information fee request result: a success flag plus either a bill number response or
 * a message, depending on which constructor is used.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.BillNoResponse;

public class MandateInformationFeeEvent extends BaseEvent {

  public BillNoResponse getResponse() {
    return response;
  }

  private BillNoResponse response;

  public MandateInformationFeeEvent(boolean success) {
    super(success);
  }

  public MandateInformationFeeEvent(boolean success, BillNoResponse response) {
    super(success);
    this.response = response;
  }

  /**
   * Chains to the one-argument constructor first, so the response stays null and only the message
   * is added.
   */
  public MandateInformationFeeEvent(boolean success, String msg) {
    this(success);
    this.msg = msg;
  }
}
