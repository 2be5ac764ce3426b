/*
 * Reports the outcome of an inner-order-detail request and carries its response when there is one.
 * Each constructor also copies the caller's tag argument into the inherited tag field.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;

public class V3_GetInnerOrderDetailEvent extends BaseEvent {

    private V3_GetInnerOrderDetailResponse result;

    /**
     * Message-only form: the result stays null, but the tag is still set.
     */
    public V3_GetInnerOrderDetailEvent(boolean success, String msg, String tag) {
        super(success, msg);
        this.tag = tag;
    }

    public V3_GetInnerOrderDetailEvent(boolean success, String msg, V3_GetInnerOrderDetailResponse result, String tag) {
        super(success, msg);
        this.result = result;
        this.tag = tag;
    }

    public V3_GetInnerOrderDetailResponse getResult() {
        return result;
    }

}
