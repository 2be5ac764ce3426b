/*
 * Carries a reply with a list of past orders. getOrderLists reads the list through the nested
 * result and yields null if either the result or the list is missing.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.ArrayList;

public class V3_MyHistoryOrderListResponse extends BaseResponse {
    private Result result;

    public ArrayList<MyOrderListItem> getOrderLists() {
        return result == null ? null : result.getOrderLists();
    }

    public class Result {
        private ArrayList<MyOrderListItem> myOrderHistoryList;

        public ArrayList<MyOrderListItem> getOrderLists() {
            return myOrderHistoryList;
        }
    }
}
