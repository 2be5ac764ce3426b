/*
 * Carries a page of order management data. The paging base holds the success and refresh flags,
 * and this class adds the response and a status-changed flag. The two constructors differ only in
 * whether a response is supplied; without one the response stays null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.OrdersManagementResponse;

public class OrdersManagementEvent extends PageRequestEvent {
  private OrdersManagementResponse response;
  private boolean isStatusChanged;

  public OrdersManagementEvent(boolean success, boolean isRefresh, boolean isStatusChanged) {
    super(success, isRefresh);
    this.isStatusChanged = isStatusChanged;
  }

  public OrdersManagementEvent(boolean success, boolean isRefresh, boolean isStatusChanged, OrdersManagementResponse response) {
    super(success, isRefresh);
    this.response = response;
    this.isStatusChanged = isStatusChanged;
  }

  public OrdersManagementResponse getResponse() {
    return response;
  }

  public boolean isStatusChanged() {
    return isStatusChanged;
  }

  /**
   * Prints the response and the base text but leaves out isStatusChanged.
   */
  @Override
  public String toString() {
    return "OrdersManagementEvent{" +
      "response=" + response +
      "} " + super.toString();
  }
}
