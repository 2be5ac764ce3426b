/*
 * Event for the refund-detail request. The message constructor leaves the result null, and the
 * other stores the response.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.GetRefundDetailResponse;

public class GetRefundDetailEvent extends BaseEvent {

    private GetRefundDetailResponse result;

    /**
     * Failure form: only success and message reach the base, so getResult returns null.
     */
    public GetRefundDetailEvent(boolean success, String msg) {
        super(success, msg);
    }

    /**
     * Success form: the same base call plus the refund response.
     */
    public GetRefundDetailEvent(boolean success, String msg, GetRefundDetailResponse result) {
        super(success, msg);
        this.result = result;
    }

    public GetRefundDetailResponse getResult() {
        return result;
    }
}
