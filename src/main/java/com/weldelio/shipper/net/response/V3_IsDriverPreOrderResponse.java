/*
 * Maps the reply that tells whether a driver has pre-grabbed the order; the flag comes back as the
 * string isPerOrder.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 是否有司机抢单 (orderCommand.isDriverPreOrder).
 */
public class V3_IsDriverPreOrderResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String isPerOrder;

        public String getIsPerOrder() {
            return isPerOrder;
        }

        @Override
        public String toString() {
            return "Result [isPerOrder=" + isPerOrder + "]";
        }
    }
}
