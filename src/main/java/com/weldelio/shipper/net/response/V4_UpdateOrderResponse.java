/*
 * Maps the reply to editing an order through the V4 command; the inner Result carries only the
 * orderId.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 修改订单 (ownerOrderCommandV220.updateOrder).
 */
public class V4_UpdateOrderResponse extends BaseResponse {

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
