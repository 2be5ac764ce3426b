/*
 * Maps the reply to re-releasing an order: the inner Result returns the orderId with its version,
 * both as strings.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 重新发布订单 (orderCommand.releaseOrder).
 */
public class V3_ReleaseOrderResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String orderId;
        /**
         * The version field has the same name as the one that V3_ReleaseOrderParams sends.
         */
        private String version;

        public String getOrderId() {
            return orderId;
        }

        public String getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return "Result [orderId=" + orderId + ", version=" + version + "]";
        }
    }
}
