/*
 * Wraps order details made of goods, order and owner info. The outer getters delegate to a nested
 * Serializable Result and return null when it is absent. Both classes declare a fixed
 * serialVersionUID, so their serialized form keeps a stable version id.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.OrderDetailInfo;
import com.weldelio.common.model.ShipperInfo;
import com.weldelio.common.net.response.base.BaseResponse;

import java.io.Serializable;

/**
 * 类描述：获取订单详情
 */

public class GetOrderDetailResponse extends BaseResponse {

    /**
     * Fixed version id for Java serialization of this response.
     */
    private static final long serialVersionUID = 7960944630017502173L;

    private Result result;

    /**
     * Null when there is no result. The same guard applies to the order and owner getters.
     */
    public GoodsDetailInfo getGoodsInfo() {
        return result == null ? null : result.getGoodsInfo();

    }

    public OrderDetailInfo getOrderInfo() {
        return result == null ? null : result.getOrderInfo();
    }

    public ShipperInfo getOwnerInfo() {
        return result == null ? null : result.getOwnerInfo();
    }

    @Override
    public String toString() {
        return "GetOrderDetailResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    /**
     * Non-static inner class, so each Result holds a reference to its enclosing response.
     */
    public class Result implements Serializable {

        /**
         * Separate fixed version id for the nested Result.
         */
        private static final long serialVersionUID = 5091441566695503378L;
        private GoodsDetailInfo goodsInfo;
        private OrderDetailInfo orderInfo;
        private ShipperInfo ownerInfo;

        public GoodsDetailInfo getGoodsInfo() {
            return goodsInfo;
        }

        public OrderDetailInfo getOrderInfo() {
            return orderInfo;
        }

        public ShipperInfo getOwnerInfo() {
            return ownerInfo;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "goodsInfo=" + goodsInfo +
                    ", orderInfo=" + orderInfo +
                    ", ownerInfo=" + ownerInfo +
                    '}';
        }
    }

}
