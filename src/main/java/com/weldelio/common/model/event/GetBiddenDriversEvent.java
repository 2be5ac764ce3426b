/*
 * Event for one page of bidding drivers. The refresh flag goes to the paging base. Only the
 * three-argument success constructor stores the response; the success-only and message forms leave
 * it null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.GetBiddenDriversResponse;

public class GetBiddenDriversEvent extends PageRequestEvent {
    private GetBiddenDriversResponse response;

    public GetBiddenDriversResponse getResponse() {
        return response;
    }

    public GetBiddenDriversEvent(boolean success, boolean isRefresh) {
        super(success, isRefresh);
    }

    public GetBiddenDriversEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    /**
     * Success form. It keeps the response so the receiver can refresh or append using isRefresh.
     */
    public GetBiddenDriversEvent(boolean success, boolean isRefresh, GetBiddenDriversResponse response) {
        super(success, isRefresh);
        this.response = response;
    }

    @Override
    public String toString() {
        // The response's own text comes first, then the base description.
        return "GetBiddenDriversEvent{" +
                "response=" + response +
                "} " + super.toString();
    }
}
