/*
 * Maps the reply to publishing an order through the V4 command; its only field is the orderId.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 发布订单 (ownerOrderCommandV220.addOrder).
 */
public class V4_AddOrderResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        @Override
        public String toString() {
            return "Result [orderId=" + orderId + "]";
        }
    }
}
