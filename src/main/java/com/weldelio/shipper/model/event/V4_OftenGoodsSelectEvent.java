/*
 * Carries a selected order detail response and an isClone flag, with only the success flag set on
 * the base event.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;

public class V4_OftenGoodsSelectEvent extends BaseEvent {

    private V4_GetOrderInfoDetailResponse data;
    private boolean isClone;

    /**
     * Uses the base's one-argument constructor, so no message is set.
     */
    public V4_OftenGoodsSelectEvent(boolean success, V4_GetOrderInfoDetailResponse data, boolean isClone) {
        super(success);
        this.data = data;
        this.isClone = isClone;
    }

    @Override
    public String toString() {
        // Prints only data; isClone is left out of the string.
        return "V4_OftenGoodsSelectEvent{" +
                "data=" + data +
                '}';
    }

    public boolean isClone() {
        return isClone;
    }

    public void setClone(boolean clone) {
        isClone = clone;
    }

    public V4_GetOrderInfoDetailResponse getData() {
        return data;
    }

    public void setData(V4_GetOrderInfoDetailResponse data) {
        this.data = data;
    }
}
