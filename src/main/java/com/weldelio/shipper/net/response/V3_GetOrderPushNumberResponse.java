/*
 * Maps the push-count reply for an order; the inner Result holds the number as a string, not a
 * parsed integer.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 订单推送人数 (orderCommand.getOrderPushNumber).
 */
public class V3_GetOrderPushNumberResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String number;

        public String getNumber() {
            return number;
        }

        @Override
        public String toString() {
            return "Result [number=" + number + "]";
        }
    }
}
