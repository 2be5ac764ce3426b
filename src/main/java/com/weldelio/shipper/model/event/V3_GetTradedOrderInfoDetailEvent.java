/*
 * Carries the outcome of a traded-order detail request: success and message go to the base event,
 * and the response is stored only by the three-argument constructor.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;

public class V3_GetTradedOrderInfoDetailEvent extends BaseEvent{
    /**
     * Stays null when the two-argument constructor is used.
     */
    private V3_GetTradedOrderInfoDetailResponse result;
    //各种结果回调的区分标记
    private Object tokenObj;

    public V3_GetTradedOrderInfoDetailEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V3_GetTradedOrderInfoDetailEvent(boolean success, String msg, V3_GetTradedOrderInfoDetailResponse response) {
        super(success, msg);
        this.result = response;
    }

    public V3_GetTradedOrderInfoDetailResponse getResult() {
        return result;
    }

    public Object getTokenObj() {
        return tokenObj;
    }

    /**
     * No constructor sets the token, so it is null until this is called.
     */
    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }
}
