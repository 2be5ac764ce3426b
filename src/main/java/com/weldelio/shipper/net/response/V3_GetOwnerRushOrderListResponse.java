/*
 * Wraps a rush-order list response: the outer getters convert the String total, assigned flag and
 * order version to ints and pass the order list through, each with a default when result is
 * missing.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.shipper.model.V3_RushOrderListItem;

import java.util.ArrayList;

/**
 * 抢单列表
 */
public class V3_GetOwnerRushOrderListResponse extends BaseResponse {

    private Result result;

    /**
     * 全部
     */
    public int getTotal() {
        // A missing result gives 0, the same value a real zero count would give.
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
     * 抢单订单列表
     */
    public ArrayList<V3_RushOrderListItem> getOrderLists() {
        // Returns null, not an empty list, when result is missing.
        return result == null ? null : result.getOrderLists();
    }

    public class Result {
        private String total;
        private String isAssigned;
        private String orderVersion;
        private ArrayList<V3_RushOrderListItem> rushOrders;

        public String getTotal() {
            return total;
        }

        public String getIsAssigned() {
            return isAssigned;
        }

        public String getOrderVersion() {
            return orderVersion;
        }

        /**
         * Reads the rushOrders field; the getter name differs from the field name.
         */
        public ArrayList<V3_RushOrderListItem> getOrderLists() {
            return rushOrders;
        }

        @Override
        public String toString() {
            // Leaves out isAssigned and orderVersion, printing only the total and the list.
            return "Result{" +
                    "total='" + total + '\'' +
                    ", rushOrders=" + rushOrders +
                    '}';
        }
    }
}
