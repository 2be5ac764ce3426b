/*
 * Wraps the reply to a repeat price quote and exposes only the pre-order id from its private
 * Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 类描述： 在抢单界面，司机已经抢单，再次报价
 */

public class AlreadyBiddenPriceResponse extends BaseResponse {

    private Result result;

    /**
     * Null both when there is no result and when the result has no preOrderId.
     */
    public String getPreOrderId() {
        return result == null ? null : result.getPreOrderId();
    }

    @Override
    public String toString() {
        return "AlreadyBiddenPriceResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    private class Result {
        @Override
        public String toString() {
            return "Result{" +
                    "preOrderId='" + preOrderId + '\'' +
                    '}';
        }

        private String preOrderId;

        public String getPreOrderId() {
            return preOrderId;
        }


    }
}
