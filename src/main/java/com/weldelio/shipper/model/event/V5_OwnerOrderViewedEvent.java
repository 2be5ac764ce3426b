/*
 * Carries one page of V5_OwnerOrderViewedItem records with a view count string and an optional
 * query time, on top of the base success and refresh flags; this class adds no setters, so its
 * values are fixed at construction.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V5_OwnerOrderViewedItem;

import java.util.ArrayList;

public class V5_OwnerOrderViewedEvent extends PageRequestEvent {
    /**
     * Null when the four-argument constructor is used; only the five-argument one stores it.
     */
    private String queryTime;
    //总浏览次数
    private String viewCount;
    private ArrayList<V5_OwnerOrderViewedItem> data;

    public V5_OwnerOrderViewedEvent(boolean success, boolean isRefresh, ArrayList<V5_OwnerOrderViewedItem> data, String viewCount) {
        super(success, isRefresh);
        this.data = data;
        this.viewCount = viewCount;
    }

    public V5_OwnerOrderViewedEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V5_OwnerOrderViewedItem> data, String viewCount) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
        this.viewCount = viewCount;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<V5_OwnerOrderViewedItem> getData() {
        return data;
    }

    /**
     * Returned as the string that was given; callers must parse it before doing arithmetic.
     */
    public String getViewCount() {
        return viewCount;
    }
}
