package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 已成交订单详情 (orderCommand.getTradedOrderInfoDetail). Its result is the order detail of
 * V4_GetOrderInfoDetailResponse (the V3 screens hand it to V3_OrderLogic.createTransportFeeOrderInfo
 * as one) plus the V3 goods fields category, packingStyle, truckId and orderCount.
 */
public class V3_GetTradedOrderInfoDetailResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result extends V4_GetOrderInfoDetailResponse.Result {
        private String category;
        private String packingStyle;
        private String truckId;
        private String orderCount;

        /**
         * The superclass is an inner class of V4_GetOrderInfoDetailResponse, so Java requires an
         * enclosing instance. A throwaway response is created just to supply it and is not kept.
         */
        public Result() {
            new V4_GetOrderInfoDetailResponse().super();
        }

        public String getCategory() {
            return category;
        }

        public String getPackingStyle() {
            return packingStyle;
        }

        public String getTruckId() {
            return truckId;
        }

        public String getOrderCount() {
            return orderCount;
        }

        /**
         * Lists the four V3 fields first, then the inherited detail through super.toString().
         */
        @Override
        public String toString() {
            return "Result [category=" + category + ", packingStyle=" + packingStyle + ", truckId=" + truckId
                    + ", orderCount=" + orderCount + ", " + super.toString() + "]";
        }
    }
}
