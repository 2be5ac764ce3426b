/*
 * Event for the goods-detail request. Every constructor records the goods id, so a receiver can
 * match the result to the goods it asked for even on failure.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.GetOrderDetailResponse;

/**
 * 获取货详情事件
 *
 */
public class GetOrderDetailEvent extends BaseEvent {

    private GetOrderDetailResponse response;

    private String goodsId;

    public GetOrderDetailResponse getResponse() {
        return response;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Success-only form: the goods id is stored, and the response is left null.
     */
    public GetOrderDetailEvent(String goodsId, boolean success) {
        super(success);
        this.goodsId = goodsId;
    }

    /**
     * Failure form. It passes a message id and the text to the base; the response stays null.
     */
    public GetOrderDetailEvent(String goodsId, boolean success, String msgId, String msg) {
        super(success, msgId, msg);
        this.goodsId = goodsId;
    }

    /**
     * Success form carrying the detail response together with its goods id.
     */
    public GetOrderDetailEvent(String goodsId, boolean success, GetOrderDetailResponse response) {
        super(success);
        this.goodsId = goodsId;
        this.response = response;
    }

    @Override
    public String toString() {
        // Quotes the goods id, then appends the base description.
        return "GetOrderDetailEvent{" +
                "response=" + response +
                ", goodsId='" + goodsId + '\'' +
                "} " + super.toString();
    }
}
