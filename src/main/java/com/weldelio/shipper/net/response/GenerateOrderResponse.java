/*
 * Response wrapper whose nested result carries a single order id; getResult may return null, so
 * check it before reading the id.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class GenerateOrderResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
