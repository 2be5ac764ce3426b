/*
 * Response wrapper whose result groups four objects (driver info, goods details, order details and
 * pre-order info), each reachable through a null-safe shortcut on the outer class.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.GoodsDetailOrderInfo;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.DriverInfo;
import com.weldelio.shipper.model.PreOrderInfoForShipper;

public class LoadGoodsInfoResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Each shortcut returns null when result is missing, so a null here cannot tell an absent
     * result apart from an absent field; use getResult to distinguish the two.
     */
    public GoodsDetailInfo getGoodsInfo() {
        return result == null ? null : result.getGoodsInfo();
    }

    public GoodsDetailOrderInfo getOrderInfo() {
        return result == null ? null : result.getOrderInfo();
    }

    public PreOrderInfoForShipper getPreOrderInfo() {
        return result == null ? null : result.getPreOrderInfo();
    }

    public DriverInfo getDriverInfo() {
        return result == null ? null : result.getDriverInfo();
    }

    /**
     * Fields are only read through getters; nothing in this class assigns them.
     */
    public class Result {

        private DriverInfo driverInfo;
        private GoodsDetailInfo goodsInfo;
        private GoodsDetailOrderInfo orderInfo;
        private PreOrderInfoForShipper preOrderInfo;

        public GoodsDetailOrderInfo getOrderInfo() {
            return orderInfo;
        }

        public PreOrderInfoForShipper getPreOrderInfo() {
            return preOrderInfo;
        }

        public GoodsDetailInfo getGoodsInfo() {
            return goodsInfo;
        }


        public DriverInfo getDriverInfo() {
            return driverInfo;
        }
    }

}
