/*
 * Carries one page of bidding-order items, optionally with the owner-settings response that came
 * with them. The list and query time are exposed directly. The settings values are read through
 * getters that check for a missing response and fall back to zero values when none is attached, so
 * receivers need not null-check the response themselves.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V3_BiddingOrderListItem;
import com.weldelio.shipper.net.response.V3_GetOwnerBiddingOrderListResponse;

import java.util.ArrayList;

public class V3_BiddingOrderListEvent extends PageRequestEvent {

    private String queryTime;
    private ArrayList<V3_BiddingOrderListItem> data;
    private V3_GetOwnerBiddingOrderListResponse response; // 发单者设置信息


    public V3_BiddingOrderListEvent(boolean success, boolean isRefresh, ArrayList<V3_BiddingOrderListItem> data) {
        super(success, isRefresh);
        this.data = data;
    }

    public V3_BiddingOrderListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V3_BiddingOrderListItem> data) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
    }

    /**
     * Only this constructor attaches the response. The other two constructors leave it null until
     * setResponse is called.
     */
    public V3_BiddingOrderListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V3_BiddingOrderListItem> data, V3_GetOwnerBiddingOrderListResponse response) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
        this.response = response;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<V3_BiddingOrderListItem> getData() {
        return data;
    }

    // 发单者设置信息

    public int getIsAssigned() {
        // Passes the response's value through unchanged: for example, a response holding 1 yields
        // 1, while a missing response yields 0.
        return response != null ? response.getIsAssigned() : 0;
    }

    public int getOrderVersion() {
        return response != null ? response.getOrderVersion() : 0;
    }

    public int getPayStyle() {
        return response != null ? response.getPayStyle() : 0;
    }

    public String getFee() {
        // The fee fallback is the string "0" rather than null, so the result can be parsed or
        // displayed without a null check.
        return response != null ? response.getFee() : "0";
    }

    public V3_GetOwnerBiddingOrderListResponse getResponse() {
        return response;
    }

    public void setResponse(V3_GetOwnerBiddingOrderListResponse response) {
        this.response = response;
    }
}
