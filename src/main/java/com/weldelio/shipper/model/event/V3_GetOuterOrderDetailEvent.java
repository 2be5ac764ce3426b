/*
 * Carries the outcome of an outer-order detail request: a success flag and message for the base
 * event, the inherited tag that says which kind of event it is, and the response when one is
 * given.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;

/**
 * 外部订单详情，event
 */
public class V3_GetOuterOrderDetailEvent extends BaseEvent {

    /**
     * Null when the three-argument constructor is used.
     */
    private V3_GetOuterOrderDetailResponse result;

    /**
     * @param success       是否成功标识
     * @param msg           对应的结果描述
     * @param tag           当前是哪一类事件
     */
    public V3_GetOuterOrderDetailEvent(boolean success, String msg, String tag) {
        super(success, msg);
        this.tag = tag;
    }
    
    public V3_GetOuterOrderDetailEvent(boolean success, String msg, V3_GetOuterOrderDetailResponse result, String tag) {
        super(success, msg);
        this.result = result;
        this.tag = tag;
    }

    public V3_GetOuterOrderDetailResponse getResult() {
        return result;
    }
}
