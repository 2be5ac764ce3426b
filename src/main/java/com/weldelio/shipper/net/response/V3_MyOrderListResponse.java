/*
 * Has the same shape as the history list reply, but the nested result stores its items under
 * myOrderList. getOrderLists returns null when the result or that list is absent.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.ArrayList;

public class V3_MyOrderListResponse extends BaseResponse {
    private Result result;

    public ArrayList<MyOrderListItem> getOrderLists() {
        return result == null ? null : result.getOrderLists();
    }

    public class Result {
        private ArrayList<MyOrderListItem> myOrderList;

        public ArrayList<MyOrderListItem> getOrderLists() {
            return myOrderList;
        }
    }
}
