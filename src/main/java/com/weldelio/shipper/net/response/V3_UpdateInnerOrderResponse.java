/*
 * Maps the reply to editing a same-city order; the inner Result carries only the orderId, returned
 * as a string.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 修改同城订单 (orderCommand.updateInnerOrderInfo).
 */
public class V3_UpdateInnerOrderResponse extends BaseResponse {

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
