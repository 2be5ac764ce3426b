/*
 * Carries one page of V5_OwnerOrderViewedItem records with a call count string and an optional
 * query time, on top of the base success and refresh flags; this class adds no setters.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V5_OwnerOrderViewedItem;

import java.util.ArrayList;

public class V5_OwnerOrderCalledEvent extends PageRequestEvent {
    /**
     * Null when the four-argument constructor is used; only the five-argument one stores it.
     */
    private String queryTime;
    //总拨打次数
    private String callCount;
    /**
     * Uses the same item type as the viewed-orders event, so one item model serves both lists.
     */
    private ArrayList<V5_OwnerOrderViewedItem> data;

    public V5_OwnerOrderCalledEvent(boolean success, boolean isRefresh, ArrayList<V5_OwnerOrderViewedItem> data, String callCount) {
        super(success, isRefresh);
        this.data = data;
        this.callCount = callCount;
    }

    public V5_OwnerOrderCalledEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V5_OwnerOrderViewedItem> data, String callCount) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
        this.callCount = callCount;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<V5_OwnerOrderViewedItem> getData() {
        return data;
    }

    public String getCallCount() {
        return callCount;
    }
}
