/*
 * Wraps a bidding order list response. The nested Result keeps counts, flags and a fee as Strings,
 * and the outer getters turn the numeric ones into ints, default to 0 or "0" when result is
 * missing, and pass the list and order id through. Only orderId has a setter in Result.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.shipper.model.V3_BiddingOrderListItem;

import java.util.ArrayList;

public class V3_GetOwnerBiddingOrderListResponse extends BaseResponse {

    private Result result;

    /**
     * 全部
     */
    public int getTotal() {
        // Each int getter applies DisplayUtils.getIntAmount to the raw String, so every numeric
        // field shares one conversion rule.
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getTotal());
    }

    /**
     * 是否有已被分配
     */
    public int getIsAssigned() {
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getIsAssigned());
    }

    /**
     * 查看新的货请的标记
     */
    public int getOrderVersion() {
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getOrderVersion());
    }

    /**
     * 当前的发布、接单模式
     */
    public int getPayStyle() {
        return result == null ? 0 : DisplayUtils.getIntAmount(result.getPayStyle());
    }

    /**
     * 当前发布竞价订单信息费
     */
    public String getFee() {
        // Kept as a String, not converted, so callers get the fee text as sent; a missing result
        // gives the String "0", while a present result with no fee gives null.
        return result == null ? "0" : result.getFee();
    }

    /**
     * 竞价订单列表
     */
    public ArrayList<V3_BiddingOrderListItem> getOrderLists() {
        return result == null ? null : result.getOrderLists();
    }

    public String getOrderId() {
        // Unlike the other scalar getters, this returns null rather than a default when result is
        // missing.
        return result == null ? null : result.getOrderId();
    }

    public class Result {
        private String total;
        private String isAssigned;
        private String orderVersion;
        private String payStyle;
        private String fee;
        private String orderId;
        private ArrayList<V3_BiddingOrderListItem> bidOrderList;

        public String getTotal() {
            return total;
        }

        public String getIsAssigned() {
            return isAssigned;
        }

        public String getOrderVersion() {
            return orderVersion;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public String getFee() {
            return fee;
        }

        /**
         * Returns the bidOrderList field under a different name.
         */
        public ArrayList<V3_BiddingOrderListItem> getOrderLists() {
            return bidOrderList;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "total='" + total + '\'' +
                    ", bidOrderList=" + bidOrderList +
                    '}';
        }
    }
}
