/*
 * Maps the reply to publishing a city-to-city order. The inner Result returns the new orderId and
 * version along with two red packet values.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 发布城际订单 (orderCommand.addOuterOrderInfo), with the red packet it earned.
 */
public class V3_AddOuterOrderResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String orderId;
        private String version;
        /**
         * redBagAmt and isExistRedBag are strings, so any amount or flag check on them works on
         * text; toString prints all four fields.
         */
        private String redBagAmt;
        private String isExistRedBag;

        public String getOrderId() {
            return orderId;
        }

        public String getVersion() {
            return version;
        }

        public String getRedBagAmt() {
            return redBagAmt;
        }

        public String getIsExistRedBag() {
            return isExistRedBag;
        }

        @Override
        public String toString() {
            return "Result [orderId=" + orderId + ", version=" + version
                    + ", redBagAmt=" + redBagAmt + ", isExistRedBag=" + isExistRedBag + "]";
        }
    }
}
