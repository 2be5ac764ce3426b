/*
 * Carries one page of rush order items for a paged list, along with the base success and refresh
 * flags. Each successive constructor adds one more value: first the query time, then the full
 * response. getIsAssigned and getOrderVersion read through that response and fall back to 0 when
 * it is absent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V3_RushOrderListItem;
import com.weldelio.shipper.net.response.V3_GetOwnerRushOrderListResponse;

import java.util.ArrayList;

public class V3_RushOrderListEvent extends PageRequestEvent {
    private String queryTime;
    private ArrayList<V3_RushOrderListItem> data;
    /**
     * Set only by the five-argument constructor; the other two leave it null.
     */
    private V3_GetOwnerRushOrderListResponse response;


    public V3_RushOrderListEvent(boolean success, boolean isRefresh, ArrayList<V3_RushOrderListItem> data) {
        super(success, isRefresh);
        this.data = data;
    }

    public V3_RushOrderListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V3_RushOrderListItem> data) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
    }
    public V3_RushOrderListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V3_RushOrderListItem> data,V3_GetOwnerRushOrderListResponse response) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
        this.response = response;
    }
    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<V3_RushOrderListItem> getData() {
        return data;
    }

    public int getIsAssigned() {
        // For example, an event built with the three- or four-argument constructor has no response
        // and returns 0 here.
        return response != null ? response.getIsAssigned():0;
    }
    public int getOrderVersion() {
        return response != null ? response.getOrderVersion():0;
    }
}
