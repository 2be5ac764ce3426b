/*
 * Returns the list of managed trades through a null-safe getter over the nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.TrusteeshipTradeInfo;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 托管中交易列表 (walletAppCommand.getManagedOrders): result.orders.
 */
public class TrusteeshipTradeResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent.
     */
    public ArrayList<TrusteeshipTradeInfo> getOrders() {
        // Returns the stored ArrayList itself, not a copy, so changes made by a caller persist.
        // Null covers both a missing result and a missing list.
        return result == null ? null : result.getOrders();
    }

    /**
     * Result defines no toString, so printing it shows only Object's class-name-and-hash form.
     */
    public class Result {
        private ArrayList<TrusteeshipTradeInfo> orders;

        public ArrayList<TrusteeshipTradeInfo> getOrders() {
            return orders;
        }
    }
}
